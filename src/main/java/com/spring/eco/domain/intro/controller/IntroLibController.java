package com.spring.eco.domain.intro.controller;

import com.spring.eco.domain.common.model.BaseDto;
import com.spring.eco.domain.common.model.Pagination;
import com.spring.eco.domain.intro.model.introlib.dto.IntroLibDto;
import com.spring.eco.domain.intro.model.introlib.vo.IntroLibVo;
import com.spring.eco.domain.intro.service.IntroLibService;
import com.spring.eco.global.model.PagingResponse;
import com.spring.eco.global.model.RestResponse;
import com.spring.eco.global.swagger.annotation.ApiDocumentResponse;
import com.spring.eco.global.utils.spring.EnvironmentUtil;

import io.swagger.v3.oas.annotations.Operation;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Slf4j
@RestController
@RequestMapping("/api/intro")
@RequiredArgsConstructor
// 도서관 알기
public class IntroLibController {
    private final IntroLibService introLibService;
    private final EnvironmentUtil env;

    @ApiDocumentResponse
    @Operation(summary="도서관 알기 조회", description = "도서관 알기 페이징 조회를 합니다.", tags = {"도서관 알기"})
    @GetMapping("/list")
    public RestResponse getIntroLibList(@ModelAttribute IntroLibDto introLibDto) { // @ModelAttribute 을 붙여주면 자동으로 파라미터가 Dto에 매핑이 됌
        // 페이징 만들기 -> 수동으로 Pagination 값 넣어주기
        Pagination pagination = new Pagination();
        // A non-numeric page makes parseInt throw. With no page parameter the dto default of "1"
        // applies. sizePerPage is not copied into the pagination here.
        pagination.setCurrentPageNo(Integer.parseInt(introLibDto.getPage()));

        // 위의 dto와 pagination을 합쳐서 BaseDto 생성
        BaseDto<IntroLibDto> params = BaseDto.<IntroLibDto>builder()
                .data(introLibDto)
                .pagination(pagination)
                .build();

        PagingResponse<List<IntroLibVo>> searchList = introLibService.getIntroLibList(params);

        return new RestResponse(searchList);
    }

    // 알아야할 것 @RequestParam 은 http://~?key=value 이런식으로 요청들어오는 애들,
    // @PathVariable 은 http://~key value 이런식으로 요청들어오는 애들 => 파라미터에 명시해주어야함. 그래야 파라미터가 파라미터에 매핑됨
    // @RequestBody 는 body(json)에 담아서 오는 애들

    @ApiDocumentResponse
    @Operation(summary="도서관 알기 상세조회", description = "도서관 알기 상세조회를 합니다.", tags = {"도서관 알기"})
    @GetMapping("/list/{bmBoardKey}") // 이렇게 하면 intro/list/05 이런식으로 요청이 들어오면 05가 bmBoardKey에 매핑이 되는 것
    public RestResponse getIntroLibDetail(@ModelAttribute IntroLibDto introLibDto, @PathVariable("bmBoardKey") String bmBoardKey) { // @ModelAttribute 을 붙여주면 자동으로 파라미터가 Dto에 매핑이 됌
        // No pagination is set, so the detail and board list queries get none.
        BaseDto<IntroLibDto> params = BaseDto.<IntroLibDto>builder()
                .data(introLibDto)
                .build();

        // Set after binding, so the path value replaces any bmBoardKey sent as a query parameter.
        introLibDto.setBmBoardKey(bmBoardKey); // 경로 값을 dto에 설정

        // The detail and the board list are both read from the same params.
        IntroLibVo detail = introLibService.getIntroLibDetail(params);
        List<IntroLibVo> boardList = introLibService.getBoardList(params);

        // The content is rewritten before it is returned, so saved image paths carry the context
        // path.
        String imageLoad = updateImagePathsUsingRegex(detail.getBmBoardContent(), env.getContextPathRootDir());
        detail.setBmBoardContent(imageLoad);

        // The response body has two keys: detail and boardList.
        Map<String, Object> result = new HashMap<>();
        result.put("detail", detail);
        result.put("boardList", boardList);

        return new RestResponse(result);
    }

    /**
     * Only double-quoted src attributes starting with /attachfile are rewritten. With contextPath
     * "/eco", src="/attachfile/a.png" becomes src="/eco/attachfile/a.png".
     */
    public String updateImagePathsUsingRegex(String htmlContent, String contextPath) {
        String pattern = "(src=\")(/attachfile)";
        // $1 keeps src=" and $2 keeps /attachfile, with contextPath placed between them.
        String replacement = "$1" + contextPath + "$2"; // contextPath + "/attachfile"로 변경

        htmlContent = htmlContent.replaceAll(pattern, replacement);
        return htmlContent;
    }



}
