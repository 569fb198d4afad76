/*
 * MyBatis queries behind the first-library listing: a total count and a page of rows, both read
 * from the same BaseDto, plus a full library list and a per-region count.
 */
package com.spring.eco.domain.play.mapper;

import com.spring.eco.domain.common.model.BaseDto;
import com.spring.eco.domain.play.model.firstlib.dto.FirstLibDto;
import com.spring.eco.domain.play.model.firstlib.vo.FirstLibVo;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FirstLibMapper {
    int getFirstLibListTotalCount(BaseDto<FirstLibDto> baseDto);
    List<FirstLibVo> getFirstLibList(BaseDto<FirstLibDto> baseDto);
    List<FirstLibVo> getLibList();
    FirstLibVo getRegionCount(BaseDto<FirstLibDto> baseDto);
}
