/*
 * An unchecked exception that carries only its message.
 */
package com.spring.eco.global.error.exception;

public class Custom404Exception extends RuntimeException {

    public Custom404Exception(String message) {
        super(message);
    }
}
