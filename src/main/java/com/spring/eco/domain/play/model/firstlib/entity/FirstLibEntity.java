package com.spring.eco.domain.play.model.firstlib.entity;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * NON_NULL drops null fields from the JSON. regionKey is a primitive long, so it is always written
 * and reads 0 when unset.
 */
@NoArgsConstructor
@JsonInclude(Include.NON_NULL)
@Setter
@Getter
@ToString
public class FirstLibEntity {

	// 도서관 index
	private Long pblNo;

	// 도서관명
	private String pblName;

	// 관명
	private String regionName;

	// 도서관 전화
	private String pblTel;

	// 도서관 홈페이지
	private String pblUrl;

	// 도서관 주소
	private String pblAddress;

	// 도서관 운영형태
	private String pblType;

	// 도서관 위도
	private String pblGpsX;

	// 도서관 경도
	private String pblGpsY;


	// 선택된 공공도서관 명
	private String otrName;

	// 선택된 공공도서관 전화번호
	private String otrTel;
	
	// 선택된 공공도서관 홈페이지
	private String otrUrl;
	
	// 선택된 공공도서관 운영형태
	private String otrType;
	
	// 운영형태 이름
	private String typeNm;
	
	// 관코드
	private long regionKey;
	
	// 팩스
	private String pblFax;
	
	// 휴무일
	private String holiDay;
	
	// 주말휴무
	private String pblDuruService;
	
	// 무료주차
	private String pblFirstService;
	
	// 선택된 공공도서관 팩스
	private String otrFax;
	
	// 선택된 공공도서관 index
	private Long otrRecKey;

	// 1번 리스트 도서관 수
	private Long libFirstCount;
	
	// 1번 리스트 관 각각 도서관 수
	private Long libRegionCount;
	

}
