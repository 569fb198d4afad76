/*
 * Tests the speakbook curation, monthly pick and yearly review APIs, each on its own rows. The
 * data is topics with three curation reviews, two age categories with one pick each, and three
 * yearly review volumes. The tests check filtering by code and details by key. They also check
 * that unknown key 1 gets 409 and that bad paging input gets 400.
 */
package com.spring.eco.domain;

import static org.hamcrest.Matchers.hasSize;
import static org.hamcrest.Matchers.is;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.spring.eco.IntegrationTest;

import org.junit.jupiter.api.Test;

class SpeakBookTest extends IntegrationTest {

    @Test
    void curationListByTopicAndDetail() throws Exception {
        jdbc.update("INSERT INTO bm_curation_topic VALUES ('T1', 'Nature'), ('T2', 'City')");
        // Two reviews fall under T1 and one under T2, so filtering by T1 must give two.
        jdbc.update("INSERT INTO bm_lr_curation (bm_lr_cra_idx, curation_topic_code, review_title, review_content) VALUES"
                + " (9201, 'T1', 'trees', 'about trees'), (9202, 'T2', 'streets', 's'), (9203, 'T1', 'rivers', 'r')");

        // type carries the topic code, and the topic name is joined from bm_curation_topic.
        mvc.perform(get("/api/speakbook/curation").param("type", "T1"))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.data.listData", hasSize(2)))
                .andExpect(jsonPath("$.data.listData[0].curationTopicName", is("Nature")))
                .andExpect(jsonPath("$.data.pagination.totalCount", is(2)));
        mvc.perform(get("/api/speakbook/curation/9201"))
                .andExpect(jsonPath("$.data.reviewContent", is("about trees")));
        // Key 1 does not exist, so the answer is 409 with the curation-not-found message.
        mvc.perform(get("/api/speakbook/curation/1"))
                .andExpect(status().isConflict())
                .andExpect(jsonPath("$.message", is("해당 주제별 큐레이션 정보가 없습니다.")));
    }

    @Test
    void monthlyPicksByAgeDetailAndAgeCategories() throws Exception {
        jdbc.update("INSERT INTO target_age VALUES ('A1', 'Children'), ('A2', 'Teens')");
        jdbc.update("INSERT INTO bm_lr_monthly (bm_lr_idx, meta_title, bm_lr_target_code, review_content) VALUES"
                + " (9301, 'kids book', 'A1', 'fun'), (9302, 'teen book', 'A2', 'deep')");

        // Only the A2 pick comes back, with its age name joined.
        mvc.perform(get("/api/speakbook/monthly-recom").param("targetAgeCode", "A2"))
                .andExpect(jsonPath("$.data.listData", hasSize(1)))
                .andExpect(jsonPath("$.data.listData[0].targetAgeName", is("Teens")));
        mvc.perform(get("/api/speakbook/monthly-recom/9301"))
                .andExpect(jsonPath("$.data.reviewContent", is("fun")));
        // The age list holds both categories, A1 first.
        mvc.perform(get("/api/speakbook/monthly-recom/age-cate"))
                .andExpect(jsonPath("$.data", hasSize(2)))
                .andExpect(jsonPath("$.data[0].targetAgeCode", is("A1")));
        // An unknown pick key gives 409, as with curation.
        mvc.perform(get("/api/speakbook/monthly-recom/1"))
                .andExpect(status().isConflict());
    }

    @Test
    void yearlyReviewsArePagedBySizePerPage() throws Exception {
        // Rows are inserted out of year order: 2022, 2024, 2023.
        jdbc.update("INSERT INTO bm_lr_compilation (bm_lr_com_name, publish_year) VALUES"
                + " ('2022 reviews', '2022'), ('2024 reviews', '2024'), ('2023 reviews', '2023')");

        // Three rows in pages of two give 2 pages; page 2 holds only the 2022 volume, which was
        // inserted first and has the oldest year.
        mvc.perform(get("/api/speakbook/yearly-review").param("page", "2").param("sizePerPage", "2"))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.data.listData", hasSize(1)))
                .andExpect(jsonPath("$.data.listData[0].bmLrComName", is("2022 reviews")))
                .andExpect(jsonPath("$.data.pagination.totalPageCount", is(2)));
        // A non-numeric sizePerPage fails binding with 400.
        mvc.perform(get("/api/speakbook/yearly-review").param("page", "1").param("sizePerPage", "x"))
                .andExpect(status().isBadRequest());
    }
}
