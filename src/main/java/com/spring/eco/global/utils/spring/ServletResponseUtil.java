/*
 * Turns a ResponseEntity into a raw servlet response. writeBody sets a JSON content type, UTF-8
 * encoding and the entity's status, then serializes only the body with the given ObjectMapper and
 * writes it. refreshHeaderTokenAndCookie separately issues a fresh token as a Set-Cookie header.
 */
package com.spring.eco.global.utils.spring;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.spring.eco.global.model.AdminUser;
import com.spring.eco.global.utils.jwt.SystemUserTokenUtil;
import com.spring.eco.global.utils.jwt.TokenUtils;

import java.io.IOException;
import java.util.Date;

import javax.servlet.http.HttpServletResponse;

import org.springframework.http.ResponseCookie;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Component;

@Component
public class ServletResponseUtil<T extends ResponseEntity<?>>{

    public String createBodyFromHttpEntity(ObjectMapper objectMapper, T responseEntity) throws JsonProcessingException {
        return  objectMapper.writeValueAsString(responseEntity.getBody());
    }

    public void refreshHeaderTokenAndCookie(HttpServletResponse response, int sec, final AdminUser adminUser) throws IOException {
        TokenUtils<AdminUser> tokenUtils = new TokenUtils<>();
        // 1000L makes the multiplication long, so a sec of 3,000,000 becomes 3,000,000,000 ms
        // instead of overflowing int.
        long expireDate = System.currentTimeMillis() + (sec * 1000L);
        Date expireDateObj = new Date(expireDate);
        String accessToken = tokenUtils.generateJwtToken(adminUser, expireDateObj);

        ResponseCookie cookie = SystemUserTokenUtil.getAuthorizationCookie(accessToken, sec);
        // addHeader keeps any Set-Cookie headers already on the response rather than replacing
        // them.
        response.addHeader("Set-Cookie", cookie.toString());
    }

    private void setResponse(HttpServletResponse response, T responseEntity) {
        response.setContentType("application/json");
        response.setCharacterEncoding("UTF-8");
        response.setStatus(responseEntity.getStatusCodeValue());
    }

    public void writeBody(HttpServletResponse response, ObjectMapper objectMapper, T responseEntity) throws IOException {
        // Content type, encoding and status are set before getWriter, so the encoding applies and
        // nothing changes after output starts.
        setResponse(response, responseEntity);
        response.getWriter().write(createBodyFromHttpEntity(objectMapper, responseEntity));
    }

}
