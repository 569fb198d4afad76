package com.spring.eco.global.utils.object;

import lombok.NonNull;

public class EcoStringUtil {
	public static boolean isEmpty(String str) {
		// Only spaces are stripped, so tabs or newlines count as content. The literal strings
		// "null" and "undefined" count as empty.
		if (str == null || str.replaceAll(" ", "").isEmpty() || str.equals("null") || str.equals("undefined"))
			return true;
		return false;
	}

	/**
	 * 2000~2999년
	 * @param str
	 * @return
	 */
	public static boolean isYear(String str) {
		// Throws NullPointerException on null, as do the other matchers here that do not check for
		// null.
		return str.matches("^2[0-9]{3}$");
	}

	/**
	 * 월
	 * 01~12, 또는 1~9 한자리수 허용
	 * @param str
	 * @return
	 */
	public static boolean isMonth(String str) {
		return str.matches("^(0[1-9]|1[0-2]|[1-9])$");
	}

	public static boolean isIsbn(String str) {
		String isbn = str == null ? "" : str.replaceAll("-","").replaceAll(" ","");
		// Null, or a value that is empty after stripping hyphens and spaces, returns false. Allows
		// 1 to 20 digits.
		return isbn.matches("^[0-9]{1,20}$");
	}
	
	public static boolean isNotPhone(String str) {
		// Accepts 9 to 11 digits in total, with no separators.
		return !str.matches("^[0-9]{2,3}[0-9]{3,4}[0-9]{4}$");
	}

	public static boolean isContainUpper(String str) {
		return str.matches(".*[A-Z]+.*");
	}

	public static boolean isId(String str) {
		return str.matches("^[a-z0-9]+$");
	}

	public static boolean isSysMngPw(String str) {
		if (str.length() < 9)
			return false;
		else
			return str.matches("^(?=.*[a-zA-Z])(?=.*[0-9])(?=.*[!@#$%^&*()]).{9,}$");
	}

	/**
	 * String에서 숫자만 출력한다.
	 * @param str
	 * @return
	 */
	public static String getOnlyNumber(String str) {
		return str == null ? "" : str.replaceAll("[^0-9]","");
	}
	
	
	/**
	 * 알파벳 대, 소문자와 숫자, :(콜론), 그리고 .(점) 만 출력한다
	 * @param str
	 * @return
	 */
	public static String getOnlyIp(@NonNull String str) {
		return str.replaceAll("[^a-zA-Z0-9:.]","");
	}
}
