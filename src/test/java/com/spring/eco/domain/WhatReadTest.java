/*
 * Exercises the read-only book recommendation endpoints under /api/what against rows inserted
 * through the inherited jdbc and a mocked outbound HTTP server. Before each test a fresh
 * MockRestServiceServer is bound to the application's RestTemplate, so the controllers' outbound
 * calls for cover lookups and holdings are answered by expectations each test registers. Each test
 * inserts its own rows with high keys, drives the endpoints through mvc, and checks the JSON for
 * ordering, derived labels and fallbacks.
 */
package com.spring.eco.domain;

import static org.hamcrest.Matchers.hasSize;
import static org.hamcrest.Matchers.is;
import static org.hamcrest.Matchers.nullValue;
import static org.springframework.test.web.client.match.MockRestRequestMatchers.queryParam;
import static org.springframework.test.web.client.match.MockRestRequestMatchers.requestTo;
import static org.springframework.test.web.client.response.MockRestResponseCreators.withServerError;
import static org.springframework.test.web.client.response.MockRestResponseCreators.withSuccess;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.spring.eco.IntegrationTest;

import org.hamcrest.Matchers;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.test.web.client.ExpectedCount;
import org.springframework.test.web.client.MockRestServiceServer;
import org.springframework.web.client.RestTemplate;

class WhatReadTest extends IntegrationTest {

    /**
     * Requests are matched against this with startsWith, so any query string after it still
     * matches, and the ItemId parameter is checked separately.
     */
    private static final String LOOKUP = "https://localhost:18443/ttb/api/ItemLookUp.aspx";
    /**
     * The cover URL the endpoints fall back to when none can be found, as for a book with no ISBN
     * or one whose lookup answers with an error.
     */
    private static final String NO_IMAGE = "https://cms.example/upload/file/contents/img/no_image.PNG";

    @Autowired
    private RestTemplate restTemplate;

    private MockRestServiceServer bookApi;

    @BeforeEach
    void bookApi() {
        // ignoreExpectOrder lets the registered expectations be met in whatever order the
        // controllers make their calls, which matters when one list request issues several
        // lookups.
        bookApi = MockRestServiceServer.bindTo(restTemplate).ignoreExpectOrder(true).build();
    }

    /**
     * Registers a reusable lookup answer for one ISBN. manyTimes lets the same ISBN be looked up
     * by both the list and the detail endpoint in one test. The body is text/plain and ends in
     * ';', so the assertions only pass if the caller parses past both.
     */
    private void lookUp(String isbn, String body) {
        bookApi.expect(ExpectedCount.manyTimes(), requestTo(Matchers.startsWith(LOOKUP)))
                .andExpect(queryParam("ItemId", isbn))
                .andRespond(withSuccess(body, MediaType.TEXT_PLAIN));
    }

    @Test
    void oneBookCoversComeFromTheBookApiAndDetailRowsPrecedeThemeRows() throws Exception {
        // Four books cover each cover case: 9401 has a hyphenated ISBN and no image, 9402 has an
        // ISBN the lookup rejects, 9403 has a stored image, and 9404 has neither ISBN nor image.
        jdbc.update("INSERT INTO bm_one_book (bm_one_book_idx, bm_one_book_title, bm_one_book_isbn, bm_one_book_img,"
                + " bm_one_book_order) VALUES (9401, 'known', '978-89-123-4567-8', NULL, '1'),"
                + " (9402, 'unknown', '9780000000000', NULL, '2'), (9403, 'stored', '9781111111111', 'own.png', '3'),"
                + " (9404, 'bare', NULL, NULL, '4')");
        jdbc.update("INSERT INTO bm_one_book_theme VALUES (9401, 'S01'), (9403, 'S01')");
        // The expected ItemId has no hyphens, so the ISBN '978-89-123-4567-8' stored for 9401 has
        // to reach the lookup as 9788912345678.
        lookUp("9788912345678", "{\"version\":\"20131101\",\"item\":[{\"title\":\"known\",\"cover\":\"https://img/known.jpg\"}]};");
        // An errorCode reply with no item list stands for an unknown ISBN, and 9402 then gets
        // NO_IMAGE.
        lookUp("9780000000000", "{\"errorCode\":8,\"errorMessage\":\"not found\"};");

        // The rows come back as 9401 to 9404. Index 2 shows the stored 'own.png' of 9403 although
        // no lookup is registered for its ISBN, and index 3, with no ISBN, falls back to NO_IMAGE.
        mvc.perform(get("/api/what/onebook").param("page", "1"))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.data.listData", hasSize(4)))
                .andExpect(jsonPath("$.data.listData[0].coverImgUrl", is("https://img/known.jpg")))
                .andExpect(jsonPath("$.data.listData[1].coverImgUrl", is(NO_IMAGE)))
                .andExpect(jsonPath("$.data.listData[2].coverImgUrl", is("own.png")))
                .andExpect(jsonPath("$.data.listData[3].coverImgUrl", is(NO_IMAGE)));
        // The detail of 9401 gives the book itself first with its looked-up cover, then 9403, the
        // other book with theme S01. 9402 and 9404 have no theme row and are absent.
        mvc.perform(get("/api/what/onebook/9401"))
                .andExpect(jsonPath("$.data", hasSize(2)))
                .andExpect(jsonPath("$.data[0].coverImgUrl", is("https://img/known.jpg")))
                .andExpect(jsonPath("$.data[1].bmOneBookIdx", is(9403)));
        // 9404 has no ISBN and no theme, so its detail starts with the book and its fallback
        // cover.
        mvc.perform(get("/api/what/onebook/9404"))
                .andExpect(jsonPath("$.data[0].coverImgUrl", is(NO_IMAGE)));
    }

