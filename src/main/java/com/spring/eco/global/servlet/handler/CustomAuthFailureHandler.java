/*
 * Spring Security calls this when an admin login fails. It looks up the submitted userId through
 * LoginIdPwValidator and, when an account is found, records a failed attempt against its admin. It
 * then answers with LOGIN_FAIL through UnAuthResponseHandler. The exception Spring passes in is
 * not consulted, so every kind of failure gets the same handling.
 */
package com.spring.eco.global.servlet.handler;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.spring.eco.global.code.LoginAuthorizeStatus;
import com.spring.eco.global.config.security.LoginIdPwValidator;
import com.spring.eco.global.config.security.UnAuthResponseHandler;
import com.spring.eco.global.error.model.RestErrorResponse;
import com.spring.eco.global.model.AdminAccount;
import com.spring.eco.global.model.AdminUser;
import com.spring.eco.global.utils.spring.ServletResponseUtil;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.security.core.AuthenticationException;
import org.springframework.security.web.authentication.AuthenticationFailureHandler;

/**
 * Counts the failure against a known admin id and answers 401 JSON.
 */
public class CustomAuthFailureHandler implements AuthenticationFailureHandler {

    private final LoginIdPwValidator<AdminUser> loginIdPwValidator;
    private final UnAuthResponseHandler unAuthResponseHandler;

    public CustomAuthFailureHandler(LoginIdPwValidator<AdminUser> loginIdPwValidator, ObjectMapper objectMapper,
            ServletResponseUtil<RestErrorResponse> restErrorResponseUtil, UnAuthResponseHandler unAuthResponseHandler) {
        this.loginIdPwValidator = loginIdPwValidator;
        this.unAuthResponseHandler = unAuthResponseHandler;
    }

    @Override
    public void onAuthenticationFailure(HttpServletRequest request, HttpServletResponse response,
            AuthenticationException exception) throws IOException {
        // The id is taken straight from the userId request parameter; when that parameter is
        // absent, no account is looked up and no failure is counted.
        String userId = request.getParameter("userId");
        // The result is cast to AdminAccount to reach the admin record, and only a non-null
        // account has its failure recorded.
        AdminAccount adminAccount = userId == null ? null : (AdminAccount) loginIdPwValidator.loadUserByUsername(userId);
        if (adminAccount != null) {
            loginIdPwValidator.updateFailLogin(adminAccount.getAdminUser());
        }
        // Known and unknown ids get the same LOGIN_FAIL code and message.
        unAuthResponseHandler.responseUnauthorizedJson(response, LoginAuthorizeStatus.LOGIN_FAIL);
    }
}
