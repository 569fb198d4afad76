/*
 * The second constructor builds a body with just the status and its standard reason phrase; for
 * example, NOT_FOUND gives 404 with the message "Not Found".
 */
package com.spring.eco.global.error.model;

import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;

/**
 * An error answer whose status is the HttpErrorResponse's.
 */
public class RestErrorResponse extends ResponseEntity<HttpErrorResponse> {

    public RestErrorResponse(HttpErrorResponse body) {
        super(body, body.getHttpStatus());
    }

    public RestErrorResponse(HttpStatus status) {
        this(HttpErrorResponse.builder().httpStatus(status).message(status.getReasonPhrase()).build());
    }
}
