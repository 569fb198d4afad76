/*
 * Records a file download. The item code and the use code from the request are each looked up
 * through FileDownloadHistoryMapper, and the history row is inserted only when both exist. The
 * checks run in order, so when both codes are unknown only the item code error is reported.
 */
package com.spring.eco.domain.common.service;

import com.spring.eco.domain.common.mapper.FileDownloadHistoryMapper;
import com.spring.eco.domain.common.model.BaseDto;
import com.spring.eco.domain.common.model.filedownloadhistory.dto.FileDownloadRequestDto;
import com.spring.eco.global.code.ErrorCode;
import com.spring.eco.global.error.exception.BusinessException;
import com.spring.eco.global.error.exception.NotFoundException;

import lombok.RequiredArgsConstructor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@RequiredArgsConstructor
public class FileDownloadHistoryService {

  private static final Logger log = LoggerFactory.getLogger(FileDownloadHistoryService.class);

  private final FileDownloadHistoryMapper fileDownloadHistoryMapper;

  @Transactional
  public int downLoadHistory(BaseDto<FileDownloadRequestDto> request) {
    String downloadItemCode = request.getData().getDownloadItemCode();
    String downloadUseCode = request.getData().getDownloadUseCode();
    
    // An empty lookup result raises NotFoundException with the offending code in the message,
    // before anything is written.
    fileDownloadHistoryMapper.getItemCodeCheck(downloadItemCode).orElseThrow(() -> new NotFoundException(String.format("존재하지 않는 다운로드 항목코드(%s) 입니다.", downloadItemCode), ErrorCode.E404_NOT_EXISTS_ITEM_CODE));

    fileDownloadHistoryMapper.getUseCodeCheck(downloadUseCode).orElseThrow(() -> new NotFoundException(String.format("존재하지 않는 다운로드 용도코드(%s) 입니다.", downloadUseCode), ErrorCode.E404_NOT_EXISTS_USE_CODE));

    int result = fileDownloadHistoryMapper.downLoadHistory(request);

    // The returned affected-row count must be positive; zero means nothing was recorded and is
    // turned into a BusinessException.
    if (result <= 0) {
      throw new BusinessException("첨부파일 다운로드 실패");
    }

    return result;
  }
}
