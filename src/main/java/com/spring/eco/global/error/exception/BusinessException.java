package com.spring.eco.global.error.exception;

/**
 * A refused business rule; GeneralExceptionHandler answers it with 409, its message and code.
 */
public class BusinessException extends RuntimeException {

    private final String errorCode;

    public BusinessException(String message) {
        this(null, message);
    }

    public BusinessException(String errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
