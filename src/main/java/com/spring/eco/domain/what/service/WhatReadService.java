/*
 * Reads book, daily-life and category data through WhatReadMapper and shapes it for responses. The
 * paged listings first fetch a total count and store it on the request's pagination before
 * fetching rows, so the list query and the response both carry the computed page info. Two
 * listings fill in missing cover URLs row by row through aladinService and write a fallback image
 * when no usable cover comes back. The remaining methods either merge several mapper results into
 * one list or return the mapper result unchanged.
 */
package com.spring.eco.domain.what.service;

import com.spring.eco.domain.common.model.BaseDto;
import com.spring.eco.domain.common.model.aladin.AladinBookVo;
import com.spring.eco.domain.common.service.aladin.AladinService;
import com.spring.eco.domain.what.mapper.WhatReadMapper;
import com.spring.eco.domain.what.model.whatread.dto.WhatReadDto;
import com.spring.eco.domain.what.model.whatread.dto.request.GetAgeCateRequest;
import com.spring.eco.domain.what.model.whatread.dto.response.GetAgeCateResponse;
import com.spring.eco.domain.what.model.whatread.vo.WhatReadVo;
import com.spring.eco.global.infra.aladin.model.request.AladinDetailRequest;
import com.spring.eco.global.infra.aladin.model.request.CoverSize;
import com.spring.eco.global.infra.aladin.model.response.AladinResponse;
import com.spring.eco.global.model.PagingResponse;
import com.spring.eco.global.utils.spring.BindingErrorUtil;

import java.util.ArrayList;
import java.util.List;

import lombok.RequiredArgsConstructor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.validation.BindException;
import org.springframework.validation.BindingResult;

/**
 * [ WhatReadService ] - 외부 인터페이스 사용
*/
@Service
@RequiredArgsConstructor
public class WhatReadService {
    private static final Logger log = LoggerFactory.getLogger(WhatReadService.class);
    private final WhatReadMapper whatReadMapper;
    private final AladinService aladinService;
    /**
     * 한권이 평생지식을 바꾼다(역할 리스트)
     */
    public PagingResponse<List<WhatReadVo>> getOneBookList(BaseDto<WhatReadDto> baseDto) {
        // 총 갯수
        int totalCount = whatReadMapper.getOneBookListTotalCount(baseDto);
        // setPageInfo must run before getOneBookList, because the same baseDto carries the paging
        // state into the list query and is later returned as the response pagination.
        baseDto.getPagination().setPageInfo(totalCount);

        // 한권이 평생지식을 바꾼다(역할 리스트)
        List<WhatReadVo> oneBookList = whatReadMapper.getOneBookList(baseDto);
        // Only rows whose coverImgUrl is null are looked up, and each one makes its own external
        // call, so a page with 20 such rows sends 20 requests.
        for (WhatReadVo whatReadVo : oneBookList) {
            if (whatReadVo.getCoverImgUrl() == null) {
                String alIsbn = whatReadVo.getIsbn();
                try {
                    // Keeps digits only, e.g. "978-89-123-4567-8" becomes "9788912345678". A row
                    // without an ISBN throws here and gets the placeholder below.
                    alIsbn = alIsbn.replaceAll("[^0-9]", "");
                    // 도서API를 이용한 이미지 조회
                    AladinDetailRequest aladinRequest = new AladinDetailRequest.Builder("YOUR_TTB_KEY", alIsbn)
                            .Cover(CoverSize.BIG).build();

                    AladinResponse aladinDetailResponse = aladinService.getBookDetail(aladinRequest);
                    // A successful response with no item leaves coverImgUrl null, while a failure
                    // with code "8" writes the fallback image below.
                    if (aladinDetailResponse.isSuccess()) {
                        if (aladinDetailResponse.isExistItem()) {
                            // 서비스 책 객체 변환
                            AladinBookVo book = AladinBookVo.of(aladinDetailResponse, false, true);
                            // The conversion may return null or a book without a cover, and either
                            // case writes the fallback image.
                            if (book == null || book.getCover() == null) {
                                whatReadVo.setCoverImgUrl("https://cms.example/upload/file/contents/img/no_image.PNG");
                            } else {
                                whatReadVo.setCoverImgUrl(book.getCover());
                            }
                        }
                    } else {
                        log.debug("[-] aladinDetail.getErrorCode() : {}", aladinDetailResponse.getErrorCode());
                        log.debug("[-] aladinDetail.getErrorMessage() : {}", aladinDetailResponse.getErrorMessage());
                        // Only error code "8" gets the fallback image. Other failure codes are
                        // logged and leave the cover null.
                        if ("8".equals(aladinDetailResponse.getErrorCode())) {
                            whatReadVo.setCoverImgUrl("https://cms.example/upload/file/contents/img/no_image.PNG");
                        }
                    }
                } catch (NullPointerException e) {
                    // A NullPointerException anywhere in the lookup, such as from a null ISBN or a
                    // null response, writes the fallback image.
                    whatReadVo.setCoverImgUrl("https://cms.example/upload/file/contents/img/no_image.PNG");
                    log.error("Failed to fetch book info for ISBN {}: {}", alIsbn, e.getMessage(), e);
                } catch (Exception e) {
                    // Any other exception is only logged and leaves the cover null, and the loop
                    // continues with the next row.
                    log.error("Error occurred while processing book info for ISBN {}: {}", alIsbn, e.getMessage(), e);
                }
            }
        }

        // 응답값 설정
        return PagingResponse.<List<WhatReadVo>>builder()
                .listData(oneBookList)
                .pagination(baseDto.getPagination())
                .build();
    }

