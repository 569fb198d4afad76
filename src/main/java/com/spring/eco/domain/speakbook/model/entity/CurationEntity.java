/*
 * Holds one curation record as read-only properties: book metadata, review title and text, the
 * reviewer's name and department, up to three situation recommendations, a cover image URL, and a
 * topic code with its name. The class declares only getters, so none of its own methods set the
 * fields.
 */
package com.spring.eco.domain.speakbook.model.entity;

import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * Jackson leaves every null property out of the JSON, so a record with no cover image URL simply
 * has no coverImgUrl key.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class CurationEntity {
    /**
     * A boxed Long rather than a long, so the index can be null and is then dropped from the JSON.
     */
    private Long bmLrCraIdx;
    private String reviewTitle;
    private String metaTitle;
    private String metaAuthor;
    private String pubName;
    private String pubYear;
    private String targetAgeName;
    private String userNm;
    private String userDept;
    /**
     * Three fixed recommendation slots rather than a collection; unfilled slots stay null and are
     * left out of the output.
     */
    private String situationRecommend1;
    private String situationRecommend2;
    private String situationRecommend3;
    private String coverImgUrl;
    private String reviewContent;
    private String curationTopicCode;
    private String curationTopicName;

    public Long getBmLrCraIdx() {
        return bmLrCraIdx;
    }

    public String getReviewTitle() {
        return reviewTitle;
    }

    public String getMetaTitle() {
        return metaTitle;
    }

    public String getMetaAuthor() {
        return metaAuthor;
    }

    public String getPubName() {
        return pubName;
    }

    public String getPubYear() {
        return pubYear;
    }

    public String getTargetAgeName() {
        return targetAgeName;
    }

    public String getUserNm() {
        return userNm;
    }

    public String getUserDept() {
        return userDept;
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

    public String getCoverImgUrl() {
        return coverImgUrl;
    }

    public String getReviewContent() {
        return reviewContent;
    }

    public String getCurationTopicCode() {
        return curationTopicCode;
    }

    public String getCurationTopicName() {
        return curationTopicName;
    }
}
