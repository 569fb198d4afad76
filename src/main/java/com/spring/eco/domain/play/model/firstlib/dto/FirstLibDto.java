package com.spring.eco.domain.play.model.firstlib.dto;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Request filter for the library list. page and sizePerPage are strings; page starts as "1", while
 * sizePerPage stays null unless the request sets it.
 */
@NoArgsConstructor
@Setter
@Getter
public class FirstLibDto {
	private Long pblNo;

	// 도서관명
	private String pblName;

	// 관 코드
	private String regionKey;

	// 관명
	private String regionName;
	
	// 도서관 전화
	private String pblTel;

	// 도서관 사이트
	private String pblUrl;

	// 타입
	private String pblType;

	// 위도
	private String pblGpsX;

	// 경도
	private String pblGpsY;

	// 공공도서관명
	private String otrName;

	// 공공도서관 전화
	private String otrTel;

	// 공공도서관 홈페이지
	private String otrUrl;

	// 검색 키워드
	private String searchKeyword;

	// 페이지 (기본값 1)
	private String page = "1";

	// 페이지당 몇개 보여줄지
	private String sizePerPage;
}
