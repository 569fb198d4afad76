/*
 * Mutable bean holding one curation entry's book and review details, filled and read through plain
 * getters and setters; it is the type argument of the wrapper passed to
 * CurationMapper.getCurationDetail.
 */
package com.spring.eco.domain.speakbook.model.dto;

public class CurationDetailResponseDto {
    /**
     * Both keys are boxed Long, so an unset key stays null instead of defaulting to 0, and
     * unboxing it without a check throws NullPointerException.
     */
    private Long contentKey;
    private Long bmLrCraIdx;
    private String reviewTitle;
    private String metaTitle;
    private String metaAuthor;
    private String pubName;
    /**
     * Year kept as text, so a value like "2019" is stored as given and no numeric range check
     * happens here.
     */
    private String pubYear;
    private String targetAgeName;

    public Long getContentKey() {
        return contentKey;
    }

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

    public void setContentKey(final Long contentKey) {
        this.contentKey = contentKey;
    }

    public void setBmLrCraIdx(final Long bmLrCraIdx) {
        this.bmLrCraIdx = bmLrCraIdx;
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
}
