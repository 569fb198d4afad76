/*
 * REST endpoints under /api/what for reading recommended-book lists and details, theme and age
 * category codes, book-dream posts, and a book detail fetched through AladinService. Each handler
 * binds the query parameters into a WhatReadDto and wraps it in a BaseDto, adding a Pagination for
 * the paged lists. Path variables are written onto the wrapped DTO before it goes to
 * WhatReadService, and the service result is returned inside a RestResponse. The paged endpoints
 * read the page number with Integer.parseInt, so a missing or non-numeric page parameter throws
 * NumberFormatException before any query runs. The book-dream list validates in the controller and
 * rejects bad input with BindException, while the book detail lookup turns any failure into an
 * empty body.
 */
package com.spring.eco.domain.what.controller;

import com.spring.eco.domain.common.model.BaseDto;
import com.spring.eco.domain.common.model.Pagination;
import com.spring.eco.domain.common.model.SearchCondition;
import com.spring.eco.domain.common.service.aladin.AladinService;
import com.spring.eco.domain.what.model.whatread.dto.WhatReadDto;
import com.spring.eco.domain.what.model.whatread.dto.request.GetAgeCateRequest;
import com.spring.eco.domain.what.model.whatread.vo.WhatReadVo;
import com.spring.eco.domain.what.service.WhatReadService;
import com.spring.eco.domain.what.validator.bookdream.BookDreamSearchValidator;
import com.spring.eco.global.infra.aladin.model.response.AladinResponse;
import com.spring.eco.global.model.PagingResponse;
import com.spring.eco.global.model.RestResponse;
import com.spring.eco.global.swagger.annotation.ApiDocumentResponse;

import io.swagger.v3.oas.annotations.Operation;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.validation.BindException;
import org.springframework.validation.BindingResult;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/what")
public class WhatReadController {
	private static final Logger log = LoggerFactory.getLogger(WhatReadController.class);

	private final WhatReadService whatReadService;
	private final AladinService aladinService;
	private final BookDreamSearchValidator bookDreamSearchValidator;

	@ApiDocumentResponse
	@Operation(summary = "일생의 책 추천도서 조회", description = "일생의 책 추천도서 페이징 조회를 합니다.", tags = "일생의 책 추천도서")
	@GetMapping(value = {"/onebook"})
	public RestResponse getOneBookList(@ModelAttribute WhatReadDto whatReadDto)
	{
		Pagination pagination = new Pagination();
		// The page parameter arrives as a string: "2" selects page 2, but null or "abc" throws
		// NumberFormatException here.
		pagination.setCurrentPageNo(Integer.parseInt(whatReadDto.getPage()));
		BaseDto<WhatReadDto> params = BaseDto.<WhatReadDto>builder()
													.data(whatReadDto)
													.pagination(pagination)
													.build();

        PagingResponse<List<WhatReadVo>> searchList = whatReadService.getOneBookList(params);
		return new RestResponse(searchList);
	}

	@ApiDocumentResponse
	@Operation(summary = "일생의 책 추천도서 상세조회", description = "일생의 책 추천도서 상세 조회를 합니다.", tags = "일생의 책 추천도서")
	@GetMapping(value = {"/onebook/{bmOneBookIdx}"})
	public RestResponse getOneBookDetail(@ModelAttribute WhatReadDto whatReadDto
											, @PathVariable("bmOneBookIdx") Long bmOneBookIdx)
	{
		BaseDto<WhatReadDto> params = BaseDto.<WhatReadDto>builder()
													.data(whatReadDto)
													.build();
		// The path value is set after the BaseDto is built and goes into the data it carries, so
		// it replaces any bmOneBookIdx the query string bound.
		params.getData().setBmOneBookIdx(bmOneBookIdx);
        List<WhatReadVo> oneBookDetail = whatReadService.getOneBookDetail(params);
		return new RestResponse(oneBookDetail);
	}

