/*
 * Tests the info-share board APIs on four seeded posts and their files. Three INFO posts, one of
 * them a notice, are spread over categories C1 and C2, and there is one DATA post; posts 9002 and
 * 9004 each have a file. Each test runs several requests in a row. They check paging, notice
 * order, category names, file flags, neighbours, rewritten image paths, view counts and the
 * refusals.
 */
package com.spring.eco.domain;

import static org.hamcrest.Matchers.hasSize;
import static org.hamcrest.Matchers.is;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.spring.eco.IntegrationTest;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class InfoShareTest extends IntegrationTest {

    @BeforeEach
    void rows() {
        jdbc.update("INSERT INTO bm_info_category VALUES ('C1', 'Books'), ('C2', 'Events')");
        // Keys 9001 to 9004 are fixed so details can be fetched by key; the dates order the posts
        // and only 9001 is marked as a notice.
        jdbc.update("INSERT INTO bm_info_board (bm_board_key, bm_board_type, bm_info_category_code, bm_board_title,"
                + " bm_board_content, bm_board_reg_date, bm_board_notice_yn) VALUES"
                + " (9001, 'INFO', 'C1', 'old notice', 'n', '2024-01-01', 'Y'),"
                + " (9002, 'INFO', 'C1', 'middle', '<img src=\"/attachfile/a.png\">', '2024-02-01', 'N'),"
                + " (9003, 'INFO', 'C2', 'newest', 'x', '2024-03-01', 'N'),"
                + " (9004, 'DATA', 'C1', 'data room', 'd', '2024-01-05', 'N')");
        // Only 9002 and 9004 get files, so file flags and lists can be told apart from posts
        // without one.
        jdbc.update("INSERT INTO bm_info_board_file (bm_board_key, bm_board_file_name, bm_board_file_uuid,"
                + " bm_board_file_extension) VALUES (9002, 'guide.pdf', 'u1', 'pdf'), (9004, 'form.hwp', 'u2', 'hwp')");
    }

    @Test
    void listIsPagedWithNoticesFirstAndFiltersByCategory() throws Exception {
        // Page 1 of size 2 over the three INFO posts: notice 9001 comes first though it is oldest,
        // then the newest non-notice 9003; 3 rows in pages of 2 give 2 pages, and the DATA post is
        // not counted.
        mvc.perform(get("/api/info-share").param("page", "1").param("sizePerPage", "2"))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.data.listData", hasSize(2)))
                .andExpect(jsonPath("$.data.listData[0].bmBoardTitle", is("old notice")))
                .andExpect(jsonPath("$.data.listData[1].bmBoardTitle", is("newest")))
                .andExpect(jsonPath("$.data.pagination.totalCount", is(3)))
                .andExpect(jsonPath("$.data.pagination.totalPageCount", is(2)));
        // Page 2 holds the remaining post 9002, whose file row makes bmBoardFileYn "Y".
        mvc.perform(get("/api/info-share").param("page", "2").param("sizePerPage", "2"))
                .andExpect(jsonPath("$.data.listData[0].bmBoardTitle", is("middle")))
                .andExpect(jsonPath("$.data.listData[0].bmBoardFileYn", is("Y")));
        // Filtering by C2 leaves only 9003, and its category name comes from bm_info_category.
        mvc.perform(get("/api/info-share").param("bmInfoCategoryCode", "C2"))
                .andExpect(jsonPath("$.data.listData", hasSize(1)))
                .andExpect(jsonPath("$.data.listData[0].bmInfoCategoryName", is("Events")));
        // The category list answers C2 as its second entry.
        mvc.perform(get("/api/info-share/code"))
                .andExpect(jsonPath("$.data[1].bmInfoCategoryCode", is("C2")));
    }

    @Test
    void detailHasFilesNeighboursRewrittenImagesAndCountsTheView() throws Exception {
        // Detail of 9002: the image src gains the /eco prefix from the base class's
        // file.upload.contextPath, the file list holds guide.pdf, and the neighbours are 9001 then
        // 9003, skipping DATA post 9004 though it is dated between them.
        mvc.perform(get("/api/info-share/9002"))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.data.infoDetail.bmBoardContent", is("<img src=\"/eco/attachfile/a.png\">")))
                .andExpect(jsonPath("$.data.infoFileDetail[0].bmBoardFileName", is("guide.pdf")))
                .andExpect(jsonPath("$.data.infoNextList[0].bmBoardKey", is(9001)))
                .andExpect(jsonPath("$.data.infoNextList[1].bmBoardKey", is(9003)));
        // Reading the row back shows the single detail call left the view count at 1.
        assertEquals(1, jdbc.queryForObject("SELECT bm_board_view_count FROM bm_info_board WHERE bm_board_key = 9002", Integer.class));
    }

    @Test
    void dataRoomListAndDetail() throws Exception {
        // The data-room list holds only DATA posts, here just 9004.
        mvc.perform(get("/api/info-share/data"))
                .andExpect(jsonPath("$.data.listData", hasSize(1)))
                .andExpect(jsonPath("$.data.listData[0].bmBoardKey", is(9004)));
        // 9004 is the only DATA post, so it has no neighbours and infoNextList is empty.
        mvc.perform(get("/api/info-share/data/9004"))
                .andExpect(jsonPath("$.data.dataListDetail.bmBoardTitle", is("data room")))
                .andExpect(jsonPath("$.data.infoFileDetail[0].bmBoardFileName", is("form.hwp")))
                .andExpect(jsonPath("$.data.infoNextList", hasSize(0)));
    }

    @Test
    void unknownPostAndBadPageAreRefused() throws Exception {
        // An unknown key gives 409 with the detail-failure message, not 404.
        mvc.perform(get("/api/info-share/1"))
                .andExpect(status().isConflict())
                .andExpect(jsonPath("$.message", is("정보나눔 관리 상세 조회 실패")));
        // 9002 exists but is an INFO post, so the data-room detail refuses it as well.
        mvc.perform(get("/api/info-share/data/9002"))
                .andExpect(status().isConflict());
        // A non-numeric page fails binding and gives 400.
        mvc.perform(get("/api/info-share").param("page", "x"))
                .andExpect(status().isBadRequest());
    }
}
