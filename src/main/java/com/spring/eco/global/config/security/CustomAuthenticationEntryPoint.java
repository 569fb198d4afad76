/*
 * Decides the response when Spring Security rejects a request during authentication. It first asks
 * HttpRequestEndPointChecker whether a controller would handle the URI, so unknown paths get a 404
 * from ErrorResponseHandler instead of a login error. For known paths, an authenticated caller
 * gets the inherited 403. Anyone else is handed to UnAuthResponseHandler with NOT_LOGIN.
 */
package com.spring.eco.global.config.security;

import com.spring.eco.global.code.LoginAuthorizeStatus;
import com.spring.eco.global.config.HttpRequestEndPointChecker;
import com.spring.eco.global.servlet.handler.ErrorResponseHandler;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import lombok.RequiredArgsConstructor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.AuthenticationException;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.web.authentication.Http403ForbiddenEntryPoint;
import org.springframework.stereotype.Component;

@RequiredArgsConstructor
@Component
public class CustomAuthenticationEntryPoint extends Http403ForbiddenEntryPoint {

    private static final Logger log = LoggerFactory.getLogger(CustomAuthenticationEntryPoint.class);

    private final HttpRequestEndPointChecker endPointChecker;
    private final UnAuthResponseHandler unAuthResponseHandler;
    private final ErrorResponseHandler errorResponseHandler;

    @Override
    public void commence(HttpServletRequest request, HttpServletResponse response,
            AuthenticationException authException) throws IOException {
        log.debug("CustomAuthenticationEntryPoint.commence() is called : {}", request.getRequestURI());
        if(endPointChecker.isEndpointExist(request)){
            Authentication authentication = SecurityContextHolder.getContext().getAuthentication();
            // An authenticated token here means the caller is known but still refused, so the
            // parent's plain 403 is sent rather than a not-logged-in response.
            if(authentication != null && authentication.isAuthenticated()){
                log.debug("authentication is not null");
                super.commence(request, response, authException);
            }else{
                log.debug("authentication : {}", authentication);
                // isAuthenticated is read only when the authentication is non-null, so this debug
                // logging cannot throw a NullPointerException.
                if(authentication != null)
                    log.debug("authentication.isAuthenticated() : {}", authentication.isAuthenticated());
                unAuthResponseHandler.handleUnAuthorizeRequest(request, response, LoginAuthorizeStatus.NOT_LOGIN);
            }
        }
        // Return a 404 if no handler is found
        else {
            errorResponseHandler.responseNotFound(request, response);
        }
    }
}
