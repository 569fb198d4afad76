/*
 * Returns a paged yearly review list. It counts matching rows, records the count in the pagination
 * held by the request, then reads the page with that same request and wraps the list and
 * pagination in a PagingResponse. It runs in a Spring transaction and has no detail lookup.
 */
package com.spring.eco.domain.speakbook.service;

import com.spring.eco.domain.common.model.BaseDto;
import com.spring.eco.domain.speakbook.mapper.YearlyReviewMapper;
import com.spring.eco.domain.speakbook.model.dto.ReviewMainResponseDto;
import com.spring.eco.domain.speakbook.model.vo.YearlyReviewVo;
import com.spring.eco.global.model.PagingResponse;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class YearlyReviewService {
    private static final Logger log = LoggerFactory.getLogger(YearlyReviewService.class);
    private final YearlyReviewMapper yearlyReviewMapper;

    // 나의 한 해 리뷰 정보 조회 메서드
    public PagingResponse<List<YearlyReviewVo>> getYearlyReviewList(BaseDto<ReviewMainResponseDto> baseDto) {
        // 전체 글 개수 조회
        int totalCount = yearlyReviewMapper.getYearlyReviewCnt(baseDto);
        // Order matters here: the pagination object is updated from the count first, and the same
        // object is handed to the list query and placed in the response.
        baseDto.getPagination().setPageInfo(totalCount);

        // 나의 한 해 리뷰 정보 조회
        List<YearlyReviewVo> yearlyReviewList = yearlyReviewMapper.getYearlyReviewList(baseDto);

        return PagingResponse.<List<YearlyReviewVo>>builder()
                .listData(yearlyReviewList)
                .pagination(baseDto.getPagination())
                .build();
    }

    public YearlyReviewService(final YearlyReviewMapper yearlyReviewMapper) {
        this.yearlyReviewMapper = yearlyReviewMapper;
    }
}