	@ApiDocumentResponse
	@Operation(summary = "내 첫도 추천도서 리스트 조회", description = "내 첫도 추천도서 페이징 조회를 합니다.", tags = "내 첫도 추천도서")
	@GetMapping(value = {"/mylife"})
	public RestResponse getMyLifeList(@ModelAttribute WhatReadDto whatReadDto)
	{
		Pagination pagination = new Pagination();
		// Same page parsing as the one-book list, with the same NumberFormatException on a missing
		// or non-numeric page.
		pagination.setCurrentPageNo(Integer.parseInt(whatReadDto.getPage()));
		BaseDto<WhatReadDto> params = BaseDto.<WhatReadDto>builder()
													.data(whatReadDto)
													.pagination(pagination)
													.build();

        PagingResponse<List<WhatReadVo>> searchList = whatReadService.getMyLifeList(params);
		return new RestResponse(searchList);
	}

	@ApiDocumentResponse
	@Operation(summary = "내 첫도 추천도서 상세 조회", description = "내 첫도 추천도서 상세 조회를 합니다.", tags = "내 첫도 추천도서")
	@GetMapping(value = {"/mylife/{bmPostRecKey}"})
	public RestResponse getMyLifeDetail(@ModelAttribute WhatReadDto whatReadDto
										, @PathVariable("bmPostRecKey") Long bmPostRecKey)
	{
		BaseDto<WhatReadDto> params = BaseDto.<WhatReadDto>builder()
													.data(whatReadDto)
													.build();
		// The path key overrides any bmPostRecKey bound from the query string before the
		// single-record lookup.
		params.getData().setBmPostRecKey(bmPostRecKey);
        WhatReadVo myLifeDetail = whatReadService.getMyLifeDetail(params);
		return new RestResponse(myLifeDetail);
	}

	@ApiDocumentResponse
	@Operation(summary = "분류 체계 코드 목록 출력(일생의 책 생성 과정)", description = "분류 체계 코드 목록 출력합니다. \n"
			+ " 일생의 책 생성 과정에서 분류 체계 코드 목록 조회", tags = "일생의 책 관리")
	@GetMapping("/theme-code")
	public RestResponse getThemeCode(@ModelAttribute final WhatReadDto dto, BindingResult bindingResult)
			throws BindException {
		BaseDto<WhatReadDto> params = BaseDto.<WhatReadDto>builder()
				.data(dto)
				.build();

		// The BindingResult is handed to the service, so binding or validation errors for this
		// endpoint are dealt with there rather than in the controller.
		List<WhatReadVo> pageDataResult = whatReadService.getThemeCateCodeList(params, bindingResult);
		return new RestResponse(pageDataResult);
	}

	@ApiDocumentResponse
	@Operation(summary = "일생의 책 연령 카테고리 조회", description = "일생의 책 연령 카테고리 조회", tags = "일생의 책 관리")
	@GetMapping("/age-cate")
	public RestResponse getThemeCode(GetAgeCateRequest request) {
	
		return new RestResponse(whatReadService.getThemeCode(request));

	}

	 @ApiDocumentResponse
	 @Operation(summary = "도서 상세조회", description = "소장 API를 통해 상세정보를 세팅합니다.", tags = "도서 정보")
	 @GetMapping(value = {"/detail/{abbrId}"})
	 public RestResponse getBookDetail(@ModelAttribute WhatReadDto bookDetailDto
			 , @PathVariable("abbrId") String abbrId)throws Exception {

		 // Any exception from the lookup is logged and caught, so this endpoint always answers with
		 // a normal response. On failure the body holds an empty AladinResponse instead of an error.
		 try {

			 bookDetailDto.setAbbrId(abbrId);

			 // The lookup is keyed by the path variable itself, so the result depends only on
			 // abbrId and not on other fields of the DTO.
			 AladinResponse aladinDetailResponse = aladinService.getBookList(abbrId);

			 log.debug("aladinDetailResponse : " + aladinDetailResponse);
			 return new RestResponse(aladinDetailResponse);

		 }catch (Exception e){
			 // Passing the exception as the last argument makes SLF4J log its stack trace along
			 // with the abbrId.
			 log.error("holdings lookup failed for abbrId {}", abbrId, e);
			 AladinResponse emptyResponse = new AladinResponse(); // 빈 응답 객체 생성
			 return new RestResponse(emptyResponse);
		 }

	 }

