/*
 * Records a file download. A POST to /api/filedown/history carries a JSON body that is validated
 * before the method runs. The body is wrapped in a BaseDto and passed to
 * FileDownloadHistoryService, and the service's result comes back under "data" in a 200 answer.
 */
package com.spring.eco.domain.common.controller;

import com.spring.eco.domain.common.model.BaseDto;
import com.spring.eco.domain.common.model.filedownloadhistory.dto.FileDownloadRequestDto;
import com.spring.eco.domain.common.service.FileDownloadHistoryService;
import com.spring.eco.global.model.RestResponse;
import com.spring.eco.global.swagger.annotation.ApiDocumentResponse;

import io.swagger.v3.oas.annotations.Operation;

import javax.validation.Valid;

import lombok.RequiredArgsConstructor;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/filedown")
@RequiredArgsConstructor
public class FileDownloadHistoryController {

    private final FileDownloadHistoryService fileDownloadHistoryService;

    @ApiDocumentResponse
    @Operation(summary = "첨부파일 다운로드 이력 등록", description = "첨부파일 다운로드 이력을 등록합니다.", tags = {"첨부파일 다운로드"})
    @PostMapping("/history")
    public RestResponse downLoadHistory(@Valid @RequestBody FileDownloadRequestDto dto) {
        // The service takes a BaseDto, so the request body goes under data; pagination stays unset
        // because nothing is listed here.
        BaseDto<FileDownloadRequestDto> params = BaseDto.<FileDownloadRequestDto>builder().data(dto).build();

        // A validation failure on the body never reaches this line; Spring rejects the request
        // before the method is called.
        return new RestResponse(fileDownloadHistoryService.downLoadHistory(params));
    }
}
