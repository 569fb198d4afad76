/*
 * Drives admin login, the JWT cookie and menu authorization through mvc. Admins are inserted with
 * bcrypt hashes before each test. Requests then carry a cbamtkn cookie, either one returned by
 * /api/login or one built by token(), which signs an AdminUser through TokenUtils with a chosen
 * expiry. The tests check status codes, error codes in the JSON body, Set-Cookie headers and the
 * counters kept in sys_manager.
 */
package com.spring.eco.global;

import static org.hamcrest.Matchers.containsString;
import static org.hamcrest.Matchers.is;
import static org.hamcrest.Matchers.not;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.security.test.web.servlet.request.SecurityMockMvcRequestPostProcessors.csrf;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.cookie;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.header;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.spring.eco.IntegrationTest;
import com.spring.eco.domain.user.model.code.MenuCode;
import com.spring.eco.global.model.AdminUser;
import com.spring.eco.global.utils.jwt.TokenUtils;

import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.Cookie;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.security.crypto.bcrypt.BCryptPasswordEncoder;

class LoginTest extends IntegrationTest {

    @BeforeEach
    void admins() {
        // One hash serves both admins, so only acc_limit separates them, and 'Y' marks the admin
        // who is refused even with the right password.
        String hash = new BCryptPasswordEncoder().encode("right-pw1!");
        jdbc.update("INSERT INTO sys_manager (sys_key, sys_name, sys_id, sys_pw, acc_limit) VALUES"
                + " (9701, 'Kim', 'admin', ?, 'N'), (9702, 'Lee', 'locked', ?, 'Y')", hash, hash);
        // Grants admin 9701 the menu MN100 in the database. The tokens built below carry their own
        // menu list instead.
        jdbc.update("INSERT INTO sys_mng_authorize VALUES (9701, 'MN100')");
    }

    /**
     * Builds the cookie the server reads, with an expiry millisLeft from now. A negative value
     * gives an already expired token; -600_000, for example, expired ten minutes ago.
     */
    private Cookie token(long millisLeft, List<MenuCode> menus) {
        AdminUser admin = new AdminUser();
        admin.setAdminNo(9701L);
        admin.setAdminName("Kim");
        admin.setAdminRoles(Set.of("ADMIN"));
        admin.setMenuAuthList(menus);
        return new Cookie("cbamtkn", new TokenUtils<AdminUser>().generateJwtToken(admin, new Date(System.currentTimeMillis() + millisLeft)));
    }

    private long count(String column) {
        return jdbc.queryForObject("SELECT " + column + " FROM sys_manager WHERE sys_key = 9701", Long.class);
    }

    @Test
    void rightPasswordSetsTheCookieAndCountsTheLogin() throws Exception {
        // Presetting two failed attempts shows that a successful login resets the error counter to
        // 0.
        jdbc.update("UPDATE sys_manager SET pw_err_count = 2 WHERE sys_key = 9701");
        // The cookie value starts with 'ey' because a JWT begins with the Base64URL form of a JSON
        // header. Max-Age=3600 gives the cookie one hour.
        mvc.perform(post("/api/login").with(csrf()).param("userId", "admin").param("userPassword", "right-pw1!"))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.data.adminName", is("Kim")))
                .andExpect(header().string("Set-Cookie", containsString("cbamtkn=ey")))
                .andExpect(header().string("Set-Cookie", containsString("Max-Age=3600")));
        assertEquals(1, count("login_count"));
        assertEquals(0, count("pw_err_count"));
    }

    @Test
    void wrongPasswordUnknownIdAndLockedAdminAreRefused() throws Exception {
        // A wrong password answers AU007 and raises pw_err_count from 0 to 1 without counting a
        // login.
        mvc.perform(post("/api/login").with(csrf()).param("userId", "admin").param("userPassword", "wrong"))
                .andExpect(status().isUnauthorized())
                .andExpect(jsonPath("$.code", is("AU007")));
        assertEquals(1, count("pw_err_count"));
        assertEquals(0, count("login_count"));
        // An unknown id and the admin with acc_limit 'Y' are both refused with 401.
        mvc.perform(post("/api/login").with(csrf()).param("userId", "nobody").param("userPassword", "x"))
                .andExpect(status().isUnauthorized());
        mvc.perform(post("/api/login").with(csrf()).param("userId", "locked").param("userPassword", "right-pw1!"))
                .andExpect(status().isUnauthorized());
    }

