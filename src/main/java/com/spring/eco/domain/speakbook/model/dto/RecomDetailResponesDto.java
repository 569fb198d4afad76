/*
 * Mutable bean carrying one monthly recommendation's book data, reviewer fields, three situation
 * recommendations, review text, a cover image URL and an uploaded image file. It types the wrapper
 * passed to MonthlyRecomMapper.getMonthlyRecomDetail, and every accessor simply reads or replaces
 * one field with no checks.
 */
package com.spring.eco.domain.speakbook.model.dto;

import org.springframework.web.multipart.MultipartFile;

public class RecomDetailResponesDto {
    /**
     * Boxed Long, so it stays null until set rather than reading as 0.
     */
    private Long bmLrIdx;
    private String reviewTitle;
    private String metaTitle;
    private String metaAuthor;
    private String pubName;
    /**
     * Year held as text and stored as given, with no parsing or range check.
     */
    private String pubYear;
    private String targetAgeName;
    private String userDept;
    private String userNm;
    /**
     * Three fixed slots instead of a collection, so each is set and read on its own, any may be
     * null, and a fourth would need a new field plus accessors.
     */
    private String situationRecommend1;
    private String situationRecommend2;
    private String situationRecommend3;
    private String reviewContent;
    /**
     * The cover image is kept as a URL string while monthlyImg holds an uploaded file; nothing
     * here links the two, so setting one leaves the other untouched.
     */
    private String coverImgUrl;
    /**
     * Spring's MultipartFile handle for a file from a multipart request; its content lives in
     * memory or temporary storage that is released when the request ends, so keeping this bean
     * beyond the request leaves a handle to data that may be gone.
     */
    private MultipartFile monthlyImg;

    public Long getBmLrIdx() {
        return bmLrIdx;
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

    public MultipartFile getMonthlyImg() {
        return monthlyImg;
    }

    public void setBmLrIdx(final Long bmLrIdx) {
        this.bmLrIdx = bmLrIdx;
    }

    public void setReviewTitle(final String reviewTitle) {
        this.reviewTitle = reviewTitle;
    }

    public void setMetaTitle(final String metaTitle) {
        this.metaTitle = metaTitle;
    }

    public void setMetaAuthor(final String metaAuthor) {
        this.metaAuthor = metaAuthor;
    }

    public void setPubName(final String pubName) {
        this.pubName = pubName;
    }

    public void setPubYear(final String pubYear) {
        this.pubYear = pubYear;
    }

    public void setTargetAgeName(final String targetAgeName) {
        this.targetAgeName = targetAgeName;
    }

    public void setUserDept(final String userDept) {
        this.userDept = userDept;
    }

    public void setUserNm(final String userNm) {
        this.userNm = userNm;
    }

    public void setSituationRecommend1(final String situationRecommend1) {
        this.situationRecommend1 = situationRecommend1;
    }

    public void setSituationRecommend2(final String situationRecommend2) {
        this.situationRecommend2 = situationRecommend2;
    }

    public void setSituationRecommend3(final String situationRecommend3) {
        this.situationRecommend3 = situationRecommend3;
    }

    public void setReviewContent(final String reviewContent) {
        this.reviewContent = reviewContent;
    }

    public void setCoverImgUrl(final String coverImgUrl) {
        this.coverImgUrl = coverImgUrl;
    }

    public void setMonthlyImg(final MultipartFile monthlyImg) {
        this.monthlyImg = monthlyImg;
    }
}
