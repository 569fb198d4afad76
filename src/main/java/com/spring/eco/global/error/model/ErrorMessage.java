/*
 * Two fixed Korean error texts, one for invalid input and one for an internal server error, read
 * through getMessage.
 */
package com.spring.eco.global.error.model;

public enum ErrorMessage {
    INVALID_INPUT_VALUE("입력값이 올바르지 않습니다."),
    INTERNAL_SERVER_ERROR("서버 내부 오류가 발생했습니다.");

    private final String message;

    ErrorMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
