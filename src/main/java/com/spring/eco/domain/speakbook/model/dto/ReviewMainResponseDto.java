/*
 * Mutable bean that types the wrapper passed to both YearlyReviewMapper queries, the row count and
 * the row list. It carries an identifier, name, author, publisher, year, link and cover image
 * name, plus paging strings with defaults, a search condition and an uploaded image file, each
 * read or replaced by a plain accessor.
 */
package com.spring.eco.domain.speakbook.model.dto;

import com.spring.eco.domain.common.model.SearchCondition;

import org.springframework.web.multipart.MultipartFile;

public class ReviewMainResponseDto {

    /**
     * Boxed Long, null until set rather than 0.
     */
    private Long bmLrComIdx;
    private String bmLrComName;
    private String author;
    private String publisher;
    private String publishYear;
    private String linkUrl;
    /**
     * The cover is kept as a file name string, while yearlyImg holds an uploaded file; nothing
     * here derives one from the other.
     */
    private String coverImgName;
    /**
     * Defaults "1" and "20" apply only until a setter overwrites them, and the setters accept any
     * string, null included.
     */
    private String page = "1";
    private String sizePerPage = "20";
    /**
     * Starts null; no default SearchCondition exists.
     */
    private SearchCondition searchCondition;
    private MultipartFile yearlyImg;

    public Long getBmLrComIdx() {
        return bmLrComIdx;
    }

    public String getBmLrComName() {
        return bmLrComName;
    }

    public String getAuthor() {
        return author;
    }

    public String getPublisher() {
        return publisher;
    }

    public String getPublishYear() {
        return publishYear;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getCoverImgName() {
        return coverImgName;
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

    public MultipartFile getYearlyImg() {
        return yearlyImg;
    }

    public void setBmLrComIdx(final Long bmLrComIdx) {
        this.bmLrComIdx = bmLrComIdx;
    }

    public void setBmLrComName(final String bmLrComName) {
        this.bmLrComName = bmLrComName;
    }

    public void setAuthor(final String author) {
        this.author = author;
    }

    public void setPublisher(final String publisher) {
        this.publisher = publisher;
    }

    public void setPublishYear(final String publishYear) {
        this.publishYear = publishYear;
    }

    public void setLinkUrl(final String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setCoverImgName(final String coverImgName) {
        this.coverImgName = coverImgName;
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

    public void setYearlyImg(final MultipartFile yearlyImg) {
        this.yearlyImg = yearlyImg;
    }
}
