/*
 * An unchecked exception holding only its message.
 */
package com.spring.eco.global.infra.restapi.exception;

public class BadWebClientRequestException extends RuntimeException {

    public BadWebClientRequestException(String message) {
        super(message);
    }
}
