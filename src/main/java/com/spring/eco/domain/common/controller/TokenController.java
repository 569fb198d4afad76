/*
 * Reports on and extends the login token carried in the "cbamtkn" cookie. getTokenStatus reads the
 * token's expiry and validity and returns both. refreshTokenStatus reissues the token only when it
 * is close to expiring. Both endpoints read the cookie on each request and keep no state between
 * calls. Refreshing depends on servletResponseUtil to write the new token, and on
 * unAuthResponseHandler to answer when no cookie is present.
 */
package com.spring.eco.domain.common.controller;

import com.spring.eco.global.code.LoginAuthorizeStatus;
import com.spring.eco.global.config.security.LoginPolicyConstants;
import com.spring.eco.global.config.security.UnAuthResponseHandler;
import com.spring.eco.global.model.AdminUser;
import com.spring.eco.global.model.RestResponse;
import com.spring.eco.global.swagger.annotation.ApiDocumentResponse;
import com.spring.eco.global.utils.jwt.TokenUtils;
import com.spring.eco.global.utils.object.EcoDateUtil;
import com.spring.eco.global.utils.spring.ServletResponseUtil;

import io.swagger.v3.oas.annotations.Operation;

import java.io.IOException;
import java.security.Principal;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import lombok.AllArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.util.WebUtils;

@Slf4j
@RestController
@RequestMapping("/api/token")
@AllArgsConstructor
public class TokenController {

    /**
     * Writes the refreshed header token and cookie onto the response, with the cookie age computed
     * in refreshTokenStatus.
     */
    private final ServletResponseUtil<RestResponse> servletResponseUtil;
    /**
     * Produces the not-logged-in answer when the refresh endpoint finds no token cookie.
     */
    private final UnAuthResponseHandler unAuthResponseHandler;

    @ApiDocumentResponse
    @Operation(summary = "토큰 상태 체크 API",
            description = "토큰 상태 체크 API",
            tags = {"Token 관리"})
    @GetMapping("")
    public RestResponse getTokenStatus(HttpServletRequest request){

        // Becomes the response body; when the cookie is absent it holds only tokenValid set to
        // false.
        Map<String, Object> tokenResult = new HashMap<>();
        boolean tokenValid = false;

        // The token is taken only from this cookie; request headers are not consulted here.
        Cookie cookie = WebUtils.getCookie(request, "cbamtkn");
        if(cookie != null){
            String token = cookie.getValue();
            Date expireDate = TokenUtils.getExpireDateFromToken(token);
            // The expiry is added before and independently of the isValidToken check, so both
            // facts are reported separately.
            tokenResult.put("expireDate", expireDate);
            String strDate =  EcoDateUtil.dateToString(expireDate, "yyyy-MM-dd HH:mm:ss");
            log.info("expireDate: {}", strDate);
            tokenValid = TokenUtils.isValidToken(token);
        }

        tokenResult.put("tokenValid", tokenValid);

        return new RestResponse(tokenResult);
    }

    @ApiDocumentResponse
    @Operation(summary = "토큰 refresh API",
            description = "토큰 refresh API",
            tags = {"Token 관리"})
    @GetMapping("/refresh")
    public RestResponse refreshTokenStatus(HttpServletRequest request, HttpServletResponse response, Principal principal) throws IOException {
        Cookie cookie = WebUtils.getCookie(request, "cbamtkn");
        if(cookie != null){
            AdminUser adminUser = AdminUser.of(principal);
            String token = cookie.getValue();
            Date expireDate = TokenUtils.getExpireDateFromToken(token);
            // Milliseconds left until expiry, truncated to whole seconds below; this is negative
            // once the token has already expired.
            long diff = expireDate.getTime() - System.currentTimeMillis();
            int expireSec = (int) (diff / 1000);
            // Refresh happens only within the last 30 minutes. With 45 minutes left, 2700 > 1800
            // and the call returns OK untouched; with 10 minutes left, 600 passes through.
            if(expireSec > 30*60){
                return RestResponse.OK();
            }
            log.info("expireSec: {}", expireSec);
            // The new cookie age is the remaining lifetime plus the fixed extension, e.g. 600 +
            // ADD_MAX_AGE_SECONDS.
            int newAge = expireSec + LoginPolicyConstants.ADD_MAX_AGE_SECONDS;
            servletResponseUtil.refreshHeaderTokenAndCookie(response, newAge, adminUser);
        }else{
            // The response is left entirely to the handler, so no body is returned.
            unAuthResponseHandler.handleUnAuthorizeRequest(request, response, LoginAuthorizeStatus.NOT_LOGIN);
            return null;
        }

        return RestResponse.OK();
    }

}
