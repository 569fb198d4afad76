package com.spring.eco.domain.user.model.code;

public enum AuthMeType {
	
	/**
	 * Codes starting with SM fall in the KMC group and codes starting with KG in the Inisys group.
	 * AD00 is in neither group.
	 */
	PASS_KMC("SM01","PASS"),
	SMS("SM02","SMS"),
	CERTIFICATE("SM03","공동인증서"),
	PAYCO("KG01","페이코"),
	PASS_INISYS("KG02","PASS"),
	TOS("KG03","토스"),	
	NAVER("KG04","네이버"),
	KAKAO("KG05","카카오"),
	SHINHAN("KG06","신한"),
	FINANCE("KG07","금융"),
	KB("KG08","KB 국민"),
	SAMSUNG("KG09","삼성패스"),
	ADMIN("AD00", "통합관리자 자체 인증");
	
	private final String code;
	private final String name;
	
	private AuthMeType(String code, String name) {
		this.code = code;
		this.name = name;
	}

	/**
	 * 코드  값이 KMC 본인인증 관련 코드 인지 아닌지 여부입니다.
	 * 
	 * @param code
	 * @return
	 */
	public static boolean isKMCType(String code) {
		// This checks the prefix only, so any string starting with SM passes, even one that is not
		// in this enum. A null code throws NullPointerException.
		if(code.startsWith("SM")) {
			return true;
		}
		return false;
	}
	
	/**
	 * 코드 값이 Inisys 본인인증 관련 코드인지 아닌지 여부입니다.
	 * 
	 * @param code
	 * @return
	 */
	public static boolean isKgInisysType(String code) {
		
		// This is the same prefix-only rule as isKMCType, with the same exception on null.
		if(code.startsWith("KG")) {
			return true;
		}
		return false;
		
	} 
	
	/**
	 * 유효한 코드 인지 여부입니다.
	 * 
	 * @param code
	 * @return
	 */
	public static boolean isValidCode(String code) {
		for(AuthMeType authMeType : AuthMeType.values()) {
			// The constant's code is the receiver, so a null code returns false. The match is
			// exact and case-sensitive.
			if(authMeType.getCode().equals(code)) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * 매치된 본인인증 코드를 리턴합니다.
	 * 
	 * @param codeValue
	 * @return
	 */
	public static AuthMeType find(String codeValue) {
		for(AuthMeType authMeType : AuthMeType.values()) {
			if(authMeType.getCode().equals(codeValue)) {
				return authMeType;
			}
		}
		// Returns null when no constant has this code, and also for null input, so callers must
		// check the result.
		return null;
	}
	
	public String getCode() {
		return code;
	}
	public String getName() {
		return name;
	}
	
	
}
