/*
 * Builds the one CORS configuration that Spring applies to every request path. It holds a fixed
 * set of allowed origin patterns, allows credentialed requests and the GET, POST and OPTIONS
 * methods, accepts any request header, and names the response headers that scripts may read.
 * corsConfigurationSource fills a single CorsConfiguration, passes it through setCommonConfig and
 * setCorsRequestHeaderConfig, and then registers it under the pattern that covers all paths.
 */
package com.spring.eco.global.config.security.config;

import java.util.ArrayList;
import java.util.List;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.web.cors.CorsConfiguration;
import org.springframework.web.cors.CorsConfigurationSource;
import org.springframework.web.cors.UrlBasedCorsConfigurationSource;

/**
 * CORS 설정
 */
@Configuration
public class CorsConfig {

  @Bean
  public CorsConfigurationSource corsConfigurationSource() {
    CorsConfiguration configuration = new CorsConfiguration();

    // Origin patterns accept wildcards, unlike plain allowed origins, and can be used together
    // with credentials. Spring compares each pattern with the request's Origin header and returns
    // the matched origin, not a literal *.
    configuration.addAllowedOriginPattern("https://sso.portal.example");
    configuration.addAllowedOriginPattern("http://sso.portal.example");
    configuration.addAllowedOriginPattern("http://sso.portal.example:8090");
    configuration.addAllowedOriginPattern("https://*.portal.example");
    configuration.addAllowedOriginPattern("http://*.portal.example");
    configuration.addAllowedOriginPattern("https://dev.portal.example");
    configuration.addAllowedOriginPattern("http://dev.portal.example");
    configuration.addAllowedOriginPattern("https://dev.vendor.example");

    // 개발 시에만 해당 설정을 사용할 것
    configuration.addAllowedOriginPattern("*://localhost:*");
    // 개발 끝

    // 인증 API 사용영역
    configuration.addAllowedOriginPattern("*://www.kmcert.com");   // 휴대폰 인증
    configuration.addAllowedOriginPattern("*://kssa.inicis.com");  // KG 이니시스 KSSA 서버
    configuration.addAllowedOriginPattern("*://fcsa.inicis.com");  // KG 이니시스 FCSA 서버
    configuration.addAllowedOriginPattern("*://nid.naver.com");    // 네이버
    configuration.addAllowedOriginPattern("*://accounts.kakao.com");    // 카카오
    configuration.addAllowedOriginPattern("*://www.facebook.com");    // 페이스북
    configuration.addAllowedOriginPattern("*://appleid.apple.com");    // 애플
    configuration.addAllowedOriginPattern("*://wasp.audien.com"); // 와스프 CS API
    // end 인증 API 영역

    setCommonConfig(configuration);
    // Both helpers change this same configuration object, so they must run before it is registered
    // below.
    setCorsRequestHeaderConfig(configuration);

    UrlBasedCorsConfigurationSource source = new UrlBasedCorsConfigurationSource();
    source.registerCorsConfiguration("/**", configuration);

    return source;
  }

  private void setCommonConfig(CorsConfiguration configuration) {
    // 서버가 응답할 때 헤더에 해당 설정을 추가해 준다.
    configuration.setAllowCredentials(true);

    configuration.addAllowedMethod("GET");
    configuration.addAllowedMethod("POST");
    configuration.addAllowedMethod("OPTIONS");
  }

  private void setCorsRequestHeaderConfig(CorsConfiguration configuration) {
    // Any request header is accepted. The list below sets response headers instead, because
    // setExposedHeaders names the headers that browser scripts may read.
    configuration.addAllowedHeader("*");

    List<String> allowHeaders = new ArrayList<>();
    allowHeaders.add("Authorization");
    allowHeaders.add("Content-Transfer-Encoding");
    allowHeaders.add("Content-Disposition");
    allowHeaders.add("X-Requested-With");
    allowHeaders.add("X-XSRF-TOKEN");
    allowHeaders.add("X-Frame-Options");

    configuration.setExposedHeaders(allowHeaders);
  }
}