    @Test
    void myLifeListAndDetail() throws Exception {
        jdbc.update("INSERT INTO bm_post_rec (bm_post_rec_key, bm_post_rec_cate, meta_title, book_info) VALUES"
                + " (9501, '01', 'first steps', 'info'), (9502, '02', 'second steps', 'more')");

        // Only 9502 has category '02', and its code comes back in bmPostRecCateStr as the label
        // 1단계.
        mvc.perform(get("/api/what/mylife").param("bmPostRecCate", "02"))
                .andExpect(jsonPath("$.data.listData", hasSize(1)))
                .andExpect(jsonPath("$.data.listData[0].bmPostRecCateStr", is("1단계")));
        mvc.perform(get("/api/what/mylife/9501"))
                .andExpect(jsonPath("$.data.metaTitle", is("first steps")))
                .andExpect(jsonPath("$.data.bookInfo", is("info")));
    }

    @Test
    void themeCodesComeAsSThenTThenRAndAgeCategoriesBySortKey() throws Exception {
        jdbc.update("INSERT INTO bm_one_tc_content (bm_one_tc_content_code, bm_one_tc_first_code, bm_one_tc_content_code_org,"
                + " bm_one_tc_content_name, bm_one_tc_content_detail_sort) VALUES ('A1', 'R', 'ORG1', 'library', 'AGE'),"
                + " ('B1', 'T', 'ORG2', 'holiday', NULL), ('C1', 'S', 'ORG3', 'growth', 'AGE')");

        // The codes are inserted as A1, B1 and C1 with first codes R, T and S. They come back as
        // growth (S), holiday (T) and library (R), so the order follows the first code and not the
        // content code.
        mvc.perform(get("/api/what/theme-code"))
                .andExpect(jsonPath("$.data", hasSize(3)))
                .andExpect(jsonPath("$.data[0].bmOneTcContentName", is("growth")))
                .andExpect(jsonPath("$.data[1].bmOneTcContentName", is("holiday")))
                .andExpect(jsonPath("$.data[2].bmOneTcContentName", is("library")));
        // Only A1 and C1 carry the detail sort AGE. B1, with NULL, is left out, and ORG1 comes
        // first.
        mvc.perform(get("/api/what/age-cate").param("bmOneTcContentDetailSort", "AGE"))
                .andExpect(jsonPath("$.data", hasSize(2)))
                .andExpect(jsonPath("$.data[0].bmOneTcContentCodeOrg", is("ORG1")));
    }

