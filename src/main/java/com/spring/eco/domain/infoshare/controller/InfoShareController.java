/*
 * Serves GET-only REST endpoints under /api/info-share for the information sharing board and the
 * data room. List endpoints turn the page and sizePerPage strings into a Pagination and wrap it
 * with the query DTO in a BaseDto for InfoShareService. Detail endpoints copy the path key into
 * the DTO and combine the record, its files and the next-item list into one map. Only the info
 * detail endpoint rewrites image paths in the content, inserting the value of
 * env.getContextPathRootDir() through updateImagePathsUsingRegex.
 */
package com.spring.eco.domain.infoshare.controller;

import com.spring.eco.domain.common.model.BaseDto;
import com.spring.eco.domain.common.model.Pagination;
import com.spring.eco.domain.infoshare.model.dto.InfoShareCodeResponseDto;
import com.spring.eco.domain.infoshare.model.dto.InfoShareDetailResponseDto;
import com.spring.eco.domain.infoshare.model.dto.InfoShareMainResponseDto;
import com.spring.eco.domain.infoshare.model.vo.InfoShareVo;
import com.spring.eco.domain.infoshare.service.InfoShareService;
import com.spring.eco.global.model.RestResponse;
import com.spring.eco.global.swagger.annotation.ApiDocumentResponse;
import com.spring.eco.global.utils.spring.EnvironmentUtil;

import io.swagger.v3.oas.annotations.Operation;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.RequiredArgsConstructor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/info-share")
@RequiredArgsConstructor
public class InfoShareController {

    private static final Logger log = LoggerFactory.getLogger(InfoShareController.class);

    private final InfoShareService infoShareService;

    private final EnvironmentUtil env;

    @ApiDocumentResponse
    @Operation(summary = "정보나눔 관리 목록 조회", description = "정보나눔 관리 목록을 조회 합니다.", tags = {"정보나눔 관리"})
    @GetMapping("")
    public RestResponse getInfoShareList(InfoShareMainResponseDto dto) {
        Pagination pagination = new Pagination();
        pagination.setCurrentPageNo(Integer.parseInt(dto.getPage()));
        pagination.setSizePerPage(Integer.parseInt(dto.getSizePerPage()));

        BaseDto<InfoShareMainResponseDto> params = BaseDto.<InfoShareMainResponseDto>builder().data(dto).pagination(pagination).build();

        return new RestResponse(infoShareService.getInfoShareList(params));
    }

    @ApiDocumentResponse
    @Operation(summary = "정보나눔 관리 카테고리 목록 조회", description = "정보나눔 카테고리 목록을 조회 합니다.", tags = {"정보나눔 관리"})
    @GetMapping("/code")
    public RestResponse getInfoCategoryCode(InfoShareCodeResponseDto dto) {
        BaseDto<InfoShareCodeResponseDto> params = BaseDto.<InfoShareCodeResponseDto>builder().data(dto).build();

        return new RestResponse(infoShareService.getInfoCategoryCode(params));
    }

    @ApiDocumentResponse
    @Operation(summary = "정보나눔 관리 상세 조회", description = "정보나눔 상세를 조회 합니다.", tags = {"정보나눔 관리"})
    @GetMapping("/{bmBoardKey}")
    public RestResponse getInfoDetail(InfoShareDetailResponseDto dto, @PathVariable("bmBoardKey") Long bmBoardKey) {
        dto.setBmBoardKey(bmBoardKey);
        BaseDto<InfoShareDetailResponseDto> params = BaseDto.<InfoShareDetailResponseDto>builder().data(dto).build();

        InfoShareVo infoDetail = infoShareService.getInfoDetail(params);
        List<InfoShareVo> infoFileDetail = infoShareService.getInfoFileDetail(params);
        List<InfoShareVo> infoNextList = infoShareService.getInfoNextList(params);

        // Relative /attachfile image sources in the stored HTML get the context path root put in
        // front of them, and the rewritten content replaces the original on the returned record.
        String imageLoad = updateImagePathsUsingRegex(infoDetail.getBmBoardContent(), env.getContextPathRootDir());
        infoDetail.setBmBoardContent(imageLoad);

        Map<String, Object> result = new HashMap<>();
        result.put("infoDetail", infoDetail);
        result.put("infoFileDetail", infoFileDetail);
        result.put("infoNextList", infoNextList);

        return new RestResponse(result);
    }

    @ApiDocumentResponse
    @Operation(summary = "자료실 목록 조회", description = "자료실 목록을 조회 합니다.", tags = {"정보나눔 관리"})
    @GetMapping("/data")
    public RestResponse getDataList(InfoShareMainResponseDto dto) {
        Pagination pagination = new Pagination();
        pagination.setCurrentPageNo(Integer.parseInt(dto.getPage()));
        pagination.setSizePerPage(Integer.parseInt(dto.getSizePerPage()));

        BaseDto<InfoShareMainResponseDto> params = BaseDto.<InfoShareMainResponseDto>builder().data(dto).pagination(pagination).build();

        return new RestResponse(infoShareService.getDataList(params));
    }

    @ApiDocumentResponse
    @Operation(summary = "자료실 상세 조회", description = "자료실 상세를 조회 합니다.", tags = {"정보나눔 관리"})
    @GetMapping("/data/{bmBoardKey}")
    public RestResponse getDataDetail(InfoShareDetailResponseDto dto, @PathVariable("bmBoardKey") Long bmBoardKey) {
        dto.setBmBoardKey(bmBoardKey);
        BaseDto<InfoShareDetailResponseDto> params = BaseDto.<InfoShareDetailResponseDto>builder().data(dto).build();

        InfoShareVo dataDetail = infoShareService.getDataDetail(params);
        List<InfoShareVo> infoFileDetail = infoShareService.getDataFileDetail(params);
        List<InfoShareVo> infoNextList = infoShareService.getDataNextList(params);

        Map<String, Object> result = new HashMap<>();
        result.put("dataListDetail", dataDetail);
        result.put("infoFileDetail", infoFileDetail);
        result.put("infoNextList", infoNextList);

        return new RestResponse(result);
    }

    /**
     * Inserts contextPath into every src="/attachfile match by keeping group 1 before it and group
     * 2 after it. For example, with contextPath "/eco", src="/attachfile/a.png" becomes
     * src="/eco/attachfile/a.png". Other src values, such as absolute URLs, are left as they are.
     * A null htmlContent throws NullPointerException.
     */
    public String updateImagePathsUsingRegex(String htmlContent, String contextPath) {
        // 기존 경로를 찾기 위한 정규식 패턴과 새로운 경로 설정
        String pattern = "(src=\")(/attachfile)"; // 'src="' 바로 다음에 '/attachfile'이 오는 경우를 찾습니다.
        String replacement = "$1" + contextPath + "$2"; // 찾은 부분에 contextPath를 삽입합니다.

        // 정규식을 사용하여 HTML 문자열 내에서 모든 매칭되는 패턴을 새로운 경로로 바꿉니다.
        htmlContent = htmlContent.replaceAll(pattern, replacement);

        return htmlContent;
    }

}
