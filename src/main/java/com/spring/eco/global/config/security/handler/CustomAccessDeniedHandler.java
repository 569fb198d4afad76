/*
 * Decides how Spring Security answers a request that is denied access. handle first asks
 * endPointChecker whether the request matches an existing endpoint, and if not,
 * errorResponseHandler sends a not-found response. For an existing endpoint with an invalid CSRF
 * token, unAuthResponseHandler answers with NOT_VALID_CSRF. Any other denial falls back to the
 * inherited AccessDeniedHandlerImpl handling.
 */
package com.spring.eco.global.config.security.handler;

import com.spring.eco.global.code.LoginAuthorizeStatus;
import com.spring.eco.global.config.HttpRequestEndPointChecker;
import com.spring.eco.global.config.security.UnAuthResponseHandler;
import com.spring.eco.global.servlet.handler.ErrorResponseHandler;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.security.access.AccessDeniedException;
import org.springframework.security.web.access.AccessDeniedHandlerImpl;
import org.springframework.security.web.csrf.InvalidCsrfTokenException;
import org.springframework.stereotype.Component;

@Component
public class CustomAccessDeniedHandler extends AccessDeniedHandlerImpl {

  private static final Logger log = LoggerFactory.getLogger(CustomAccessDeniedHandler.class);

  private final HttpRequestEndPointChecker endPointChecker;

  private final UnAuthResponseHandler unAuthResponseHandler;

  private final ErrorResponseHandler errorResponseHandler;

  @Override
  public void handle (
      HttpServletRequest request,
      HttpServletResponse response,
      AccessDeniedException accessDeniedException
  ) throws IOException, ServletException {
    log.debug("CustomAccessDeniedHandler.handle() is called : {}", request.getRequestURI());

    // The endpoint check runs first, so a denied request to a path that does not exist is answered
    // as not found, even when its CSRF token is invalid.
    if (endPointChecker.isEndpointExist(request)) {
      // CSRF 토큰이 유효하지 않으면 인증 실패 응답을 보내 FE에서 토큰을 재요청하게 한다.
      if (accessDeniedException instanceof InvalidCsrfTokenException) {
        log.debug("InvalidCsrfTokenException is occurred");
        log.debug("request uri : {}", request.getRequestURI());
        unAuthResponseHandler.handleUnAuthorizeRequest(request, response, LoginAuthorizeStatus.NOT_VALID_CSRF);
      } else {
        // Hands the denial to AccessDeniedHandlerImpl, which by default sends a 403 error.
        super.handle(request, response, accessDeniedException);
      }

    } else {
      errorResponseHandler.responseNotFound(request, response);
    }

  }

  /**
   * Spring injects all three collaborators through this single constructor. The fields are final,
   * so none of them is replaced later.
   */
  public CustomAccessDeniedHandler(
      final HttpRequestEndPointChecker endPointChecker,
      final UnAuthResponseHandler unAuthResponseHandler,
      final ErrorResponseHandler errorResponseHandler
  ) {
    this.endPointChecker = endPointChecker;
    this.unAuthResponseHandler = unAuthResponseHandler;
    this.errorResponseHandler = errorResponseHandler;
  }
}
