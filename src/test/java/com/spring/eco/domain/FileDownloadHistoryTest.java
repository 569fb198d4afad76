/*
 * Tests POST /api/filedown/history against the database. One item code and one use code are
 * inserted before each test. A request naming both codes writes a history row and answers data 1.
 * Requests with an unknown code or without userOrgan are refused and leave the table empty, and
 * the base class rolls back each test's rows.
 */
package com.spring.eco.domain;

import static org.hamcrest.Matchers.is;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.spring.eco.IntegrationTest;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.http.MediaType;

class FileDownloadHistoryTest extends IntegrationTest {

    @BeforeEach
    void codes() {
        // Positional inserts assume each code table has exactly two columns, code then name; IT01
        // and US01 are the known codes the requests below use.
        jdbc.update("INSERT INTO download_item_code VALUES ('IT01', 'reading list')");
        jdbc.update("INSERT INTO download_use_code VALUES ('US01', 'class')");
    }

    @Test
    void knownCodesWriteTheHistoryRow() throws Exception {
        mvc.perform(post("/api/filedown/history").contentType(MediaType.APPLICATION_JSON)
                        .content("{\"downloadItemCode\":\"IT01\",\"downloadUseCode\":\"US01\",\"userOrgan\":\"school\",\"downloadUseNote\":\"n\"}"))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.data", is(1)));
        // The HTTP answer alone does not prove the row was stored, so the test reads user_organ
        // back by both codes.
        assertEquals("school", jdbc.queryForObject(
                "SELECT user_organ FROM file_download_history WHERE download_item_code = 'IT01' AND download_use_code = 'US01'", String.class));
    }

    @Test
    void unknownCodesAndMissingFieldsAreRefusedWithoutARow() throws Exception {
        // An unknown item code gives 409 with code NF001 and a message that contains the submitted
        // code XX; downloadUseNote is omitted here, and the request still passes validation.
        mvc.perform(post("/api/filedown/history").contentType(MediaType.APPLICATION_JSON)
                        .content("{\"downloadItemCode\":\"XX\",\"downloadUseCode\":\"US01\",\"userOrgan\":\"school\"}"))
                .andExpect(status().isConflict())
                .andExpect(jsonPath("$.code", is("NF001")))
                .andExpect(jsonPath("$.message", is("존재하지 않는 다운로드 항목코드(XX) 입니다.")));
        // With a valid item code, an unknown use code is reported under its own code, NF002.
        mvc.perform(post("/api/filedown/history").contentType(MediaType.APPLICATION_JSON)
                        .content("{\"downloadItemCode\":\"IT01\",\"downloadUseCode\":\"XX\",\"userOrgan\":\"school\"}"))
                .andExpect(jsonPath("$.code", is("NF002")));
        // Without userOrgan the request fails validation with 400, and errors[0] names the field
        // and its reason.
        mvc.perform(post("/api/filedown/history").contentType(MediaType.APPLICATION_JSON)
                        .content("{\"downloadItemCode\":\"IT01\",\"downloadUseCode\":\"US01\"}"))
                .andExpect(status().isBadRequest())
                .andExpect(jsonPath("$.errors[0].field", is("userOrgan")))
                .andExpect(jsonPath("$.errors[0].reason", is("소속 기관은 필수 입니다.")));
        // After three refused requests the table is empty, so no failed request wrote a row.
        assertEquals(0, jdbc.queryForObject("SELECT COUNT(*) FROM file_download_history", Integer.class));
    }
}
