/*
 * Read-side service for two boards, info-share posts and the data room, each offering a paged
 * list, a post detail, attachment files and previous/next neighbours. Every method hands its
 * BaseDto straight to InfoShareMapper and returns what comes back. The lookups other than the
 * paged lists turn a null mapper result into a BusinessException. The list methods count first and
 * store the total in the request's pagination before fetching the page. Transactions are read-only
 * except for the info-share detail, which also updates the view count.
 */
package com.spring.eco.domain.infoshare.service;

import com.spring.eco.domain.common.model.BaseDto;
import com.spring.eco.domain.infoshare.mapper.InfoShareMapper;
import com.spring.eco.domain.infoshare.model.dto.InfoShareCodeResponseDto;
import com.spring.eco.domain.infoshare.model.dto.InfoShareDetailResponseDto;
import com.spring.eco.domain.infoshare.model.dto.InfoShareMainResponseDto;
import com.spring.eco.domain.infoshare.model.vo.InfoShareCategoryVo;
import com.spring.eco.domain.infoshare.model.vo.InfoShareVo;
import com.spring.eco.global.error.exception.BusinessException;
import com.spring.eco.global.model.PagingResponse;

import java.util.List;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Class-wide read-only transactions; a method that writes must override this, as getInfoDetail
 * does.
 */
@Slf4j
@Service
@Transactional(readOnly = true)
@RequiredArgsConstructor
public class InfoShareService {
    /**
     * Sole data source, injected through the Lombok-generated constructor because the field is
     * final.
     */
    private final InfoShareMapper infoShareMapper;


    /**
     * 정보나눔 리스트
     * @param infoShareMainResponse
     * @return
     */
    public PagingResponse<List<InfoShareVo>> getInfoShareList (BaseDto<InfoShareMainResponseDto> infoShareMainResponse) {
        //페이징
        int totalCount = infoShareMapper.getInfoShareListTotalCnt(infoShareMainResponse);
        // Must run before the list query: the same BaseDto, now carrying page info set from
        // totalCount, is passed on, and that pagination object is what the response returns.
        infoShareMainResponse.getPagination().setPageInfo(totalCount);

        List<InfoShareVo> infoShareList = infoShareMapper.getInfoShareList(infoShareMainResponse);

        // The response pairs the fetched rows with the request's pagination, so the client gets
        // the page info set above.
        return PagingResponse.<List<InfoShareVo>>builder()
                .listData(infoShareList)
                .pagination(infoShareMainResponse.getPagination())
                .build();
    }

    /**
     * 정보나눔 카테고리 리스트
     * @param infoShareCodeResponse
     * @return
     */
    public List<InfoShareCategoryVo> getInfoCategoryCode (BaseDto<InfoShareCodeResponseDto> infoShareCodeResponse) {
        List<InfoShareCategoryVo> infoShareCategoryList = infoShareMapper.getInfoCategoryCode(infoShareCodeResponse);

        // Only null raises; an empty category list is returned unchanged.
        if (infoShareCategoryList == null) throw new BusinessException("정보나눔 관리 카테고리 조회 실패");
        return infoShareCategoryList;
    }

    /**
     * 정보나눔 상세
     * @param infoShareDetailResponse
     * @return
     */
    @Transactional
    public InfoShareVo getInfoDetail (BaseDto<InfoShareDetailResponseDto> infoShareDetailResponse) {
        // This write is allowed only because the method's own @Transactional overrides the
        // class-wide read-only setting; it runs before the detail read within the same
        // transaction.
        infoShareMapper.updateViewCount(infoShareDetailResponse);
        InfoShareVo infoDetail = infoShareMapper.getInfoDetail(infoShareDetailResponse);

        // A missing post throws here, after the view-count update has already been issued.
        if (infoDetail == null) throw new BusinessException("정보나눔 관리 상세 조회 실패");
        return infoDetail;
    }

    /**
     * 정보나눔 첨부파일 상세
     * @param infoShareDetailResponse
     * @return
     */
    public List<InfoShareVo> getInfoFileDetail (BaseDto<InfoShareDetailResponseDto> infoShareDetailResponse) {
        List<InfoShareVo> infoFileDetail = infoShareMapper.getInfoFileDetail(infoShareDetailResponse);

        // Only null raises, so a post without attachments passes through if the mapper returns an
        // empty list.
        if (infoFileDetail == null) throw new BusinessException("정보나눔 관리 파일 상세 조회 실패");
        return infoFileDetail;
    }

    /**
     * 정보나눔 이전글, 다음글 조회
     * @param infoShareDetailResponse
     * @return
     */
    public List<InfoShareVo> getInfoNextList (BaseDto<InfoShareDetailResponseDto> infoShareDetailResponse) {
        // Previous and next posts come back together in one list rather than from two lookups.
        List<InfoShareVo> infoAdjacent = infoShareMapper.getInfoNextList(infoShareDetailResponse);

        if (infoAdjacent == null) throw new BusinessException("정보나눔 이전글 다음글 조회 실패");
        return infoAdjacent;
    }

    /**
     * 자료실 리스트
     * @param infoShareMainResponse
     * @return
     */
    public PagingResponse<List<InfoShareVo>> getDataList (BaseDto<InfoShareMainResponseDto> infoShareMainResponse) {
        //페이징
        int totalCount = infoShareMapper.getDataListTotalCnt(infoShareMainResponse);
        // Same order as the info-share list: count, store the total in pagination, then fetch the
        // data-room page with that pagination.
        infoShareMainResponse.getPagination().setPageInfo(totalCount);

        List<InfoShareVo> infoShareList = infoShareMapper.getDataList(infoShareMainResponse);

        return PagingResponse.<List<InfoShareVo>>builder()
                .listData(infoShareList)
                .pagination(infoShareMainResponse.getPagination())
                .build();
    }

    /**
     * 자료실 상세
     * @param infoShareDetailResponse
     * @return
     */
    public InfoShareVo getDataDetail (BaseDto<InfoShareDetailResponseDto> infoShareDetailResponse) {
        // Unlike getInfoDetail, no view count is updated, so this stays in the class's read-only
        // transaction.
        InfoShareVo infoDetail = infoShareMapper.getDataDetail(infoShareDetailResponse);

        if (infoDetail == null) throw new BusinessException("자료실 상세 조회 실패");
        return infoDetail;
    }

    /**
     * 자료실 첨부파일 상세
     * @param infoShareDetailResponse
     * @return
     */
    public List<InfoShareVo> getDataFileDetail (BaseDto<InfoShareDetailResponseDto> infoShareDetailResponse) {
        List<InfoShareVo> infoFileDetail = infoShareMapper.getDataFileDetail(infoShareDetailResponse);

        // Only null raises; an empty attachment list is returned as is.
        if (infoFileDetail == null) throw new BusinessException("자료실 첨부파일 상세 조회 실패");
        return infoFileDetail;
    }

    /**
     * 자료실 이전글, 다음글 조회
     * @param infoShareDetailResponse
     * @return
     */
    public List<InfoShareVo> getDataNextList (BaseDto<InfoShareDetailResponseDto> infoShareDetailResponse) {
        List<InfoShareVo> infoAdjacent = infoShareMapper.getDataNextList(infoShareDetailResponse);

        // Null raises; an empty neighbour list is returned as is.
        if (infoAdjacent == null) throw new BusinessException("자료실 이전글 다음글 조회 실패");
        return infoAdjacent;
    }
}
