/*
 * Boots the whole application on the test database and asks /v2/api-docs for the "all" group. It
 * checks for a 200 answer whose paths include the info-share, onebook and token APIs, which shows
 * that the context started and those endpoints were documented.
 */
package com.spring.eco;

import static org.hamcrest.Matchers.hasKey;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import org.junit.jupiter.api.Test;

class StartTest extends IntegrationTest {

    @Test
    void contextStartsAndSwaggerListsTheApis() throws Exception {
        mvc.perform(get("/v2/api-docs").param("group", "all"))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.paths", hasKey("/api/info-share")))
                .andExpect(jsonPath("$.paths", hasKey("/api/what/onebook")))
                .andExpect(jsonPath("$.paths", hasKey("/api/token")));
    }
}
