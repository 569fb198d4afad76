/*
 * Declares the queries behind the info-share and data list and detail pages; as a MyBatis mapper
 * it has no body, and each method runs the mapped statement of the same name with the
 * BaseDto-wrapped request as its parameter. Each list page pairs a count query with a list query
 * over the same request type.
 */
package com.spring.eco.domain.infoshare.mapper;

import com.spring.eco.domain.common.model.BaseDto;
import com.spring.eco.domain.infoshare.model.dto.InfoShareCodeResponseDto;
import com.spring.eco.domain.infoshare.model.dto.InfoShareDetailResponseDto;
import com.spring.eco.domain.infoshare.model.dto.InfoShareMainResponseDto;
import com.spring.eco.domain.infoshare.model.vo.InfoShareCategoryVo;
import com.spring.eco.domain.infoshare.model.vo.InfoShareVo;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface InfoShareMapper {

    // 정보공유 리스트 페이지
    int getInfoShareListTotalCnt(BaseDto<InfoShareMainResponseDto> request);
    List<InfoShareVo> getInfoShareList(BaseDto<InfoShareMainResponseDto> request);
    List<InfoShareCategoryVo> getInfoCategoryCode(BaseDto<InfoShareCodeResponseDto> request);

    // 정보공유 상세 페이지
    InfoShareVo getInfoDetail(BaseDto<InfoShareDetailResponseDto> request);
    List<InfoShareVo> getInfoFileDetail(BaseDto<InfoShareDetailResponseDto> request);
    List<InfoShareVo> getInfoNextList(BaseDto<InfoShareDetailResponseDto> request);

    // 사용 데이터 리스트 페이지
    int getDataListTotalCnt(BaseDto<InfoShareMainResponseDto> request);
    List<InfoShareVo> getDataList(BaseDto<InfoShareMainResponseDto> request);

    // 사용 데이터 상세 페이지
    InfoShareVo getDataDetail(BaseDto<InfoShareDetailResponseDto> request);
    List<InfoShareVo> getDataFileDetail(BaseDto<InfoShareDetailResponseDto> request);
    List<InfoShareVo> getDataNextList(BaseDto<InfoShareDetailResponseDto> request);

    // 페이지마다 조회수 올리기 위한 매퍼
    void updateViewCount(BaseDto<InfoShareDetailResponseDto> request);
}