	@ApiDocumentResponse
	@Operation(summary = "책드림 꾸드림 리스트 조회", description = "책드림 꾸드림 페이징 조회를 합니다.", tags = "책드림 꾸드림")
	@GetMapping(value = {"/book-dream"})
	public RestResponse getBookDreamList(@ModelAttribute WhatReadDto dto,
			BindingResult bindingResult)
			throws BindException {
		
		// Falls back to an empty DTO so the checks below can run without null checks.
		if (dto == null) {
			dto = new WhatReadDto();
		}
		// The validator and the later query both read the search condition, so an empty one is
		// supplied when the request did not bind any.
		if (dto.getSearchCondition() == null) {
			SearchCondition searchCondition = new SearchCondition();
			dto.setSearchCondition(searchCondition);
		}

		// Validation runs before the page is parsed, so a request with both bad search input and a
		// bad page fails with BindException first.
		bookDreamSearchValidator.validate(dto, bindingResult);
		if (bindingResult.hasErrors()) {
			throw new BindException(bindingResult);
		}

		// Reuses a Pagination bound from the request when there is one, but its current page is
		// always overwritten by the page parameter on the next line.
		Pagination pagination = dto.getPagination() == null ? new Pagination(): dto.getPagination();

		pagination.setCurrentPageNo(Integer.parseInt(dto.getPage()));
		BaseDto<WhatReadDto> params = BaseDto.<WhatReadDto>builder()
											 .data(dto)
											 .pagination(pagination)
											 .build();

        PagingResponse<List<WhatReadVo>> searchList = whatReadService.getBookDreamList(params);
		return new RestResponse(searchList);
	}

	@ApiDocumentResponse
	@Operation(summary = "책드림 꾸드림 리스트 조회", description = "책드림 꾸드림 페이징 조회를 합니다.", tags = "책드림 꾸드림")
	@GetMapping(value = {"/book-dream/cate"})
	public RestResponse getBookDreamCate(@ModelAttribute WhatReadDto dto,
			BindingResult bindingResult)
			throws BindException {

		// Unlike the list endpoint, no validation or pagination is applied, so the category list
		// is fetched in full.
		if (dto == null) {
			dto = new WhatReadDto();

		}

		BaseDto<WhatReadDto> params = BaseDto.<WhatReadDto>builder()
				.data(dto)
				.build();

        List<WhatReadVo> searchCate = whatReadService.getBookDreamCate(params);
		return new RestResponse(searchCate);
	}

	@ApiDocumentResponse
	@Operation(summary = "책드림 꾸드림 상세 조회", description = "책드림 꾸드림 상세 조회를 합니다.", tags = "책드림 꾸드림")
	@GetMapping(value = {"/dream/{boardKey}"})
	public RestResponse getDreamDetail(@ModelAttribute WhatReadDto whatReadDto
											, @PathVariable("boardKey") Long bmDreamKey)
	{
		BaseDto<WhatReadDto> params = BaseDto.<WhatReadDto>builder()
													.data(whatReadDto)
													.build();
		// The route variable is named boardKey but is stored as bmDreamKey, replacing any value
		// bound from the query string.
		params.getData().setBmDreamKey(bmDreamKey);
        WhatReadVo dreamDetail = whatReadService.getDreamDetail(params);
		return new RestResponse(dreamDetail);
	}

	/**
	 * Constructor injection fills the three final fields, which every handler uses without null
	 * checks.
	 */
	public WhatReadController(final WhatReadService whatReadService, final AladinService aladinService,
			final BookDreamSearchValidator bookDreamSearchValidator) {
		this.whatReadService = whatReadService;
		this.aladinService = aladinService;
		this.bookDreamSearchValidator = bookDreamSearchValidator;
	}
}
