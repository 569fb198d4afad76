package com.spring.eco.global.code;

/**
 * Why a request was refused by the login or token checks; code and message go into the JSON
 * answer.
 */
public enum LoginAuthorizeStatus {
    NOT_LOGIN("AU001", "로그인이 필요합니다."),
    ACCESS_DENIED("AU002", "접근이 허용되지 않은 IP 입니다."),
    NO_RIGHT("AU003", "접근 권한이 없습니다."),
    NOT_VALID_CSRF("AU004", "CSRF 토큰이 유효하지 않습니다."),
    EXPIRED_TOKEN("AU005", "토큰이 만료되었습니다."),
    INVALID_TOKEN("AU006", "유효하지 않은 토큰입니다."),
    LOGIN_FAIL("AU007", "아이디 또는 비밀번호가 일치하지 않습니다.");

    private final String code;
    private final String message;

    LoginAuthorizeStatus(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
