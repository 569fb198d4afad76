/*
 * Holds the fields of one board post for the detail pages and is the type parameter of every
 * detail request in InfoShareMapper, the view-count update included. Each getter returns its field
 * as stored and each setter overwrites it.
 */
package com.spring.eco.domain.infoshare.model.dto;

import java.util.Date;

public class InfoShareDetailResponseDto {

    /**
     * A Long rather than an int, so an unset key stays null instead of becoming 0.
     */
    private Long bmBoardKey;
    private String bmBoardTitle;
    private String bmInfoCategoryCode;
    private String bmBoardContent;
    private String bmBoardFileName;
    private Date bmBoardRegDate;
    private String bmBoardNoticeYn;
    /**
     * Kept apart from bmInfoCategoryCode; nothing here links the two, so setting one leaves the
     * other untouched.
     */
    private String cateCode;

    public Long getBmBoardKey() {
        return bmBoardKey;
    }

    public String getBmBoardTitle() {
        return bmBoardTitle;
    }

    public String getBmInfoCategoryCode() {
        return bmInfoCategoryCode;
    }

    public String getBmBoardContent() {
        return bmBoardContent;
    }

    public String getBmBoardFileName() {
        return bmBoardFileName;
    }

    /**
     * Returns the stored Date itself, not a copy, so changing the returned object changes this
     * bean.
     */
    public Date getBmBoardRegDate() {
        return bmBoardRegDate;
    }

    public String getBmBoardNoticeYn() {
        return bmBoardNoticeYn;
    }

    public String getCateCode() {
        return cateCode;
    }

    public void setBmBoardKey(Long bmBoardKey) {
        this.bmBoardKey = bmBoardKey;
    }

    public void setBmBoardTitle(String bmBoardTitle) {
        this.bmBoardTitle = bmBoardTitle;
    }

    public void setBmInfoCategoryCode(String bmInfoCategoryCode) {
        this.bmInfoCategoryCode = bmInfoCategoryCode;
    }

    public void setBmBoardContent(String bmBoardContent) {
        this.bmBoardContent = bmBoardContent;
    }

    public void setBmBoardFileName(String bmBoardFileName) {
        this.bmBoardFileName = bmBoardFileName;
    }

    public void setBmBoardRegDate(Date bmBoardRegDate) {
        this.bmBoardRegDate = bmBoardRegDate;
    }

    public void setBmBoardNoticeYn(String bmBoardNoticeYn) {
        this.bmBoardNoticeYn = bmBoardNoticeYn;
    }

    public void setCateCode(String cateCode) {
        this.cateCode = cateCode;
    }
}
