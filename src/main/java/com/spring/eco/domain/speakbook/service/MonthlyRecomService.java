/*
 * Backs the librarians' monthly recommended books. The paged list counts rows, stores the count in
 * the request's pagination, then reads the list with the same request object. It also offers a
 * detail lookup and a lookup of target age categories. Each public method runs in a Spring
 * transaction, and both lookups turn a null mapper result into a BusinessException.
 */
package com.spring.eco.domain.speakbook.service;

import com.spring.eco.domain.common.model.BaseDto;
import com.spring.eco.domain.speakbook.mapper.MonthlyRecomMapper;
import com.spring.eco.domain.speakbook.model.dto.RecomDetailResponesDto;
import com.spring.eco.domain.speakbook.model.dto.RecomMainResponseDto;
import com.spring.eco.domain.speakbook.model.vo.MonthlyRecomVo;
import com.spring.eco.global.error.exception.BusinessException;
import com.spring.eco.global.model.PagingResponse;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class MonthlyRecomService {
    private static final Logger log = LoggerFactory.getLogger(MonthlyRecomService.class);
    private final MonthlyRecomMapper monthlyRecomMapper;

    // 사서들의 월간 추천도서 리스트 조회 메서드
    public PagingResponse<List<MonthlyRecomVo>> getMonthlyRecomList(BaseDto<RecomMainResponseDto> baseDto) {
        // 전체글 개수 조회
        int totalCount = monthlyRecomMapper.getMonthlyRecomTotalCnt(baseDto);
        // Because pagination is updated here, before the list query, the list call and the
        // returned response both see pagination derived from totalCount.
        baseDto.getPagination().setPageInfo(totalCount);

        // 월간 추천도서 리스트 조회
        List<MonthlyRecomVo> monthlyRecomList = monthlyRecomMapper.getMonthlyRecomList(baseDto);

        return PagingResponse.<List<MonthlyRecomVo>>builder()
                .listData(monthlyRecomList)
                .pagination(baseDto.getPagination())
                .build();
    }

    // 월간 추천도서 상세조회 메서드
    public MonthlyRecomVo getMonthlyRecomDetail(BaseDto<RecomDetailResponesDto> baseDto) {
        MonthlyRecomVo monthlyRecomVo = monthlyRecomMapper.getMonthlyRecomDetail(baseDto);
        // A null detail ends the call with a BusinessException, so the method never returns null.
        if (monthlyRecomVo == null) {
            throw new BusinessException("사서들의 월간 추천도서 상세조회 실패");
        }
        return monthlyRecomVo;
    }

    // 타겟 나이 카테고리 조회 메서드
    public List<MonthlyRecomVo> getAgeCate(BaseDto<RecomMainResponseDto> baseDto) {
        List<MonthlyRecomVo> ageCate = monthlyRecomMapper.getAgeCate(baseDto);
        // Only a null list is rejected; an empty list passes this check and is returned as is.
        if (ageCate == null) {
            throw new BusinessException("타겟 나이 카테고리 조회 실패");
        }
        return ageCate;
    }

    public MonthlyRecomService(final MonthlyRecomMapper monthlyRecomMapper) {
        this.monthlyRecomMapper = monthlyRecomMapper;
    }
}
