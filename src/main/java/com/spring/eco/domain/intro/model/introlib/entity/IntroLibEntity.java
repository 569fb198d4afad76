package com.spring.eco.domain.intro.model.introlib.entity;

import com.fasterxml.jackson.annotation.JsonInclude;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString
/**
 *
 * 도서관 - Entity
 *
 */
@JsonInclude(JsonInclude.Include.NON_NULL) // Json 으로 응답을 내려줄때 DB에서 조회한 값이 null인 컬럼은 제외시킨다.
public class IntroLibEntity {
    /**
     * The key is a String, so a path value like 05 keeps its leading zero.
     */
    private String bmBoardKey; // 게시물 PK값
    private String bmBoardTitle; // 게시물 제목
    private String bmBoardContent; // 게시물 내용
    private String bmBoardDescription; // 게시물 설명
    /**
     * Kept as a String, so the date arrives in whatever form the query returns.
     */
    private String bmBoardRegDate; // 게시물 등록일자
}
