/*
 * Mutable bean that types the wrapper passed to CurationMapper's count and list queries. Besides
 * book, topic and review fields it carries paging strings with defaults and a search condition,
 * all set through plain setters that store whatever is passed, null included.
 */
package com.spring.eco.domain.speakbook.model.dto;

import com.spring.eco.domain.common.model.SearchCondition;

public class CurationMainResponseDto {

    /**
     * Boxed Long keys stay null until set, so no zero stands in for an absent key.
     */
    private Long contentKey;
    private Long bmLrCraIdx;
    private String type;
    private String curationTopicName;
    private String metaTitle;
    private String metaAuthor;
    private String pubName;
    private String pubYear;
    private String reviewTitle;
    /**
     * Paging values are strings that start as "1" and "20", so a fresh instance already names page
     * 1 at 20 per page; nothing here parses them, so text such as "abc" or null from setPage or
     * setSizePerPage reaches readers unchanged.
     */
    private String page = "1";
    private String sizePerPage = "20";
    /**
     * Starts null: no SearchCondition is created by default, so readers must handle its absence.
     */
    private SearchCondition searchCondition;

    public Long getContentKey() {
        return contentKey;
    }

    public Long getBmLrCraIdx() {
        return bmLrCraIdx;
    }

    public String getType() {
        return type;
    }

    public String getCurationTopicName() {
        return curationTopicName;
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

    public String getReviewTitle() {
        return reviewTitle;
    }

    public String getPage() {
        return page;
    }

    public String getSizePerPage() {
        return sizePerPage;
    }

    public SearchCondition getSearchCondition() {
        return searchCondition;
    }

    public void setContentKey(final Long contentKey) {
        this.contentKey = contentKey;
    }

    public void setBmLrCraIdx(final Long bmLrCraIdx) {
        this.bmLrCraIdx = bmLrCraIdx;
    }

    public void setType(final String type) {
        this.type = type;
    }

    public void setCurationTopicName(final String curationTopicName) {
        this.curationTopicName = curationTopicName;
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

    public void setReviewTitle(final String reviewTitle) {
        this.reviewTitle = reviewTitle;
    }

    public void setPage(final String page) {
        this.page = page;
    }

    public void setSizePerPage(final String sizePerPage) {
        this.sizePerPage = sizePerPage;
    }

    public void setSearchCondition(final SearchCondition searchCondition) {
        this.searchCondition = searchCondition;
    }
}
