/*
 * Holds one board post with its category, attachment and flag fields as a mutable bean; when
 * Jackson serializes it, null fields are left out. Each getter returns its field as stored and
 * each setter overwrites it, with no checks or conversion.
 */
package com.spring.eco.domain.infoshare.model.entity;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.Date;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class InfoShareEntity {

    /**
     * Boxed, so a missing key is null and drops out of the JSON output.
     */
    private Long bmBoardKey;
    private String bmBoardTitle;
    private String bmInfoCategoryCode;
    private String bmInfoCategoryName;
    /**
     * Both dates are java.util.Date objects handed out and taken in by reference, so a caller that
     * changes one changes this entity too.
     */
    private Date bmBoardRegDate;
    private Date bmBoardNoticeDate;
    /**
     * This flag and the notice and active flags are free strings; nothing here limits them to
     * particular values.
     */
    private String bmBoardFileYn;
    /**
     * A primitive int defaults to 0 and is never null, so NON_NULL never hides it and it is always
     * written, even when no count was loaded.
     */
    private int bmBoardViewCount;
    private String bmBoardContent;
    /**
     * The attachment's name, bmBoardFileUuid and extension are three independent fields; setting
     * one neither fills nor checks the others.
     */
    private String bmBoardFileName;
    private String bmBoardFileUuid;
    private String bmBoardFileExtension;
    private String bmBoardNoticeYn;
    private String bmBoardActiveYn;

    public Long getBmBoardKey() {
        return bmBoardKey;
    }

    public String getBmBoardTitle() {
        return bmBoardTitle;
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

    public Date getBmBoardNoticeDate() {
        return bmBoardNoticeDate;
    }

    public String getBmBoardFileYn() {
        return bmBoardFileYn;
    }

    public int getBmBoardViewCount() {
        return bmBoardViewCount;
    }

    public String getBmBoardContent() {
        return bmBoardContent;
    }

    public String getBmBoardFileName() {
        return bmBoardFileName;
    }

    public String getBmBoardFileUuid() {
        return bmBoardFileUuid;
    }

    public String getBmBoardFileExtension() {
        return bmBoardFileExtension;
    }

    public String getBmBoardNoticeYn() {
        return bmBoardNoticeYn;
    }

    public String getBmBoardActiveYn() {
        return bmBoardActiveYn;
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

    public void setBmInfoCategoryName(String bmInfoCategoryName) {
        this.bmInfoCategoryName = bmInfoCategoryName;
    }

    public void setBmBoardRegDate(Date bmBoardRegDate) {
        this.bmBoardRegDate = bmBoardRegDate;
    }

    public void setBmBoardNoticeDate(Date bmBoardNoticeDate) {
        this.bmBoardNoticeDate = bmBoardNoticeDate;
    }

    public void setBmBoardFileYn(String bmBoardFileYn) {
        this.bmBoardFileYn = bmBoardFileYn;
    }

    public void setBmBoardViewCount(int bmBoardViewCount) {
        this.bmBoardViewCount = bmBoardViewCount;
    }

    public void setBmBoardContent(String bmBoardContent) {
        this.bmBoardContent = bmBoardContent;
    }

    public void setBmBoardFileName(String bmBoardFileName) {
        this.bmBoardFileName = bmBoardFileName;
    }

    public void setBmBoardFileUuid(String bmBoardFileUuid) {
        this.bmBoardFileUuid = bmBoardFileUuid;
    }

    public void setBmBoardFileExtension(String bmBoardFileExtension) {
        this.bmBoardFileExtension = bmBoardFileExtension;
    }

    public void setBmBoardNoticeYn(String bmBoardNoticeYn) {
        this.bmBoardNoticeYn = bmBoardNoticeYn;
    }

    public void setBmBoardActiveYn(String bmBoardActiveYn) {
        this.bmBoardActiveYn = bmBoardActiveYn;
    }
}
