/*
 * Carries one info-share category as a code and name pair, and is the type parameter of the
 * request that the category query in InfoShareMapper receives.
 */
package com.spring.eco.domain.infoshare.model.dto;

public class InfoShareCodeResponseDto {

    // 정보공유 카테고리 조회를 위한 DTO

    private String bmInfoCategoryCode;
    private String bmInfoCategoryName;

    public String getBmInfoCategoryCode() {
        return bmInfoCategoryCode;
    }

    public String getBmInfoCategoryName() {
        return bmInfoCategoryName;
    }

    public void setBmInfoCategoryCode(String bmInfoCategoryCode) {
        this.bmInfoCategoryCode = bmInfoCategoryCode;
    }

    public void setBmInfoCategoryName(String bmInfoCategoryName) {
        this.bmInfoCategoryName = bmInfoCategoryName;
    }
}
