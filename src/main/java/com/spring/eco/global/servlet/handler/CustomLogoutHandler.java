/*
 * On logout, adds a Set-Cookie header built by SystemUserTokenUtil.getAuthorizationCookie with an
 * empty value and 0 as its second argument; it reads neither the request nor the authentication.
 */
package com.spring.eco.global.servlet.handler;

import com.spring.eco.global.utils.jwt.SystemUserTokenUtil;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.security.core.Authentication;
import org.springframework.security.web.authentication.logout.LogoutHandler;

/**
 * Expires the JWT cookie.
 */
public class CustomLogoutHandler implements LogoutHandler {

    @Override
    public void logout(HttpServletRequest request, HttpServletResponse response, Authentication authentication) {
        // addHeader, unlike setHeader, leaves any other Set-Cookie headers already on the response
        // in place.
        response.addHeader("Set-Cookie", SystemUserTokenUtil.getAuthorizationCookie("", 0).toString());
    }
}
