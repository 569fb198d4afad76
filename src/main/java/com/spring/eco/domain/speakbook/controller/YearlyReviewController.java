/*
 * Exposes one GET endpoint under /api/speakbook that returns a page of yearly review collections.
 * Both the page number and the page size come from the request as strings and are parsed into a
 * Pagination. That Pagination travels with the DTO in a BaseDto to YearlyReviewService, and the
 * result is wrapped in a RestResponse.
 */
package com.spring.eco.domain.speakbook.controller;

import com.spring.eco.domain.common.model.BaseDto;
import com.spring.eco.domain.common.model.Pagination;
import com.spring.eco.domain.speakbook.model.dto.ReviewMainResponseDto;
import com.spring.eco.domain.speakbook.service.YearlyReviewService;
import com.spring.eco.global.model.RestResponse;
import com.spring.eco.global.swagger.annotation.ApiDocumentResponse;

import io.swagger.v3.oas.annotations.Operation;

import lombok.RequiredArgsConstructor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RequiredArgsConstructor
@RestController
@RequestMapping("/api/speakbook")
public class YearlyReviewController {

    private static final Logger log = LoggerFactory.getLogger(YearlyReviewController.class);

    private final YearlyReviewService yearlyReviewService;

    @ApiDocumentResponse
    @Operation(summary = "연도별 서평집 목록 조회", description = "연도별 서평집 페이지 리스트를 조회합니다.", tags = {"사서,책을 말하다"})
    @GetMapping("/yearly-review")
    public RestResponse getYearlyReviewList(final ReviewMainResponseDto dto) {

        // 페이지네이션 생성
        Pagination pagination = new Pagination();
        pagination.setCurrentPageNo(Integer.parseInt(dto.getPage()));
        // Unlike the curation and monthly-recommendation lists, the caller also chooses the page
        // size, e.g. page=2&sizePerPage=10 requests the second page of ten. Both values must parse
        // as integers, so a missing or non-numeric sizePerPage throws NumberFormatException.
        pagination.setSizePerPage(Integer.parseInt(dto.getSizePerPage()));

        // BaseDto 생성
        BaseDto<ReviewMainResponseDto> params = BaseDto.<ReviewMainResponseDto>builder()
                .data(dto)
                .pagination(pagination)
                .build();
        
        return new RestResponse(yearlyReviewService.getYearlyReviewList(params));
    }

}
