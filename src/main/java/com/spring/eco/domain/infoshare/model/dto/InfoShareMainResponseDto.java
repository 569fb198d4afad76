/*
 * Serves both as a row of the info-share and data list pages and as the type parameter of the list
 * and count requests in InfoShareMapper. Besides the post columns it carries paging values and an
 * optional search condition, and each accessor reads or overwrites one field with no checks.
 */
package com.spring.eco.domain.infoshare.model.dto;

import com.spring.eco.domain.common.model.SearchCondition;

import java.util.Date;

public class InfoShareMainResponseDto {

    /**
     * A primitive int, so an unset key reads as 0, unlike the Long key of the detail DTO.
     */
    private int bmBoardKey;
    private String bmBoardTitle;
    private String bmBoardContent;
    private String bmInfoCategoryCode;
    private String bmInfoCategoryName;
    private Date bmBoardRegDate;
    /**
     * Flags are held as strings and no value is checked, so any text can be stored.
     */
    private String bmBoardFileYn;
    private int bmBoardViewCount;
    private String bmBoardNoticeYn;

    /**
     * Paging values are strings defaulting to page 1 and 20 rows per page; the setters accept any
     * text, null included, which replaces the default, so turning them into numbers and rejecting
     * bad input fall to whoever reads them.
     */
    private String page = "1";
    private String sizePerPage= "20";

    /**
     * Null until set; nothing here creates one.
     */
    private SearchCondition searchCondition;

    public int getBmBoardKey() {
        return bmBoardKey;
    }

    public String getBmBoardTitle() {
        return bmBoardTitle;
    }

    public String getBmBoardContent() {
        return bmBoardContent;
    }

    public String getBmInfoCategoryCode() {
        return bmInfoCategoryCode;
    }

    public String getBmInfoCategoryName() {
        return bmInfoCategoryName;
    }

    public Date getBmBoardRegDate() {
        return bmBoardRegDate;
    }

    public String getBmBoardFileYn() {
        return bmBoardFileYn;
    }

    public int getBmBoardViewCount() {
        return bmBoardViewCount;
    }

    public String getBmBoardNoticeYn() {
        return bmBoardNoticeYn;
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

    public void setBmBoardKey(int bmBoardKey) {
        this.bmBoardKey = bmBoardKey;
    }

    public void setBmBoardTitle(String bmBoardTitle) {
        this.bmBoardTitle = bmBoardTitle;
    }

    public void setBmBoardContent(String bmBoardContent) {
        this.bmBoardContent = bmBoardContent;
    }

    public void setBmInfoCategoryCode(String bmInfoCategoryCode) {
        this.bmInfoCategoryCode = bmInfoCategoryCode;
    }

    public void setBmInfoCategoryName(String bmInfoCategoryName) {
        this.bmInfoCategoryName = bmInfoCategoryName;
    }

    public void setBmBoardRegDate(Date bmBoardRegDate) {
        this.bmBoardRegDate = bmBoardRegDate;
    }

    public void setBmBoardFileYn(String bmBoardFileYn) {
        this.bmBoardFileYn = bmBoardFileYn;
    }

    public void setBmBoardViewCount(int bmBoardViewCount) {
        this.bmBoardViewCount = bmBoardViewCount;
    }

    public void setBmBoardNoticeYn(String bmBoardNoticeYn) {
        this.bmBoardNoticeYn = bmBoardNoticeYn;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setSizePerPage(String sizePerPage) {
        this.sizePerPage = sizePerPage;
    }

    public void setSearchCondition(SearchCondition searchCondition) {
        this.searchCondition = searchCondition;
    }
}
