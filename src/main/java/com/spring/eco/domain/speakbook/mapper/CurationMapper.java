/*
 * Declares MyBatis queries for curation entries, each bound at runtime to the mapped statement of
 * the same name. Count and list take a wrapper typed with the main-list DTO, and detail takes one
 * typed with the detail DTO.
 */
package com.spring.eco.domain.speakbook.mapper;

import com.spring.eco.domain.common.model.BaseDto;
import com.spring.eco.domain.speakbook.model.dto.CurationDetailResponseDto;
import com.spring.eco.domain.speakbook.model.dto.CurationMainResponseDto;
import com.spring.eco.domain.speakbook.model.vo.CurationVo;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface CurationMapper {

    int getCurationTotalCnt(BaseDto<CurationMainResponseDto> baseDto);
    List<CurationVo> getCurationList(BaseDto<CurationMainResponseDto> baseDto);
    CurationVo getCurationDetail(BaseDto<CurationDetailResponseDto> baseDto);

}
