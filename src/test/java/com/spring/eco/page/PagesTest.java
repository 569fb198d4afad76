/*
 * Checks that each /page route renders its expected view with its heading and the CSRF meta tag.
 * It also checks that unknown page and API URLs and the /error endpoint answer with the not-found
 * handling.
 */
package com.spring.eco.page;

import static org.hamcrest.Matchers.containsString;
import static org.hamcrest.Matchers.is;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

import com.spring.eco.IntegrationTest;

import javax.servlet.RequestDispatcher;

import org.junit.jupiter.api.Test;

class PagesTest extends IntegrationTest {

    /** Each pair is a route and the template it renders, with the heading the template shows. */
    private void rendersPages(String... routeViewHeading) throws Exception {
        // Arguments come in triples of route, view name and heading, so the loop steps by three,
        // and a count that is not a multiple of three runs past the array end. Every page must
        // also carry the CSRF parameter name _globl_pfsa in a meta tag.
        for (int i = 0; i < routeViewHeading.length; i += 3) {
            mvc.perform(get(routeViewHeading[i]))
                    .andExpect(status().isOk())
                    .andExpect(view().name(routeViewHeading[i + 1]))
                    .andExpect(content().string(containsString("<h1>" + routeViewHeading[i + 2] + "</h1>")))
                    .andExpect(content().string(containsString("<meta name=\"_csrf_parameter\" content=\"_globl_pfsa\">")));
        }
    }

    @Test
    void firstLibPages() throws Exception {
        rendersPages("/page/intro", "firstlib/intro", "내 첫 도서관 소개", "/page/video", "firstlib/video", "내 첫 도서관 영상",
                "/page/bookSuriIntro", "firstlib/bookSuriIntro", "책수리 소개", "/page/bookSuri", "firstlib/bookSuri", "책수리");
    }

    @Test
    void howReadPages() throws Exception {
        rendersPages("/page/bookReading", "howRead/bookReading", "책 읽는 방법", "/page/pickBook", "howRead/pickBook", "책 고르는 방법");
    }

    @Test
    void infoSharePages() throws Exception {
        rendersPages("/page/reference", "infoShare/reference", "자료실", "/page/reference/detail", "infoShare/referenceDetail", "자료실 상세",
                "/page/share", "infoShare/share", "정보나눔", "/page/share/detail", "infoShare/shareDetail", "정보나눔 상세");
    }

    @Test
    void talkBookPages() throws Exception {
        rendersPages("/page/curation", "talkBook/curation", "주제별 큐레이션",
                "/page/curation/list", "talkBook/curationList", "주제별 큐레이션 목록",
                "/page/curation/detail", "talkBook/curationDetail", "주제별 큐레이션 상세",
                "/page/monthly", "talkBook/monthly", "사서들의 월간 추천도서",
                "/page/monthly/detail", "talkBook/monthlyDetail", "사서들의 월간 추천도서 상세",
                "/page/review", "talkBook/review", "연도별 서평집", "/page/talkBook", "talkBook/talkBook", "사서, 책을 말하다");
    }

    @Test
    void whatReadPages() throws Exception {
        // /page/lifeBook and /page/lifeBook/list render the same view with the same heading.
        rendersPages("/page/firstLib", "whatRead/firstLib", "내 첫도 추천도서",
                "/page/firstLib/detail", "whatRead/firstLibDetail", "내 첫도 추천도서 상세",
                "/page/firstLib/detail2", "whatRead/firstLibDetail2", "내 첫도 추천도서 상세 2",
                "/page/lifeBook", "whatRead/lifeBook", "일생의 책 추천도서", "/page/lifeBook/list", "whatRead/lifeBook", "일생의 책 추천도서",
                "/page/lifeBook/detail", "whatRead/lifeBookDetail", "일생의 책 추천도서 상세",
                "/page/dream", "whatRead/dream", "책드림 꾸드림", "/page/dream/detail", "whatRead/dreamDetail", "책드림 꾸드림 상세");
    }

    @Test
    void tracerAndSamplePages() throws Exception {
        rendersPages("/page/test/tracer", "test/tracer", "Tracer", "/sample", "sample/test", "Sample", "/sample2", "sample/test2", "Sample 2");
    }

    @Test
    void unknownUrlsAnswerNotFound() throws Exception {
        // An unknown page route answers 404. An unknown API route also answers 404, with the
        // status repeated in a JSON body.
        mvc.perform(get("/page/nothing-here"))
                .andExpect(status().isNotFound());
        mvc.perform(get("/api/nothing-here"))
                .andExpect(status().isNotFound())
                .andExpect(jsonPath("$.status", is(404)));
        // Calling /error with the dispatcher attributes set imitates the forward after a 404: the
        // error view shows the not-found message and the requested URI.
        mvc.perform(get("/error").requestAttr(RequestDispatcher.ERROR_STATUS_CODE, 404)
                        .requestAttr(RequestDispatcher.ERROR_REQUEST_URI, "/page/nothing-here"))
                .andExpect(view().name("error-page/errorpage"))
                .andExpect(content().string(containsString("요청하신 페이지를 찾을 수 없습니다.")))
                .andExpect(content().string(containsString("/page/nothing-here")));
        // A 500 shows the code in a paragraph and leaves out the not-found message.
        mvc.perform(get("/error").requestAttr(RequestDispatcher.ERROR_STATUS_CODE, 500))
                .andExpect(content().string(containsString("<p>500</p>")))
                .andExpect(content().string(org.hamcrest.Matchers.not(containsString("찾을 수 없습니다"))));
    }
}
