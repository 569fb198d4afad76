package com.spring.eco.global.error.exception;

import com.spring.eco.global.code.ErrorCode;

/**
 * A BusinessException that carries its ErrorCode; the answer's code is the ErrorCode's.
 */
public class CustomRunTimeException extends BusinessException {

    private final ErrorCode code;

    public CustomRunTimeException(String msg, ErrorCode errorCode) {
        super(errorCode.getCode(), msg);
        this.code = errorCode;
    }

    public ErrorCode getCode() {
        return code;
    }
}
