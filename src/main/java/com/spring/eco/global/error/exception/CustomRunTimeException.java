package com.spring.eco.global.error.exception;

import com.spring.eco.global.code.ErrorCode;

/**
 * A BusinessException made from an ErrorCode; the answer's code is the ErrorCode's.
 */
public class CustomRunTimeException extends BusinessException {

    public CustomRunTimeException(String msg, ErrorCode errorCode) {
        super(errorCode.getCode(), msg);
    }
}
