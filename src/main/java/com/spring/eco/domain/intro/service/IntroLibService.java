/*
 * Reads intro library records through the injected mapper, passing each caller's BaseDto straight
 * through. The list read is paged: it asks the mapper for the total count, records that count on
 * the request's pagination, then fetches the rows and returns them together with that pagination.
 * The detail and board reads return the mapper's result unchanged.
 */
package com.spring.eco.domain.intro.service;

import com.spring.eco.domain.common.model.BaseDto;
import com.spring.eco.domain.intro.mapper.IntroLibMapper;
import com.spring.eco.domain.intro.model.introlib.dto.IntroLibDto;
import com.spring.eco.domain.intro.model.introlib.vo.IntroLibVo;
import com.spring.eco.global.model.PagingResponse;

import java.util.List;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;

@Slf4j
@Service
@RequiredArgsConstructor
public class IntroLibService {


    private final IntroLibMapper introLibMapper;

    public PagingResponse<List<IntroLibVo>> getIntroLibList(BaseDto<IntroLibDto> baseDto) {
        int totalCount = introLibMapper.getIntroLibListTotalCount(baseDto);
        // The total is stored on the same pagination object that the list query receives next, so
        // this step must stay before that query.
        baseDto.getPagination().setPageInfo(totalCount);
        List<IntroLibVo> introLibList = introLibMapper.getIntroLibList(baseDto);
        return PagingResponse.<List<IntroLibVo>>builder()
                .listData(introLibList)
                .pagination(baseDto.getPagination())
                .build();
    }

    public IntroLibVo getIntroLibDetail(BaseDto<IntroLibDto> baseDto) {
        return introLibMapper.getIntroLibDetail(baseDto);
    }

    public List<IntroLibVo> getBoardList(BaseDto<IntroLibDto> param) {
        return introLibMapper.getBoardList(param);
    }

}
