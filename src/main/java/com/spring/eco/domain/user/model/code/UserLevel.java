/*
 * Defines three member levels, each pairing a code such as "LV2" with a display name; the lookups
 * scan values() for an exact, case-sensitive code match.
 */
package com.spring.eco.domain.user.model.code;

public enum UserLevel {

	LEVEL1("LV1", "도서관 택배 서비스 회원"),
	LEVEL2("LV2", "구독형 전자책 서비스 회원"),
	LEVEL3("LV3", "소장형 전자책 서비스 회원");
			
	private final String code;
	private final String name;
	
	/**
	 * 생성자
    */
	private UserLevel(String code, String name) {
		this.code = code;
		this.name = name;
	}
	
	/**
    * 유효한 코드 인지 여부입니다.
    *
    * @param codeValue
    * @return
    */
	public static boolean isValidCode(String codeValue){
		
		for (UserLevel userLevel : UserLevel.values()) {
			
			// The argument goes into equals, so a null codeValue simply returns false rather than
			// throwing.
			if(userLevel.getCode().equals(codeValue)){
				return true;
			}
		}
		
		return false;
	}
	
	
	 /**
    * 매치된 회원 등급 코드를 리턴합니다.
    *
    * @param codeValue
    * @return
    */
    public static UserLevel find(String codeValue) {
        for(UserLevel userLevel : UserLevel.values()) {
            if(userLevel.getCode().equals(codeValue)) {
                return userLevel;
            }
        }

        // Unknown codes, including lower-case "lv1", yield null here, so check the result or call
        // isValidCode first.
        return null;
    }
	
	public String getCode() {
		return code;
	}
	public String getName() {
		return name;
	}
	

	
}
