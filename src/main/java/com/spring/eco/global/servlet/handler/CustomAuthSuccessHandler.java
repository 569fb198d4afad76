/*
 * Runs after a login has been authenticated. It takes the AdminUser out of the AdminAccount
 * principal and has the validator record the successful login. The response utility then refreshes
 * the token header and cookie for LoginPolicyConstants.MAX_AGE_SECONDS and writes a RestResponse
 * whose data is a one-entry map holding the admin's name. The three collaborators come in through
 * the constructor and are shared by every call. CustomAuthenticationProvider returns a token with
 * this kind of principal.
 */
package com.spring.eco.global.servlet.handler;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.spring.eco.global.config.security.LoginIdPwValidator;
import com.spring.eco.global.config.security.LoginPolicyConstants;
import com.spring.eco.global.model.AdminAccount;
import com.spring.eco.global.model.AdminUser;
import com.spring.eco.global.model.RestResponse;
import com.spring.eco.global.utils.spring.ServletResponseUtil;

import java.io.IOException;
import java.util.Collections;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.security.core.Authentication;
import org.springframework.security.web.authentication.AuthenticationSuccessHandler;

/**
 * Records the login, sets the JWT cookie and answers the admin's name as JSON.
 */
public class CustomAuthSuccessHandler implements AuthenticationSuccessHandler {

    private final LoginIdPwValidator<AdminUser> loginIdPwValidator;
    private final ObjectMapper objectMapper;
    private final ServletResponseUtil<RestResponse> restResponseUtil;

    public CustomAuthSuccessHandler(LoginIdPwValidator<AdminUser> loginIdPwValidator, ObjectMapper objectMapper,
            ServletResponseUtil<RestResponse> restResponseUtil) {
        this.loginIdPwValidator = loginIdPwValidator;
        this.objectMapper = objectMapper;
        this.restResponseUtil = restResponseUtil;
    }

    @Override
    public void onAuthenticationSuccess(HttpServletRequest request, HttpServletResponse response,
            Authentication authentication) throws IOException {
        // The cast holds only when the principal is an AdminAccount; any other principal throws
        // ClassCastException before anything is recorded or written.
        AdminUser adminUser = ((AdminAccount) authentication.getPrincipal()).getAdminUser();
        loginIdPwValidator.updateSuccessLogin(adminUser);
        // The token header and cookie are set before the body is written, because a response's
        // headers can no longer change once writing the body has committed it.
        restResponseUtil.refreshHeaderTokenAndCookie(response, LoginPolicyConstants.MAX_AGE_SECONDS, adminUser);
        restResponseUtil.writeBody(response, objectMapper,
                new RestResponse(Collections.singletonMap("adminName", adminUser.getAdminName())));
    }
}
