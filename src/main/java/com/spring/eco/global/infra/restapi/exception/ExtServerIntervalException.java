/*
 * An unchecked exception with nothing but its message.
 */
package com.spring.eco.global.infra.restapi.exception;

public class ExtServerIntervalException extends RuntimeException {

    public ExtServerIntervalException(String message) {
        super(message);
    }
}
