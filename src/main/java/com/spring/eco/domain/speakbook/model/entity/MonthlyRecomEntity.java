/*
 * Carries one monthly recommended book as read-only properties: book and review indexes, a menu
 * type, bibliographic data including the ISBN, target and age codes with the age name, the
 * recommender's name and department, three situation recommendations, review text and a cover
 * image URL. The class has only getters.
 */
package com.spring.eco.domain.speakbook.model.entity;

import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * Null properties are skipped during Jackson serialization, so only the fields that were filled
 * appear in the JSON.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class MonthlyRecomEntity {
    /**
     * Both indexes are boxed Long values, so either can be null and is then left out of the JSON.
     */
    private Long metaBookIdx;
    private Long bmLrIdx;
    private String menuType;
    private String pubName;
    private String isbn;
    private String pubYear;
    private String bmLrTargetCode;
    /**
     * Age is stored both as a code and as a display name in two separate fields; nothing in this
     * class keeps them consistent.
     */
    private String targetAgeCode;
    private String targetAgeName;
    private String userDept;
    private String userNm;
    private String situationRecommend1;
    private String situationRecommend2;
    private String situationRecommend3;
    private String reviewContent;
    private String coverImgUrl;
    private String reviewTitle;
    private String metaAuthor;
    private String metaTitle;

    public Long getMetaBookIdx() {
        return metaBookIdx;
    }

    public Long getBmLrIdx() {
        return bmLrIdx;
    }

    public String getMenuType() {
        return menuType;
    }

    public String getPubName() {
        return pubName;
    }

    public String getIsbn() {
        return isbn;
    }

    public String getPubYear() {
        return pubYear;
    }

    public String getBmLrTargetCode() {
        return bmLrTargetCode;
    }

    public String getTargetAgeCode() {
        return targetAgeCode;
    }

    public String getTargetAgeName() {
        return targetAgeName;
    }

    public String getUserDept() {
        return userDept;
    }

    public String getUserNm() {
        return userNm;
    }

    public String getSituationRecommend1() {
        return situationRecommend1;
    }

    public String getSituationRecommend2() {
        return situationRecommend2;
    }

    public String getSituationRecommend3() {
        return situationRecommend3;
    }

    public String getReviewContent() {
        return reviewContent;
    }

    public String getCoverImgUrl() {
        return coverImgUrl;
    }

    public String getReviewTitle() {
        return reviewTitle;
    }

    public String getMetaAuthor() {
        return metaAuthor;
    }

    public String getMetaTitle() {
        return metaTitle;
    }
}
