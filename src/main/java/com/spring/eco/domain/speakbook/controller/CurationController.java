/*
 * Serves two read-only GET endpoints under /api/speakbook for topic curations: a paged list and a
 * single detail. Each handler binds request parameters into a DTO and wraps it in a BaseDto,
 * adding a Pagination only for the list. It then hands the BaseDto to CurationService and wraps
 * the result in a RestResponse.
 */
package com.spring.eco.domain.speakbook.controller;

import com.spring.eco.domain.common.model.BaseDto;
import com.spring.eco.domain.common.model.Pagination;
import com.spring.eco.domain.speakbook.model.dto.CurationDetailResponseDto;
import com.spring.eco.domain.speakbook.model.dto.CurationMainResponseDto;
import com.spring.eco.domain.speakbook.service.CurationService;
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
public class CurationController {

    private static final Logger log = LoggerFactory.getLogger(CurationController.class);

    private final CurationService curationService;

    @ApiDocumentResponse
    @Operation(summary = "주제별 큐레이션 목록 조회", description = "주제별 큐레이션 페이지 리스트를 조회합니다.", tags = {"사서,책을 말하다"})
    @GetMapping("/curation")
    public RestResponse getCurationList(final CurationMainResponseDto dto) {

        // 페이지네이션 생성
        Pagination pagination = new Pagination();
        // The page parameter arrives as a string, so it is parsed here, e.g. page=3 sets current
        // page 3. A missing or non-numeric value makes Integer.parseInt throw
        // NumberFormatException before the service is called. Only the page number is set here, so
        // the page size is not taken from the request.
        pagination.setCurrentPageNo(Integer.parseInt(dto.getPage()));

        // BaseDto 생성
        BaseDto<CurationMainResponseDto> params = BaseDto.<CurationMainResponseDto>builder()
                .data(dto)
                .pagination(pagination)
                .build();
        
        return new RestResponse(curationService.getCurationList(params));
    }

    @ApiDocumentResponse
    @Operation(summary = "주제별 큐레이션 상세 조회", description = "주제별 큐레이션 상세를 조회합니다.", tags = {"사서,책을 말하다"})
    @GetMapping("/curation/{bmLrCraIdx}")
    public RestResponse getCurationDetail(final CurationDetailResponseDto dto, @PathVariable("bmLrCraIdx") final Long bmLrCraIdx) {
        // Copies the path segment into the DTO after Spring has bound the query parameters, so a
        // bmLrCraIdx query parameter is overwritten by the URL's value, e.g. /curation/42 always
        // looks up 42.
        dto.setBmLrCraIdx(bmLrCraIdx);

        // BaseDto 생성
        BaseDto<CurationDetailResponseDto> params = BaseDto.<CurationDetailResponseDto>builder()
                .data(dto)
                .build();
        
        // No pagination is attached for the detail lookup; the service receives only the DTO
        // carrying the index.
        return new RestResponse(curationService.getCurationDetail(params));
    }

}
