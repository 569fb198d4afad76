/*
 * Unchecked exception that can carry a LoginAuthorizeStatus, plus a static helper that turns such
 * a status into an HTTP 401 error response. The no-argument and status-only constructors use the
 * fixed message "UnauthorizedException"; the no-argument one leaves the status unset.
 */
package com.spring.eco.global.error.exception;

import com.spring.eco.global.code.LoginAuthorizeStatus;
import com.spring.eco.global.error.model.HttpErrorResponse;

import org.springframework.http.HttpStatus;

public class UnauthorizedException extends RuntimeException{
    private static final long serialVersionUID = 5036704295075016707L;

    /**
     * Stays null when the no-argument constructor is used, so anyone reading it must handle null.
     */
    private LoginAuthorizeStatus tokenAuthorizeStatus;

    public UnauthorizedException() {
        super("UnauthorizedException");
    }

    public UnauthorizedException(LoginAuthorizeStatus tokenAuthorizeStatus,
                                 String message,
                                 Throwable cause) {
        super(message, cause);
        this.tokenAuthorizeStatus = tokenAuthorizeStatus;
    }

    public UnauthorizedException(LoginAuthorizeStatus tokenAuthorizeStatus,
                                 String message){
        super(message);
        this.tokenAuthorizeStatus = tokenAuthorizeStatus;
    }

    public UnauthorizedException(LoginAuthorizeStatus tokenAuthorizeStatus) {
        super("UnauthorizedException");
        this.tokenAuthorizeStatus = tokenAuthorizeStatus;
    }

    public synchronized LoginAuthorizeStatus getTokenAuthorizeStatus() {
        return this.tokenAuthorizeStatus;
    }

    /**
     * Builds a 401 response from the status's message and code; the status must be non-null, since
     * both getters are called on it.
     */
    public static HttpErrorResponse getRestErrorResponse(final LoginAuthorizeStatus tokenAuthorizeStatus) {
        return HttpErrorResponse.builder()
                .httpStatus(HttpStatus.UNAUTHORIZED)
                .message(tokenAuthorizeStatus.getMessage())
                .errorCode(tokenAuthorizeStatus.getCode()).build();
    }
}