    @Test
    void tokenStatusForValidExpiredForgedAndMissingCookies() throws Exception {
        // A token with ten minutes left is valid and reports its expiry.
        mvc.perform(get("/api/token").cookie(token(600_000, List.of())))
                .andExpect(jsonPath("$.data.tokenValid", is(true)))
                .andExpect(jsonPath("$.data.expireDate").exists());
        // An expired token still answers 200 and still reports its expiry, only marked invalid.
        mvc.perform(get("/api/token").cookie(token(-600_000, List.of())))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.data.tokenValid", is(false)))
                .andExpect(jsonPath("$.data.expireDate").exists());
        // The subject and claims are the same, but a different key signs them, so the signature
        // check fails and the status is reported as invalid rather than as an error.
        String forged = Jwts.builder().setClaims(new HashMap<>(Map.of("adminName", "Kim"))).setSubject("9701")
                .setExpiration(new Date(System.currentTimeMillis() + 600_000))
                .signWith(SignatureAlgorithm.HS256, "another-key".getBytes()).compact();
        mvc.perform(get("/api/token").cookie(new Cookie("cbamtkn", forged)))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.data.tokenValid", is(false)));
        // Without a cookie there is no expiry to report, so expireDate is absent.
        mvc.perform(get("/api/token"))
                .andExpect(jsonPath("$.data.tokenValid", is(false)))
                .andExpect(jsonPath("$.data.expireDate").doesNotExist());
    }

    @Test
    void refreshReissuesOnlyUnderThirtyMinutesLeft() throws Exception {
        // Twenty minutes left is under thirty, so a new cookie is issued. With fifty minutes left,
        // none is set.
        mvc.perform(get("/api/token/refresh").cookie(token(20 * 60_000, List.of())))
                .andExpect(status().isOk())
                .andExpect(cookie().exists("cbamtkn"))
                .andExpect(header().string("Set-Cookie", containsString("Max-Age=")));
        mvc.perform(get("/api/token/refresh").cookie(token(50 * 60_000, List.of())))
                .andExpect(status().isOk())
                .andExpect(cookie().doesNotExist("cbamtkn"));
    }

    @Test
    void refreshWithoutCookieAsksForLogin() throws Exception {
        // Without a cookie, refresh is refused with AU001. The body must hold a single JSON
        // object, since two written one after another would show '}{'.
        mvc.perform(get("/api/token/refresh"))
                .andExpect(status().isUnauthorized())
                .andExpect(jsonPath("$.code", is("AU001")))
                .andExpect(content().string(not(containsString("}{"))));
    }

    @Test
    void logoutClearsTheCookie() throws Exception {
        // Logout overwrites the cookie with an empty value and Max-Age=0, so the browser drops it.
        mvc.perform(post("/logout").cookie(token(600_000, List.of())))
                .andExpect(header().string("Set-Cookie", containsString("cbamtkn=;")))
                .andExpect(header().string("Set-Cookie", containsString("Max-Age=0")));
    }

    @Test
    void adminTokensOpenOnlyGrantedMenus() throws Exception {
        // A token granting only INFO_SHARE opens the info-share API but gets AU003 on the intro
        // list.
        mvc.perform(get("/api/info-share").cookie(token(600_000, List.of(MenuCode.INFO_SHARE))))
                .andExpect(status().isOk());
        mvc.perform(get("/api/intro/list").cookie(token(600_000, List.of(MenuCode.INFO_SHARE))))
                .andExpect(status().isUnauthorized())
                .andExpect(jsonPath("$.code", is("AU003")));
        // An expired token is refused with AU005 even for a menu it grants.
        mvc.perform(get("/api/info-share").cookie(token(-600_000, List.of(MenuCode.INFO_SHARE))))
                .andExpect(status().isUnauthorized())
                .andExpect(jsonPath("$.code", is("AU005")));
        Cookie valid = token(600_000, List.of(MenuCode.INFO_SHARE));
        // Cutting everything after the last dot keeps the header and payload but drops the
        // signature, which gives AU006.
        String unsigned = valid.getValue().substring(0, valid.getValue().lastIndexOf('.') + 1);
        mvc.perform(get("/api/info-share").cookie(new Cookie("cbamtkn", unsigned)))
                .andExpect(status().isUnauthorized())
                .andExpect(jsonPath("$.code", is("AU006")));
    }
}
