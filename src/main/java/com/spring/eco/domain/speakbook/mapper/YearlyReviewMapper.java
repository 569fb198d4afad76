/*
 * Declares two MyBatis queries for yearly reviews, a row count and a row list, both taking the
 * same wrapper typed with ReviewMainResponseDto so one object can feed each.
 */
package com.spring.eco.domain.speakbook.mapper;

import com.spring.eco.domain.common.model.BaseDto;
import com.spring.eco.domain.speakbook.model.dto.ReviewMainResponseDto;
import com.spring.eco.domain.speakbook.model.vo.YearlyReviewVo;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface YearlyReviewMapper {

    int getYearlyReviewCnt(BaseDto<ReviewMainResponseDto> baseDto);
    List<YearlyReviewVo> getYearlyReviewList(BaseDto<ReviewMainResponseDto> baseDto);

}
