/*
 * Assembles a Content-Security-Policy header value from the host-pattern constants. getPolicy
 * builds one directive string for each CSPType through createPolicy. It then joins the chosen
 * directives with policyAppend, which ends each one with a semicolon. Only the frame and form
 * directives reach the returned value.
 */
package com.spring.eco.global.config.security.consts;

import lombok.NonNull;

/**
 * Content-Security-Policy policy 관리 클래스
 */
public class CSPPolicy {

  private static final String EWHA = "fric.ewha.ac.kr";

  private static final String DAUM = "*.daumcdn.net";
  private static final String DAUM_MAP = "*.map.daum.net";

  private static final String SELF = "'self'";

  private static final String CYBER_ALL = "*.portal.example";

  // KG 이니시스
  private static final String INICIS = "*.inicis.com";

  // KMC 본인 인증서버
  private static final String KMC = "*.kmcert.com";

  private static final String GOOGLE_FONT1 = "*.googleapis.com";
  private static final String GOOGLE_FONT2 = "*.gstatic.com";

  // 카카오 API
  private static final String KAKAO_API = "*.kakao.com";
  // 네이버 이미지 영역
  private static final String NAVER_IMAGE = "*.pstatic.net";
  // 알라딘 이미지 영역
  private static final String ALADIN_IMAGE = "*.aladin.co.kr";
  // 카카오 이미지 영역
  private static final String KAKAO_IMAGE = "*.kakaocdn.net";
  private static final String NAVER = "*.naver.com";
  private static final String KAKAO = "*.kakao.com";
  private static final String FACEBOOK = "*.facebook.com";
  private static final String APPLE = "*.apple.com";

  /**
   * Separator added after every directive. No space follows it, so the directives in the result
   * sit directly against each other.
   */
  private static final String endCSP = ";";

  public static String getPolicy() {

    StringBuilder sb = new StringBuilder();

    // script 영역
    String script = createPolicy(CSPType.SCRIPT,
        SELF,
        CYBER_ALL,
        DAUM,
        "'unsafe-inline'"
    );

    String style = createPolicy(CSPType.STYLE,
        SELF,
        CYBER_ALL,
        GOOGLE_FONT1,
        "data:",
        GOOGLE_FONT2
    );

    String img = createPolicy(CSPType.IMG,
        SELF,
        CYBER_ALL,
        "data:",
        NAVER_IMAGE,
        ALADIN_IMAGE,
        KAKAO_IMAGE
    );

    String font = createPolicy(CSPType.FONT,
        SELF,
        CYBER_ALL,
        GOOGLE_FONT1,
        "data:",
        GOOGLE_FONT2
    );

    String object = createPolicy(CSPType.OBJECT,
        SELF,
        CYBER_ALL,
        KAKAO_API
    );

    String media = createPolicy(CSPType.MEDIA,
        SELF,
        CYBER_ALL
    );

    String frame = createPolicy(CSPType.FRAME,
        SELF,
        CYBER_ALL,
        DAUM_MAP,
        EWHA,
        INICIS,
        KMC,
        NAVER,
        KAKAO,
        FACEBOOK,
        APPLE
    );

    String form = createPolicy(CSPType.FORM,
        SELF,
        CYBER_ALL,
        INICIS,
        KMC,
        NAVER,
        KAKAO,
        FACEBOOK,
        APPLE
    );

    // frame, form 정책만 적용
    policyAppend(sb, frame);
    // Example result: the text of the frame type followed by " 'self' *.portal.example ...;", then
    // the text of the form type followed by its sources and a final ";".
    policyAppend(sb, form);

    return sb.toString();
  }

  private static void policyAppend(StringBuilder sb, String policy) {
    sb.append(policy);
    sb.append(endCSP);
  }

  /**
   * csp unit 생성
   * @param cspType csp type
   * @param sources sources
   * @return csp unit
   */
  private static String createPolicy(@NonNull CSPType cspType, String... sources) {
    // Lombok's @NonNull makes a null cspType fail with NullPointerException before this line runs.
    // The text from cspType.getType() comes first, and each source follows after one space. For
    // example, createPolicy(MEDIA, SELF, CYBER_ALL) gives that text followed by " 'self'
    // *.portal.example". With no sources, only the type text is returned.
    StringBuilder sb = new StringBuilder();
    sb.append(cspType.getType());

    for (String source : sources) {
      sb.append(" ");
      sb.append(source);
    }

    return sb.toString();
  }
}
