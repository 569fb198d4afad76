/*
 * Tests the library introduction board on two inserted posts. The paged list puts the newer post
 * first, and the detail of 9102 prefixes its image path with the test context path /eco and
 * carries the whole board list. A non-numeric page gives 400. An unknown key gives 500 with the
 * server-error message, unlike the 409 other boards answer.
 */
package com.spring.eco.domain;

import static org.hamcrest.Matchers.hasSize;
import static org.hamcrest.Matchers.is;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.spring.eco.IntegrationTest;

import org.junit.jupiter.api.Test;

class IntroLibTest extends IntegrationTest {

    @Test
    void listAndDetailWithBoardList() throws Exception {
        jdbc.update("INSERT INTO bm_intro_board (bm_board_key, bm_board_title, bm_board_content, bm_board_reg_date) VALUES"
                + " (9101, 'first', '<p>a</p>', '2024-01-01'), (9102, 'second', '<img src=\"/attachfile/b.png\">', '2024-02-01')");

        mvc.perform(get("/api/intro/list").param("page", "1"))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.data.listData", hasSize(2)))
                .andExpect(jsonPath("$.data.listData[0].bmBoardTitle", is("second")))
                .andExpect(jsonPath("$.data.pagination.totalCount", is(2)));
        // boardList holds both posts, so the detail returns the full board list rather than only
        // neighbours.
        mvc.perform(get("/api/intro/list/9102"))
                .andExpect(jsonPath("$.data.detail.bmBoardContent", is("<img src=\"/eco/attachfile/b.png\">")))
                .andExpect(jsonPath("$.data.boardList", hasSize(2)));
        mvc.perform(get("/api/intro/list").param("page", "one"))
                .andExpect(status().isBadRequest());
        mvc.perform(get("/api/intro/list/1"))
                .andExpect(status().isInternalServerError())
                .andExpect(jsonPath("$.message", is("서버 내부 오류가 발생했습니다.")));
    }
}
