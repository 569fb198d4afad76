/*
 * MyBatis mapper that records a file download and looks up download history by item key or use
 * key. The lookups are wrapped in Optional so that callers handle the case where no matching row
 * exists.
 */
package com.spring.eco.domain.common.mapper;

import com.spring.eco.domain.common.model.BaseDto;
import com.spring.eco.domain.common.model.filedownloadhistory.dto.FileDownloadRequestDto;
import com.spring.eco.domain.common.model.filedownloadhistory.vo.FileDownloadHistoryVo;

import java.util.Optional;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FileDownloadHistoryMapper {

    /**
     * 파일 다운로드 이력 등록
     */
    int downLoadHistory(BaseDto<FileDownloadRequestDto> fileDownloadRequest);


    /**
     * item key 체크
     */
    Optional<FileDownloadHistoryVo> getItemCodeCheck(String itemKey);


    /**
     * use key 체크
     */
    Optional<FileDownloadHistoryVo> getUseCodeCheck(String useKey);

}