    @Test
    void holdingsComeFromTheCollectApiAndAFailureGivesAnEmptyAnswer() throws Exception {
        // The holdings call is made with fixed paging page=1 and row=1000, and this exact URI must
        // match, so changing either paging value breaks the test.
        bookApi.expect(requestTo("http://localhost:18081/collect/detail?abbr_id=LIB1&page=1&row=1000"))
                .andRespond(withSuccess("{\"data\":[{\"abbr_id\":\"LIB1\",\"title\":\"held book\",\"call_no\":\"813\"}]}",
                        MediaType.APPLICATION_JSON));
        // A server error for LIB2 does not surface as an error: the endpoint still answers 200,
        // with data.data null.
        bookApi.expect(requestTo(Matchers.containsString("abbr_id=LIB2"))).andRespond(withServerError());
        // For the id 'LIB 3', the space is encoded as %20 both in the incoming path variable and
        // in the outgoing query. An empty list answers an empty array, unlike the null given on
        // failure.
        bookApi.expect(requestTo("http://localhost:18081/collect/detail?abbr_id=LIB%203&page=1&row=1000"))
                .andRespond(withSuccess("{\"data\":[]}", MediaType.APPLICATION_JSON));

        mvc.perform(get("/api/what/detail/LIB1"))
                .andExpect(jsonPath("$.data.data[0].title", is("held book")))
                .andExpect(jsonPath("$.data.data[0].call_no", is("813")));
        mvc.perform(get("/api/what/detail/LIB2"))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.data.data", nullValue()));
        mvc.perform(get("/api/what/detail/{abbrId}", "LIB 3"))
                .andExpect(jsonPath("$.data.data", hasSize(0)));
    }

    @Test
    void bookDreamSearchCategoriesAndDetail() throws Exception {
        jdbc.update("INSERT INTO bd_category VALUES ('D1', 'M1', 'm1', 'Nature', 'Trees', NULL),"
                + " ('D2', 'M2', NULL, 'Family', NULL, NULL)");
        jdbc.update("INSERT INTO bm_dream (bm_dream_key, meta_title, keywords, recommend_year, bm_dream_level) VALUES"
                + " (9601, 'Forest', 'tree,leaf,root,branch', '2023', 'L1'), (9602, 'Home', 'mom', '2024', 'L2')");
        jdbc.update("INSERT INTO bm_dream_cate VALUES (9601, 'D1'), (9601, 'D2')");

        // Ordered by year ascending, Forest (2023) comes before Home (2024). The keywords
        // 'tree,leaf,root,branch' are cut to the first two followed by '...'. D2's null minor name
        // and the null author come back as empty strings.
        mvc.perform(get("/api/what/book-dream").param("searchCondition.orderColumn", "year")
                        .param("searchCondition.orderDirection", "asc"))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.data.listData[0].metaTitle", is("Forest")))
                .andExpect(jsonPath("$.data.listData[0].keywords", is("tree,leaf,...")))
                .andExpect(jsonPath("$.data.listData[0].categoryList[0].bdMinorName", is("Trees")))
                .andExpect(jsonPath("$.data.listData[0].categoryList[1].bdMajorName", is("Family")))
                .andExpect(jsonPath("$.data.listData[0].categoryList[1].bdMinorName", is("")))
                .andExpect(jsonPath("$.data.listData[0].metaAuthor", is("")))
                .andExpect(jsonPath("$.data.listData[1].metaTitle", is("Home")));
        // 'price' is not an accepted order column, so the request fails with 400 and names the
        // field. 'up' is not an accepted direction.
        mvc.perform(get("/api/what/book-dream").param("searchCondition.orderColumn", "price"))
                .andExpect(status().isBadRequest())
                .andExpect(jsonPath("$.errors[0].field", is("searchCondition.orderColumn")));
        mvc.perform(get("/api/what/book-dream").param("searchCondition.orderDirection", "up"))
                .andExpect(status().isBadRequest());
        // Both categories are listed, with D1's minor name Trees first.
        mvc.perform(get("/api/what/book-dream/cate"))
                .andExpect(jsonPath("$.data", hasSize(2)))
                .andExpect(jsonPath("$.data[0].bdMinorName", is("Trees")));
        // Level L1 is shown as 상. cates writes each category as major>minor, dropping the '>' and
        // the minor when the minor name is null, with '##!' between categories. D1 and D2
        // therefore give Nature>Trees##!Family.
        mvc.perform(get("/api/what/dream/9601"))
                .andExpect(jsonPath("$.data.bmDreamLevelStr", is("상")))
                .andExpect(jsonPath("$.data.cates", is("Nature>Trees##!Family")));
    }
}
