/*
 * Mutable bean that types the wrapper passed to MonthlyRecomMapper's count, list and getAgeCate
 * queries, so one instance can drive all three. It combines book identifiers and metadata, target
 * and age codes, a review year, paging strings with defaults, a search condition and an uploaded
 * image file; each setter stores its argument as is.
 */
package com.spring.eco.domain.speakbook.model.dto;

import com.spring.eco.domain.common.model.SearchCondition;

import org.springframework.web.multipart.MultipartFile;

public class RecomMainResponseDto {
    /**
     * Two boxed Long keys that stay null until set, so an absent key is null rather than 0.
     */
    private Long metaBookIdx;
    private Long bmLrIdx;
    private String coverImgUrl;
    private String reviewTitle;
    private String metaTitle;
    private String metaAuthor;
    private String menuType;
    private String pubName;
    private String isbn;
    private String pubYear;
    /**
     * Codes and the review year are held as strings, so "07" and "7" are kept as distinct values
     * and no numeric conversion happens in this class.
     */
    private String bmLrTargetCode;
    private String targetAgeCode;
    private String reviewYear;
    /**
     * Paging strings default to "1" and "20"; setPage and setSizePerPage replace them with any
     * string or null, since nothing here parses or bounds them.
     */
    private String page = "1";
    private String sizePerPage = "20";
    /**
     * Starts null; no SearchCondition is built by default.
     */
    private SearchCondition searchCondition;
    /**
     * Uploaded file from a multipart request, held alongside the coverImgUrl string; the two are
     * independent fields and neither is derived from the other here.
     */
    private MultipartFile monthlyImg;

    public Long getMetaBookIdx() {
        return metaBookIdx;
    }

    public Long getBmLrIdx() {
        return bmLrIdx;
    }

    public String getCoverImgUrl() {
        return coverImgUrl;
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

    public String getReviewYear() {
        return reviewYear;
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

    public MultipartFile getMonthlyImg() {
        return monthlyImg;
    }

    public void setMetaBookIdx(final Long metaBookIdx) {
        this.metaBookIdx = metaBookIdx;
    }

    public void setBmLrIdx(final Long bmLrIdx) {
        this.bmLrIdx = bmLrIdx;
    }

    public void setCoverImgUrl(final String coverImgUrl) {
        this.coverImgUrl = coverImgUrl;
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

    public void setMenuType(final String menuType) {
        this.menuType = menuType;
    }

    public void setPubName(final String pubName) {
        this.pubName = pubName;
    }

    public void setIsbn(final String isbn) {
        this.isbn = isbn;
    }

    public void setPubYear(final String pubYear) {
        this.pubYear = pubYear;
    }

    public void setBmLrTargetCode(final String bmLrTargetCode) {
        this.bmLrTargetCode = bmLrTargetCode;
    }

    public void setTargetAgeCode(final String targetAgeCode) {
        this.targetAgeCode = targetAgeCode;
    }

    public void setReviewYear(final String reviewYear) {
        this.reviewYear = reviewYear;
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

    public void setMonthlyImg(final MultipartFile monthlyImg) {
        this.monthlyImg = monthlyImg;
    }

}
