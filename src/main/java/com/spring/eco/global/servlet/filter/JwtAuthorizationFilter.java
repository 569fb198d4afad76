/*
 * Runs once per request in a fixed order. Permitted URIs pass untouched, and unknown endpoints get
 * a not-found answer from ErrorResponseHandler; only then is a token looked for. A token that
 * parses becomes an AdminUser, which is stamped with the client IP and browser and set as the
 * authentication in the security context. An expired or unreadable token is answered by
 * UnAuthResponseHandler, and the chain stops there.
 */
package com.spring.eco.global.servlet.filter;

import com.spring.eco.global.code.LoginAuthorizeStatus;
import com.spring.eco.global.config.HttpRequestEndPointChecker;
import com.spring.eco.global.config.security.UnAuthResponseHandler;
import com.spring.eco.global.model.AdminUser;
import com.spring.eco.global.servlet.handler.ErrorResponseHandler;
import com.spring.eco.global.utils.jwt.SystemUserTokenUtil;
import com.spring.eco.global.utils.jwt.TokenUtils;
import com.spring.eco.global.utils.spring.ServletRequestUtil;

import io.jsonwebtoken.Claims;
import io.jsonwebtoken.ExpiredJwtException;
import io.jsonwebtoken.JwtException;

import java.io.IOException;

import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.util.AntPathMatcher;
import org.springframework.web.filter.OncePerRequestFilter;

/**
 * Turns the admin's JWT (cookie cbamtkn, else the Authorization header) into the request's
 * authentication. Requests without a token go on unauthenticated.
 */
public class JwtAuthorizationFilter extends OncePerRequestFilter {

    private final HttpRequestEndPointChecker endPointChecker;
    private final UnAuthResponseHandler unAuthResponseHandler;
    private final ErrorResponseHandler errorResponseHandler;
    private final String[] permitURIs;
    private final AntPathMatcher antPathMatcher;

    public JwtAuthorizationFilter(HttpRequestEndPointChecker endPointChecker, UnAuthResponseHandler unAuthResponseHandler,
            ErrorResponseHandler errorResponseHandler, String[] permitURIs, AntPathMatcher antPathMatcher) {
        this.endPointChecker = endPointChecker;
        this.unAuthResponseHandler = unAuthResponseHandler;
        this.errorResponseHandler = errorResponseHandler;
        this.permitURIs = permitURIs;
        this.antPathMatcher = antPathMatcher;
    }

    @Override
    protected void doFilterInternal(HttpServletRequest request, HttpServletResponse response, FilterChain filterChain)
            throws ServletException, IOException {
        // Permitted URIs are checked first, so public paths never reach the endpoint check or
        // token parsing.
        if (endPointChecker.isPermitURI(request, permitURIs, antPathMatcher)) {
            filterChain.doFilter(request, response);
            return;
        }
        // An unmapped path is answered here as not found, before any token work, so a bad token on
        // an unknown URL still yields not-found rather than a token error.
        if (!endPointChecker.isEndpointExist(request)) {
            errorResponseHandler.responseNotFound(request, response);
            return;
        }

        Cookie cookie = SystemUserTokenUtil.getTokenFromCookie(request);
        String header = request.getHeader("Authorization");
        // The cookie wins over the header: when both are present, the header is never read for the
        // token.
        String token = cookie != null ? cookie.getValue() : header != null ? TokenUtils.getTokenFromHeader(header) : null;
        // With no token, the request goes on without authentication, and whether it is refused is
        // decided further along the chain.
        if (token == null) {
            filterChain.doFilter(request, response);
            return;
        }

        try {
            Claims claims = TokenUtils.getClaimsFromToken(token);
            AdminUser adminUser = AdminUser.of(claims);
            // The IP and browser come from this request, not from the token, so they describe the
            // current call.
            adminUser.setAccessIp(ServletRequestUtil.getClientIP(request));
            adminUser.setAccessBrowser(ServletRequestUtil.getClientBrowser(request));
            SecurityContextHolder.getContext().setAuthentication(SystemUserTokenUtil.getAuthentication(adminUser, token));
        } catch (ExpiredJwtException e) {
            unAuthResponseHandler.handleUnAuthorizeRequest(request, response, LoginAuthorizeStatus.EXPIRED_TOKEN);
            return;
        } catch (JwtException | IllegalArgumentException e) {
            unAuthResponseHandler.handleUnAuthorizeRequest(request, response, LoginAuthorizeStatus.INVALID_TOKEN);
            return;
        }
        // Reached only after the authentication was set, so the rest of the chain sees the admin.
        filterChain.doFilter(request, response);
    }
}
