/*
 * Tests the main page APIs on rows inserted inside each test: banners, monthly picks with an age
 * category, notices, and matching and non-matching rows in the five searchable tables. Banner
 * dates are set relative to NOW() so the active-window check gives the same result whenever the
 * test runs.
 */
package com.spring.eco.domain;

import static org.hamcrest.Matchers.hasSize;
import static org.hamcrest.Matchers.is;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.spring.eco.IntegrationTest;

import org.junit.jupiter.api.Test;

class MainTest extends IntegrationTest {

    @Test
    void bannersInTheirDatesMonthlyPicksAndNotices() throws Exception {
        // One FIX banner without dates, two ORDER banners active from yesterday to tomorrow
        // inserted out of order, and one ORDER banner that ended yesterday.
        jdbc.update("INSERT INTO sco_banner (ban_sort, ban_order, ban_image, ban_act_start, ban_act_end) VALUES"
                + " ('FIX', 0, 'fix.png', NULL, NULL),"
                + " ('ORDER', 2, 'second.png', NOW() - INTERVAL 1 DAY, NOW() + INTERVAL 1 DAY),"
                + " ('ORDER', 1, 'first.png', NOW() - INTERVAL 1 DAY, NOW() + INTERVAL 1 DAY),"
                + " ('ORDER', 0, 'ended.png', NOW() - INTERVAL 3 DAY, NOW() - INTERVAL 1 DAY)");
        jdbc.update("INSERT INTO target_age VALUES ('A1', 'Children')");
        jdbc.update("INSERT INTO bm_lr_monthly (meta_title, meta_author, bm_lr_target_code, reg_date) VALUES"
                + " ('older pick', 'a', 'A1', '2024-01-01'), ('newer pick', 'b', 'A1', '2024-02-01')");
        jdbc.update("INSERT INTO bm_info_board (bm_board_type, bm_board_title, bm_board_notice_yn) VALUES"
                + " ('INFO', 'notice', 'Y'), ('INFO', 'plain', 'N'), ('DATA', 'data-room notice', 'Y')");

        // orderBanner has 2 entries, so the ended banner is dropped though its order 0 would sort
        // first; first.png (order 1) precedes second.png (order 2).
        mvc.perform(get("/api/main/banner"))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.fixBanner.banImage", is("fix.png")))
                .andExpect(jsonPath("$.orderBanner", hasSize(2)))
                .andExpect(jsonPath("$.orderBanner[0].banImage", is("first.png")));
        // The February pick comes before January's, and the age name is joined from target_age.
        mvc.perform(get("/api/main/libMonth"))
                .andExpect(jsonPath("$.data[0].metaTitle", is("newer pick")))
                .andExpect(jsonPath("$.data[0].targetAgeName", is("Children")));
        // Only the INFO notice is returned: the plain post is not a notice and the DATA notice
        // belongs to the data room.
        mvc.perform(get("/api/main/notice"))
                .andExpect(jsonPath("$.data", hasSize(1)))
                .andExpect(jsonPath("$.data[0].noticeTitle", is("notice")));
    }

    @Test
    void searchLooksInTheFiveSections() throws Exception {
        // Tables with two rows get one title containing "moon" and one without it.
        jdbc.update("INSERT INTO bm_one_book (bm_one_book_title) VALUES ('Moon river'), ('Sun')");
        jdbc.update("INSERT INTO bm_lr_monthly (meta_title) VALUES ('Moon pick')");
        jdbc.update("INSERT INTO bm_lr_compilation (bm_lr_com_name) VALUES ('Moon reviews')");
        jdbc.update("INSERT INTO bm_post_rec (meta_title) VALUES ('Moonlight')");
        jdbc.update("INSERT INTO bm_dream (meta_title) VALUES ('Dream of the moon'), ('Stars')");

        // The lowercase keyword finds "Moon river", "Moonlight" and "Dream of the moon", so
        // matching is by substring regardless of case, while "Sun" and "Stars" are left out; the
        // JSON keys are spelled as the API answers them.
        mvc.perform(get("/api/main/search").param("searchKeyword", "moon"))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.data.oneLifeSearch", hasSize(1)))
                .andExpect(jsonPath("$.data.oneLifeSearch[0].bmOneBookTitle", is("Moon river")))
                .andExpect(jsonPath("$.data.monthlyRecomSearch", hasSize(1)))
                .andExpect(jsonPath("$.data.compliationSearch[0].bmLrComName", is("Moon reviews")))
                .andExpect(jsonPath("$.data.myLifeFirstRecomBookSearch", hasSize(1)))
                .andExpect(jsonPath("$.data.bookDreamSearch", hasSize(1)));
    }
}
