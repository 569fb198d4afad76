package com.spring.eco.global.config.security;

public class LoginPolicyConstants {
  /**
   * 패스워드 잘못 입력 허용 횟수
   */
  public static final int MAX_PASSWORD_ATTEMPT = 5;
  /**
   * 패스워드 변경 주기
   */
  public static final int PASSWORD_CHANGE_CYCLE = 90;
  /**
   * JWT 유효시간
   */
  public static final int MAX_AGE_SECONDS = 3600; // 초 ( 1시간 )
  public static final int ADD_MAX_AGE_SECONDS = 600; // 초 ( 10분 )
}
