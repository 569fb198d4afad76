/*
 * Unchecked not-found error that passes its message and error code straight to
 * CustomRunTimeException.
 */
package com.spring.eco.global.error.exception;

import com.spring.eco.global.code.ErrorCode;

public class NotFoundException extends CustomRunTimeException {

    public NotFoundException(String msg, ErrorCode errorCode) {
        super(msg, errorCode);
    }
}
