package com.spring.eco.global.utils.jwt;

import com.spring.eco.global.model.AdminAccount;
import com.spring.eco.global.model.AdminUser;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import lombok.NonNull;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.ResponseCookie;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.Authentication;
import org.springframework.web.util.WebUtils;

public class SystemUserTokenUtil {
	
	private static final Logger log = LoggerFactory.getLogger(SystemUserTokenUtil.class);
	
	/**
	 * header에 토큰을 Authorization으로 첨부한다.
	 * 
	 * @param token
	 * @param response
	 */
	public static void setAuthorizationHeader(String token, HttpServletResponse response) {
		response.setHeader("Authorization", token);
	}
	
	/** 토큰을 구성해서 쿠기로 만든다.
	 * 
	 * @param token
	 * @param maxAge
	 * @return
	 */
	public static ResponseCookie getAuthorizationCookie(String token, long maxAge) {
		// HttpOnly, Secure and SameSite=Strict, with path "/" so the browser sends it on every
		// path of the site. maxAge is in seconds: 0 tells the browser to delete the cookie, and a
		// negative value leaves out Max-Age and makes it a session cookie.
		return ResponseCookie
				.from("cbamtkn", token)
				.httpOnly(true)
				.maxAge(maxAge)
				.secure(true)
				.sameSite("Strict")
				.path("/")
				.build();
	}
	
	/** 시스템관리자 전용 인증 객체를 만든다.
	 * 
	 * @param adminUser
	 * @param token
	 * @return
	 */
	public static Authentication getAuthentication(
			@NonNull AdminUser adminUser,
			@NonNull 
			final String token
	) {		
		// This changes the caller's adminUser object. The token takes the place of the hashed
		// password, and it is also passed as the credentials.
		adminUser.setHashedPassword(token);
		AdminAccount principal = new AdminAccount(adminUser);
		return new UsernamePasswordAuthenticationToken(principal, token, principal.getAuthorities());
	}
	
	/** request에서 쿠키를 꺼내온다.
	 * 
	 * @param request
	 * @return
	 */
	public static Cookie getTokenFromCookie(HttpServletRequest request) {
		// Returns null when the request has no cookie with this name. The name must match the one
		// used in getAuthorizationCookie.
		return WebUtils.getCookie(request, "cbamtkn");
	}
}
