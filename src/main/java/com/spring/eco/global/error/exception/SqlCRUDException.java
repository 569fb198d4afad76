/*
 * An unchecked exception that holds just a message and nothing else.
 */
package com.spring.eco.global.error.exception;

public class SqlCRUDException extends RuntimeException {

    public SqlCRUDException(String message) {
        super(message);
    }
}
