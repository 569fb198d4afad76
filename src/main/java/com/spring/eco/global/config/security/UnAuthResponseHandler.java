/*
 * Decides how an unauthorized request is answered. Request URIs containing /api get a JSON error
 * body built from the login status. A page request with status NOT_LOGIN is redirected to the
 * login page under the current context path. Any other page request gets a 401 error from the
 * servlet container.
 */
package com.spring.eco.global.config.security;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.spring.eco.global.code.LoginAuthorizeStatus;
import com.spring.eco.global.error.exception.UnauthorizedException;
import com.spring.eco.global.error.model.HttpErrorResponse;
import com.spring.eco.global.error.model.RestErrorResponse;
import com.spring.eco.global.utils.spring.ServletResponseUtil;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import lombok.extern.slf4j.Slf4j;

import org.springframework.stereotype.Component;

@Component
@Slf4j
public class UnAuthResponseHandler {

    private final ObjectMapper objectMapper;

    private final ServletResponseUtil<RestErrorResponse> restResponseUtil;

    public UnAuthResponseHandler(final ObjectMapper objectMapper, final ServletResponseUtil<RestErrorResponse> restResponseUtil) {
        this.objectMapper = objectMapper;
        this.restResponseUtil = restResponseUtil;
    }

    public void handleUnAuthorizeRequest(HttpServletRequest request, HttpServletResponse response, LoginAuthorizeStatus authorizeStatus) throws IOException {
        // 1. api 요청의 경우 JSON 형태의 응답 리턴
        if (request.getRequestURI().contains("/api")) {
            // The test is a substring match on the full URI, context path included, so
            // /app/api/orders takes this JSON branch.
            responseUnauthorizedJson(response, authorizeStatus);
            return;
        }
        // 2.로그인 안되었을때는 로그인 페이지로 리다이렉트
        if (LoginAuthorizeStatus.NOT_LOGIN == authorizeStatus) {
            // With context path /app this redirects to /app/login; the return keeps the 401 branch
            // from also running.
            response.sendRedirect(request.getContextPath() + "/login");
            return;
        }
        // 3. 그 외 권한이 부족한 경우
        responseUnauthorizedPage(response);
    }

    public void responseUnauthorizedPage(HttpServletResponse response) throws IOException {
        // sendError leaves the body to the servlet container's error page handling for status 401.
        response.sendError(HttpServletResponse.SC_UNAUTHORIZED, "Unauthorized");
    }

    public void responseUnauthorizedJson(HttpServletResponse response, LoginAuthorizeStatus loginAuthorizeStatus) throws IOException {
        HttpErrorResponse httpErrorResponse = UnauthorizedException.getRestErrorResponse(loginAuthorizeStatus);
        RestErrorResponse restErrorResponse = new RestErrorResponse(httpErrorResponse);
        restResponseUtil.writeBody(response, objectMapper, restErrorResponse);
        // Flushing commits the response, so the JSON body is sent to the client at this point.
        response.getWriter().flush();
    }
}
