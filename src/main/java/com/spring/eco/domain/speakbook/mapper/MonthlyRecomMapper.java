/*
 * Declares MyBatis queries for monthly recommendations, each bound to the mapped statement of its
 * name. Count, list and getAgeCate share the main-list DTO wrapper, so one request object can
 * drive all three; the detail query takes a wrapper typed with the detail DTO.
 */
package com.spring.eco.domain.speakbook.mapper;

import com.spring.eco.domain.common.model.BaseDto;
import com.spring.eco.domain.speakbook.model.dto.RecomDetailResponesDto;
import com.spring.eco.domain.speakbook.model.dto.RecomMainResponseDto;
import com.spring.eco.domain.speakbook.model.vo.MonthlyRecomVo;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface MonthlyRecomMapper {

    int getMonthlyRecomTotalCnt(BaseDto<RecomMainResponseDto> baseDto);
    List<MonthlyRecomVo> getMonthlyRecomList(BaseDto<RecomMainResponseDto> baseDto);
    List<MonthlyRecomVo> getAgeCate(BaseDto<RecomMainResponseDto> baseDto);
    MonthlyRecomVo getMonthlyRecomDetail(BaseDto<RecomDetailResponesDto> baseDto);

}
