/*
 * Exposes three GET endpoints under /api/speakbook for librarians' monthly book recommendations: a
 * paged list, one item's detail by index, and the target-age category list. Each handler binds
 * query parameters into a DTO, wraps it in a BaseDto, calls MonthlyRecomService and returns the
 * result inside a RestResponse. Only the list call adds a Pagination.
 */
package com.spring.eco.domain.speakbook.controller;

import com.spring.eco.domain.common.model.BaseDto;
import com.spring.eco.domain.common.model.Pagination;
import com.spring.eco.domain.speakbook.model.dto.RecomDetailResponesDto;
import com.spring.eco.domain.speakbook.model.dto.RecomMainResponseDto;
import com.spring.eco.domain.speakbook.service.MonthlyRecomService;
import com.spring.eco.global.model.RestResponse;
import com.spring.eco.global.swagger.annotation.ApiDocumentResponse;

import io.swagger.v3.oas.annotations.Operation;

import lombok.RequiredArgsConstructor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RequiredArgsConstructor
@RestController
@RequestMapping("/api/speakbook")
public class MonthlyRecomController {

    private static final Logger log = LoggerFactory.getLogger(MonthlyRecomController.class);

    private final MonthlyRecomService monthlyRecomService;

    @ApiDocumentResponse
    @Operation(summary = "사서들의 월간 추천도서 목록 조회", description = "사서들의 월간 추천도서 페이지 리스트를 조회합니다.", tags = {"사서,책을 말하다"})
    @GetMapping("/monthly-recom")
    public RestResponse getMonthlyRecomList(final RecomMainResponseDto dto) {

        // 페이지네이션 생성
        Pagination pagination = new Pagination();
        // Parses the string page into the current page number, e.g. page=2 selects page 2. A null
        // or non-numeric page throws NumberFormatException, and the page size is not set from the
        // request here.
        pagination.setCurrentPageNo(Integer.parseInt(dto.getPage()));

        BaseDto<RecomMainResponseDto> params = BaseDto.<RecomMainResponseDto>builder()
            .data(dto)
            .pagination(pagination)
            .build();

        return new RestResponse(monthlyRecomService.getMonthlyRecomList(params));
    }

    @ApiDocumentResponse
    @Operation(summary = "사서들의 월간 추천도서 상세 조회", description = "사서들의 월간 추천도서 상세를 조회합니다.", tags = {"사서,책을 말하다"})
    @GetMapping("/monthly-recom/{bmLrIdx}")
    public RestResponse getMonthlyRecomDetail(final RecomDetailResponesDto dto, @PathVariable("bmLrIdx") final Long bmLrIdx) {
        // The URL's bmLrIdx overwrites any same-named query parameter already bound into the DTO,
        // so the path always decides which recommendation is read.
        dto.setBmLrIdx(bmLrIdx);

        // BaseDto 생성
        BaseDto<RecomDetailResponesDto> params = BaseDto.<RecomDetailResponesDto>builder()
                .data(dto)
                .build();

        return new RestResponse(monthlyRecomService.getMonthlyRecomDetail(params));
    }

    /**
     * Spring matches the literal path /monthly-recom/age-cate ahead of the
     * /monthly-recom/{bmLrIdx} pattern, so this request is not routed to the detail handler with
     * age-cate as its index.
     */
    @ApiDocumentResponse
    @Operation(summary = "타겟 나이 카테고리 조회", description = "타겟 나이 카테고리를 조회합니다.", tags = {"사서,책을 말하다"})
    @GetMapping("/monthly-recom/age-cate")
    public RestResponse getAgeCate(final RecomMainResponseDto dto) {
        // Built without a Pagination, so the service receives only the request DTO.
        BaseDto<RecomMainResponseDto> params = BaseDto.<RecomMainResponseDto>builder()
                .data(dto)
                .build();

        return new RestResponse(monthlyRecomService.getAgeCate(params));
    }

}
