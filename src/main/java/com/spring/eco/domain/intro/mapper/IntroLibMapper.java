/*
 * MyBatis mapper for the intro-library board, covering a total count, a page of posts, one post's
 * detail and a board list, all taking the same BaseDto wrapper.
 */
package com.spring.eco.domain.intro.mapper;

import com.spring.eco.domain.common.model.BaseDto;
import com.spring.eco.domain.intro.model.introlib.dto.IntroLibDto;
import com.spring.eco.domain.intro.model.introlib.vo.IntroLibVo;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface IntroLibMapper {
    int getIntroLibListTotalCount(BaseDto<IntroLibDto> params);
    List<IntroLibVo> getIntroLibList(BaseDto<IntroLibDto> params);
    IntroLibVo getIntroLibDetail(BaseDto<IntroLibDto> params); // 글번호를 받아서 데이터를 반환
    List<IntroLibVo> getBoardList(BaseDto<IntroLibDto> params);
}
