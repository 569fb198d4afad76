/*
 * Serves read-only GET endpoints under /api/main for the main page: banners, the librarians'
 * monthly recommendations, notices, and an integrated book search. Each handler calls one of two
 * injected services, logs the result at debug level where it has one, and returns it either as a
 * plain map or wrapped in RestResponse. The search handler passes one request object to five
 * separate searches and puts each list under its own key, so a single call yields five independent
 * result lists.
 */
package com.spring.eco.domain.main.controller;

import com.spring.eco.domain.main.model.MainDto;
import com.spring.eco.domain.main.model.MainVo;
import com.spring.eco.domain.main.model.entity.BookDreamEntity;
import com.spring.eco.domain.main.model.entity.CompliationEntity;
import com.spring.eco.domain.main.model.entity.MonthlyRecomEntity;
import com.spring.eco.domain.main.model.entity.MyLifeFirstRecomBookEntity;
import com.spring.eco.domain.main.model.entity.OneLifeEntity;
import com.spring.eco.domain.main.model.request.GetMainSearchRequest;
import com.spring.eco.domain.main.service.MainBannerService;
import com.spring.eco.domain.main.service.MainSearchService;
import com.spring.eco.global.model.RestResponse;
import com.spring.eco.global.swagger.annotation.ApiDocumentResponse;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.validation.BindingResult;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Slf4j
@RestController
@RequiredArgsConstructor
@RequestMapping("/api/main")
@Tag(name = "메인페이지",description = "메인 페이지")
public class MainController {

    private final MainBannerService mainBannerService;
    private final MainSearchService mainSearchService;

    /**
     * Unlike the other handlers, this one returns a bare map, so fixBanner and orderBanner appear
     * at the top level of the response instead of inside a RestResponse. The bound dto and binding
     * result are never read.
     */
    @ApiDocumentResponse
    @Operation(summary = "메인 배너 조회", description = "메인 배너 조회",tags = "메인")
    @GetMapping("/banner")
    public Map<String,Object> getMainBanner(@ModelAttribute MainDto dto, BindingResult bindingResult) throws Exception{

        // The fixed banner is a single value while the ordered banners come as a list. Both are
        // put into the map as returned, and a HashMap also keeps null values.
        MainVo fixBanner = mainBannerService.getFixBanner();
        log.debug("fixBanner : {}",fixBanner);

        List<MainVo> orderBanner = mainBannerService.getOrderBanner();
        log.debug("orderBanner : {}",orderBanner);
        Map<String, Object> resultMap = new HashMap<>();
        resultMap.put("fixBanner",fixBanner);
        resultMap.put("orderBanner",orderBanner);

        return resultMap;
    }

    /**
     * Returns the service's list wrapped in RestResponse. The dto and binding result are accepted
     * but not used here.
     */
    @ApiDocumentResponse
    @Operation(summary = "메인 사서들의 월간 추천도서 조회", description = "메인 사서들의 월간 추천도서 조회",tags = "메인")
    @GetMapping("/libMonth")
    public RestResponse getMainLibMonth(@ModelAttribute MainDto dto, BindingResult bindingResult) throws Exception{

        List<MainVo> mainLibMonth = mainBannerService.getMainLibMonth();

        log.debug("mainLibMonth : {}",mainLibMonth);

        return new RestResponse(mainLibMonth);
    }

    /**
     * Same shape as the monthly recommendation endpoint: one service list, logged and then
     * wrapped, with the request parameters unused.
     */
    @ApiDocumentResponse
    @Operation(summary = "메인 공지사항 조회", description = "메인 공지사항 조회",tags = "메인")
    @GetMapping("/notice")
    public RestResponse getMainNotice(@ModelAttribute MainDto dto, BindingResult bindingResult) throws Exception{

        List<MainVo> mainNotice = mainBannerService.getMainNotice();

        log.debug("mainNotice : {}",mainNotice);

        return new RestResponse(mainNotice);
    }

    @ApiDocumentResponse
    @Operation(summary = "메인 통합검색(도서) 조회", description = "북매직 메인페이지에서 도서명으로 검색 후 조회를합니다." , tags = "메인")
    @GetMapping("/search")
    public RestResponse getMainSearch(GetMainSearchRequest request) {
        // 모든 검색 메서드들을 호출하여 결과를 가져옵니다.
        List<OneLifeEntity> oneLifeSearch = mainSearchService.getOneLifeSearch(request);
        // The searches run one after another on the calling thread with the same request. If any
        // of them throws, nothing is returned, not even the lists already fetched.
        List<MonthlyRecomEntity> monthlyRecomSearch = mainSearchService.getMonthlyRecomSearch(request);
        List<CompliationEntity> compliationSearch = mainSearchService.getCompliationSearch(request);
        List<MyLifeFirstRecomBookEntity> myLifeFirstRecomBookSearch = mainSearchService.getMyLifeFirstRecomBookSearch(request);
        List<BookDreamEntity> bookDreamSearch = mainSearchService.getBookDreamSearch(request);

        // 결과들을 맵에 담을 준비를 합니다.
        Map<String, Object> response = new HashMap<>();
        response.put("oneLifeSearch", oneLifeSearch); // 평생 소장하고 싶은 원서 검색 결과추가
        response.put("monthlyRecomSearch", monthlyRecomSearch); // 사서들의 월간 추천도서 검색 결과추가
        response.put("compliationSearch", compliationSearch); // 사서들의 모음집 검색 결과추가
        response.put("myLifeFirstRecomBookSearch", myLifeFirstRecomBookSearch); // 사서들의 도서 검색 결과추가
        response.put("bookDreamSearch", bookDreamSearch); // 아이가 주인공인 도서 검색 결과추가

        // 최종적으로 모든 결과가 담긴 맵을 RestResponse에 담아 반환합니다.
        return new RestResponse(response);
    }

}
