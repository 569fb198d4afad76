/*
 * Defines not-found error codes, each pairing an HTTP status with a notification flag, a short
 * code string and a user-facing Korean message, all read through plain getters.
 */
package com.spring.eco.global.code;

public enum ErrorCode {

    /**
     * All three constants use NOT_FOUND with notification false. The NF codes separate a generic
     * missing resource from a missing download item code or use code.
     */
    E404_NOT_EXISTS( HttpStatusCode.NOT_FOUND, false, "NF000", "존재하지 않습니다"),
    E404_NOT_EXISTS_ITEM_CODE( HttpStatusCode.NOT_FOUND, false, "NF001", "존재하지 않는 다운로드 항목코드 입니다."),
    E404_NOT_EXISTS_USE_CODE( HttpStatusCode.NOT_FOUND, false, "NF002", "존재하지 않는 다운로드 용도코드 입니다.");


    private final HttpStatusCode statusCode;
    private final boolean notification;
    private final String code;
    private final String message;

    ErrorCode(HttpStatusCode statusCode, boolean notification, String code, String message) {
        this.statusCode = statusCode;
        this.notification = notification;
        this.code = code;
        this.message = message;
    }

    public HttpStatusCode getStatusCode() {
        return statusCode;
    }

    public boolean isNotification() {
        return notification;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
