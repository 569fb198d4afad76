/*
 * Serves curation content in two ways. For the paged list, it fetches the total row count first
 * and writes it into the request's pagination, then reads the list. For the detail view, it
 * returns a single record that must exist. Every public method runs inside a Spring transaction.
 */
package com.spring.eco.domain.speakbook.service;

import com.spring.eco.domain.common.model.BaseDto;
import com.spring.eco.domain.speakbook.mapper.CurationMapper;
import com.spring.eco.domain.speakbook.model.dto.CurationDetailResponseDto;
import com.spring.eco.domain.speakbook.model.dto.CurationMainResponseDto;
import com.spring.eco.domain.speakbook.model.vo.CurationVo;
import com.spring.eco.global.error.exception.BusinessException;
import com.spring.eco.global.model.PagingResponse;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class CurationService {
    private static final Logger log = LoggerFactory.getLogger(CurationService.class);
    /**
     * Supplied once through the constructor and final, so the service stays bound to the same
     * mapper.
     */
    private final CurationMapper curationMapper;

    // 주제별 큐레이션 콘텐츠 조회 메서드
    public PagingResponse<List<CurationVo>> getCurationList(BaseDto<CurationMainResponseDto> baseDto) {
        // 전체 글 개수 조회
        int totalCount = curationMapper.getCurationTotalCnt(baseDto);
        // The count has to be recorded before the list query, because the same baseDto, now
        // carrying the updated pagination, is passed to that query and returned in the response.
        baseDto.getPagination().setPageInfo(totalCount);

        // 주제별 큐레이션 리스트 조회
        List<CurationVo> curationList = curationMapper.getCurationList(baseDto);

        return PagingResponse.<List<CurationVo>>builder()
                .listData(curationList)
                .pagination(baseDto.getPagination())
                .build();
    }

    // 주제별 큐레이션 상세 조회
    public CurationVo getCurationDetail(BaseDto<CurationDetailResponseDto> baseDto) {
        CurationVo curationDetail = curationMapper.getCurationDetail(baseDto);
        // A missing record becomes a BusinessException instead of a null result, so callers never
        // get null from this method.
        if (curationDetail == null) {
            throw new BusinessException("해당 주제별 큐레이션 정보가 없습니다.");
        }
        return curationDetail;
    }

    public CurationService(final CurationMapper curationMapper) {
        this.curationMapper = curationMapper;
    }
}