    /**
     * 한권이 평생지식을 바꾼다(역할 디테일 및 관련 주제책)
     */
    public List<WhatReadVo> getOneBookDetail(BaseDto<WhatReadDto> baseDto) {

        // 한권이 평생지식을 바꾼다(역할 디테일)
        List<WhatReadVo> oneBookDetail = whatReadMapper.getOneBookDetail(baseDto);
        // 한권이 평생지식을 바꾼다(해당 역할 관련 주제책)
        List<WhatReadVo> oneBookTheme = whatReadMapper.getOneBookTheme(baseDto);
        // Applies the same cover fill as getOneBookList, but only to the detail rows. Theme rows
        // keep whatever cover the mapper returned.
        for (WhatReadVo whatReadVo : oneBookDetail) {
            if (whatReadVo.getCoverImgUrl() == null) {
                String alIsbn = whatReadVo.getIsbn();
                try {
                    alIsbn = alIsbn.replaceAll("[^0-9]", "");
                    // 도서API를 이용한 이미지 조회
                    AladinDetailRequest aladinRequest = new AladinDetailRequest.Builder("YOUR_TTB_KEY", alIsbn)
                            .Cover(CoverSize.BIG).build();

                    AladinResponse aladinDetailResponse = aladinService.getBookDetail(aladinRequest);
                    if (aladinDetailResponse.isSuccess()) {
                        if (aladinDetailResponse.isExistItem()) {
                            // 서비스 책 객체 변환
                            AladinBookVo book = AladinBookVo.of(aladinDetailResponse, false, true);
                            if (book == null || book.getCover() == null) {
                                whatReadVo.setCoverImgUrl("https://cms.example/upload/file/contents/img/no_image.PNG");
                            } else {
                                whatReadVo.setCoverImgUrl(book.getCover());
                            }
                        }
                    } else {
                        log.debug("[-] aladinDetail.getErrorCode() : {}", aladinDetailResponse.getErrorCode());
                        log.debug("[-] aladinDetail.getErrorMessage() : {}", aladinDetailResponse.getErrorMessage());
                        if ("8".equals(aladinDetailResponse.getErrorCode())) {
                            whatReadVo.setCoverImgUrl("https://cms.example/upload/file/contents/img/no_image.PNG");
                        }
                    }

                } catch (NullPointerException e) {
                    whatReadVo.setCoverImgUrl("https://cms.example/upload/file/contents/img/no_image.PNG");
                    log.error("Failed to fetch book info for ISBN {}: {}", alIsbn, e.getMessage(), e);
                } catch (Exception e) {
                    log.error("Error occurred while processing book info for ISBN {}: {}", alIsbn, e.getMessage(), e);
                }
            }
        }

        // 두 개의 리스트를 병합
        List<WhatReadVo> combinedList = new ArrayList<>();
        // Order is kept, with detail rows first and theme rows after them. With 1 detail row and 3
        // theme rows, the detail sits at index 0 and the themes at 1 to 3.
        combinedList.addAll(oneBookDetail);
        combinedList.addAll(oneBookTheme);
        return combinedList;
    }

