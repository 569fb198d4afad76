/*
 * Maps four short social-login codes to enum constants with display names; both lookups scan
 * values() in declaration order for an exact, case-sensitive code match.
 */
package com.spring.eco.domain.user.model.code;

public enum SNS {
	
	FACEBOOK("FACE", "페이스북"),
	APPLE("APPL", "애플"),
	NAVER("NAVR","네이버"),
	KAKAO("KAKA","카카오");
	
	private final String code;
	private final String name;
	
	/**
	 * 생성자
    */
	private SNS(String code, String name) {
		this.code = code;
		this.name = name;
	}

	/**
    * 유효한 코드 인지 여부입니다.
    *
    * @param codeValue
    * @return
    */
    public static boolean isValidCode(String codeValue) {
        for(SNS sns : SNS.values()) {
            // equals is called on the constant's code, so a null codeValue returns false instead
            // of throwing.
            if(sns.getCode().equals(codeValue)) {
                return true;
            }
        }

        return false;
    }
    
    /**
     * 매치된 코드를 리턴합니다.
     *
     * @param codeValue
     * @return
     */
    public static SNS getEnum(String codeValue) {
        for(SNS sns  : SNS.values()) {
            if(sns.getCode().equals(codeValue)) {
                return sns;
            }
        }

        // Unknown or null codes give null, so check the result or call isValidCode first.
        return null;
    }
	
	public String getCode() {
		return code;
	}
	public String getName() {
		return name;
	}
	
	
	
}
