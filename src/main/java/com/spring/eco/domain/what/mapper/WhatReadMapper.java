/*
 * MyBatis mapper interface for read-only book queries. MyBatis generates the implementation and,
 * for each method, runs the mapped statement with the same id in this namespace. Every method
 * except getThemeCode takes one BaseDto<WhatReadDto> wrapper as its statement parameter.
 */
package com.spring.eco.domain.what.mapper;

import com.spring.eco.domain.common.model.BaseDto;
import com.spring.eco.domain.what.model.whatread.dto.WhatReadDto;
import com.spring.eco.domain.what.model.whatread.dto.request.GetAgeCateRequest;
import com.spring.eco.domain.what.model.whatread.dto.response.GetAgeCateResponse;
import com.spring.eco.domain.what.model.whatread.vo.WhatReadVo;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface WhatReadMapper {

    /**
     * Returns a row count and takes the same wrapper type as the list queries, so one filter
     * object can drive both the count and the page.
     */
    public int getOneBookListTotalCount(BaseDto<WhatReadDto> baseDtoInClass) ;

    public List<WhatReadVo> getOneBookList(BaseDto<WhatReadDto> baseDtoInClass);

    public List<WhatReadVo> getOneBookDetail(BaseDto<WhatReadDto> baseDtoInClass);

    public List<WhatReadVo> getOneBookTheme(BaseDto<WhatReadDto> baseDtoInClass);

    public int getMyLifeListTotalCount(BaseDto<WhatReadDto> baseDtoInClass) ;

    public List<WhatReadVo> getMyLifeList(BaseDto<WhatReadDto> baseDtoInClass);

    /**
     * Single-row result: MyBatis returns null when no row matches and throws
     * TooManyResultsException when more than one does.
     */
    public WhatReadVo getMyLifeDetail(BaseDto<WhatReadDto> baseDtoInClass);

    public List<WhatReadVo> getThemeCateCodeList(BaseDto<WhatReadDto> baseDtoInClass);

    public int getBookDreamTotalCount(BaseDto<WhatReadDto> baseDtoInClass);

    public List<WhatReadVo> getBookDreamList(BaseDto<WhatReadDto> baseDtoInClass);

    public List<WhatReadVo> getBookDreamCate(BaseDto<WhatReadDto> baseDtoInClass);

    public WhatReadVo getDreamDetail(BaseDto<WhatReadDto> baseDtoInClass) ;

	public List<GetAgeCateResponse> getThemeCode(GetAgeCateRequest getAgeCateRequest);
}