    /**
     * 내 일상 보기 리스트
     */
    public PagingResponse<List<WhatReadVo>> getMyLifeList(BaseDto<WhatReadDto> baseDto) {
        // 내 일상 보기 총 갯수
        int totalCount = whatReadMapper.getMyLifeListTotalCount(baseDto);
        // As with the other paged listings, the count must be stored on the pagination before the
        // list query runs on the same baseDto.
        baseDto.getPagination().setPageInfo(totalCount);

        // 내 일상 보기 리스트
        List<WhatReadVo> myLifeList = whatReadMapper.getMyLifeList(baseDto);
        // 응답값 설정
        return PagingResponse.<List<WhatReadVo>>builder()
                .listData(myLifeList)
                .pagination(baseDto.getPagination())
                .build();
    }

    /**
     * 내 일상 보기 상세
     */
    public WhatReadVo getMyLifeDetail(BaseDto<WhatReadDto> baseDto) {
        // 내 일상 보기 디테일
        return whatReadMapper.getMyLifeDetail(baseDto);
    }

    /**
     * 발달/심리/시기 조건, 시의성, 기관별 조회
     */
    @Transactional
    public List<WhatReadVo> getThemeCateCodeList(BaseDto<WhatReadDto> baseDto, BindingResult bindingResult) throws BindException {
        // 발달/심리/시기 조건
        baseDto.getData().setBmOneTcFirstCode("S");
        // The same baseDto is reused for three queries that differ only in the first-code filter,
        // so the data object is left holding "R" after a successful call.
        List<WhatReadVo> situationCodeList = whatReadMapper.getThemeCateCodeList(baseDto);
        // A null result adds a field error to bindingResult and throws BindException, which skips
        // the later queries. An empty list is accepted.
        if (situationCodeList == null) {
            BindingErrorUtil.addError(bindingResult, "situationCodeList", "발달심리조건 리스트 불러오기 오류");
            throw new BindException(bindingResult);
        }

        // 시의성
        baseDto.getData().setBmOneTcFirstCode("T");
        List<WhatReadVo> themeDayCodeList = whatReadMapper.getThemeCateCodeList(baseDto);
        if (themeDayCodeList == null) {
            BindingErrorUtil.addError(bindingResult, "themeDayCodeList", "시의성 리스트 불러오기 오류");
            throw new BindException(bindingResult);
        }

        // 기관별
        baseDto.getData().setBmOneTcFirstCode("R");
        List<WhatReadVo> recommendCodeList = whatReadMapper.getThemeCateCodeList(baseDto);
        if (recommendCodeList == null) {
            BindingErrorUtil.addError(bindingResult, "recommendCodeList", "기관별 리스트 불러오기 오류");
            throw new BindException(bindingResult);
        }

        // 세 개의 리스트를 병합
        List<WhatReadVo> combinedList = new ArrayList<>();
        // The combined list is ordered S rows, then T rows, then R rows, so 2, 3 and 1 rows give S
        // at indexes 0–1, T at 2–4 and R at 5.
        combinedList.addAll(situationCodeList);
        combinedList.addAll(themeDayCodeList);
        combinedList.addAll(recommendCodeList);

        return combinedList;
    }


