package com.spring.eco.domain.play.service;

import com.spring.eco.domain.common.model.BaseDto;
import com.spring.eco.domain.play.mapper.FirstLibMapper;
import com.spring.eco.domain.play.model.firstlib.dto.FirstLibDto;
import com.spring.eco.domain.play.model.firstlib.vo.FirstLibVo;
import com.spring.eco.global.model.PagingResponse;

import java.util.List;

import lombok.RequiredArgsConstructor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@RequiredArgsConstructor
@Service
public class FirstLibService {

	private static final Logger log = LoggerFactory.getLogger(FirstLibService.class);

	private final FirstLibMapper firstLibMapper;

	// 좌측 제일 큰 리스트 로직
	public PagingResponse<List<FirstLibVo>> getFirstLibList(final BaseDto<FirstLibDto> baseDto) {
		// 페이지네이션 처리를 위한 토탈 카운트
		int totalCount = firstLibMapper.getFirstLibListTotalCount(baseDto);
		
		// 페이지네이션 정보 세팅
		baseDto.getPagination().setPageInfo(totalCount);
		
		// 리스트 만들기
		List<FirstLibVo> firstLibList = firstLibMapper.getFirstLibList(baseDto);
		
		// setPageInfo(totalCount) runs before the list query because both queries receive the same
		// baseDto. The pagination returned here is the one filled from totalCount.
		return PagingResponse.<List<FirstLibVo>>builder().listData(firstLibList).pagination(baseDto.getPagination())
				.build();

	}

	// 좌측 제일 큰 리스트 출력을 위한 각 관명 정보
	public List<FirstLibVo> getRegionList(){
		// 관명 정보 조회
		List<FirstLibVo> regionList = firstLibMapper.getLibList();
		
		// The mapper result is returned as is, with no paging or filtering applied here.
		return regionList;
	}
	
	
	// 넘어온 리스트뽑기
	public FirstLibVo getRegionCount(final BaseDto<FirstLibDto> baseDto) {
		// No pagination is prepared here, unlike getFirstLibList; only the given baseDto is passed
		// through.
		return firstLibMapper.getRegionCount(baseDto);
	}
}
