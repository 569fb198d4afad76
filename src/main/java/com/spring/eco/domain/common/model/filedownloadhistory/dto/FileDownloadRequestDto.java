/*
 * Carries the client's input for recording a file download: which item was downloaded, for what
 * use, by which organization, plus an optional note and registration date.
 * FileDownloadHistoryService reads the item and use codes from it and checks that both exist
 * before the record is stored.
 */
package com.spring.eco.domain.common.model.filedownloadhistory.dto;

import javax.validation.constraints.NotNull;

public class FileDownloadRequestDto {

    // 다운로드 아이디
    private int downloadKey;

    @NotNull(message = "항목코드는 필수 입니다.")
    private String downloadItemCode;

    @NotNull(message = "용도코드는 필수 입니다.")
    private String downloadUseCode;

    @NotNull(message = "소속 기관은 필수 입니다.")
    private String userOrgan;

    /**
     * Optional free-text note with no constraint, so null is allowed here.
     */
    private String downloadUseNote;

    private String downloadRegDate;

    public int getDownloadKey() {
        return downloadKey;
    }

    public String getDownloadItemCode() {
        return downloadItemCode;
    }

    public String getDownloadUseCode() {
        return downloadUseCode;
    }

    public String getUserOrgan() {
        return userOrgan;
    }

    public String getDownloadUseNote() {
        return downloadUseNote;
    }

    public String getDownloadRegDate() {
        return downloadRegDate;
    }

    public void setDownloadKey(final int downloadKey) {
        this.downloadKey = downloadKey;
    }

    public void setDownloadItemCode(final String downloadItemCode) {
        this.downloadItemCode = downloadItemCode;
    }

    public void setDownloadUseCode(final String downloadUseCode) {
        this.downloadUseCode = downloadUseCode;
    }

    public void setUserOrgan(final String userOrgan) {
        this.userOrgan = userOrgan;
    }

    public void setDownloadUseNote(final String downloadUseNote) {
        this.downloadUseNote = downloadUseNote;
    }

    public void setDownloadRegDate(final String downloadRegDate) {
        this.downloadRegDate = downloadRegDate;
    }
}