    /**
     * 평생지식 도감
     */
    public PagingResponse<List<WhatReadVo>> getBookDreamList(BaseDto<WhatReadDto> baseDto) {
        // 평생지식도감 총 갯수
        int totalCount = whatReadMapper.getBookDreamTotalCount(baseDto);
        baseDto.getPagination().setPageInfo(totalCount);

        //  평생지식도감 리스트
        List<WhatReadVo> bookDreamList = whatReadMapper.getBookDreamList(baseDto);

        // Each row is edited in place, so the returned list holds the modified objects.
        if (null != bookDreamList) {
            bookDreamList.forEach(bookDream -> {
                // cates 주제명 처리 ("대분류>소분류"가 "##!"로 이어진 문자열)
                if (bookDream.getCates() != null) {
                    // For example, "A>B##!C" splits into "A>B" and "C", which become the
                    // categories (A, B) and (C, "").
                    String[] arrCates = bookDream.getCates().split("##!");
                    // 기존 categoryList를 가져오거나 새로 생성
                    List<WhatReadVo> categoryList = bookDream.getCategoryList();
                    // Reuses an existing categoryList, so entries already present stay and the
                    // parsed ones are appended after them.
                    if (categoryList == null) {
                        categoryList = new ArrayList<>();
                    }
                    // 새로운 항목 추가
                    for (String cate : arrCates) {
                        // Only the first two parts are used, so "A>B>C" keeps A as major and B as
                        // minor and drops C. A part with no ">" gets an empty minor name.
                        String[] arrCate = cate.split(">");
                        WhatReadVo category = new WhatReadVo();
                        category.setBdMajorName(arrCate[0]);
                        if (arrCate.length > 1) {
                            category.setBdMinorName(arrCate[1]);
                        } else {
                            category.setBdMinorName("");
                        }
                        categoryList.add(category);
                    }
                    // 리스트를 다시 설정
                    bookDream.setCategoryList(categoryList);
                }

                // keywords 10글자 이후 ...으로 설정
                String keyword = bookDream.getKeywords();
                int maxDisplayStr = 10;
                // A 14-character keyword becomes its first 10 characters plus "...", 13 characters
                // in all. Keywords of 10 or fewer characters stay as they are, and null passes
                // through unchanged.
                if (keyword != null && keyword.length() > maxDisplayStr) {
                    keyword = keyword.substring(0, maxDisplayStr) + "...";
                }
                bookDream.setKeywords(keyword);

                // Null 값 처리
                if (bookDream.getIsbn() == null) bookDream.setIsbn("");
                if (bookDream.getMetaTitle() == null) bookDream.setMetaTitle("");
                if (bookDream.getMetaAuthor() == null) bookDream.setMetaAuthor("");
                if (bookDream.getBookArtist() == null) bookDream.setBookArtist("");
                if (bookDream.getBookTransAuthor() == null) bookDream.setBookTransAuthor("");
                if (bookDream.getPubName() == null) bookDream.setPubName("");
            });
        }

        // 응답값 설정
        return PagingResponse.<List<WhatReadVo>>builder()
                .listData(bookDreamList)
                .pagination(baseDto.getPagination())
                .build();
    }
    /**
     * 평생지식 도감 주제디렉토리
     */
    public List<WhatReadVo> getBookDreamCate(BaseDto<WhatReadDto> params) {
        // Returns the mapper result unchanged, with no paging or count step.
        return whatReadMapper.getBookDreamCate(params);
    }

    /**
     * 평생지식 도감 디테일
     */
    public WhatReadVo getDreamDetail(BaseDto<WhatReadDto> params) {

        // Returns the single mapper row as is, with no cover lookup or label processing here.
        return whatReadMapper.getDreamDetail(params);
    }

    /**
     * 나의 연령별 발달 사항에 따른 추천 및 기관 정보
     */
    public List<GetAgeCateResponse> getThemeCode(GetAgeCateRequest request) {
        // Takes its own request type instead of BaseDto and returns the mapper rows unchanged.
        return whatReadMapper.getThemeCode(request);
    }

}
