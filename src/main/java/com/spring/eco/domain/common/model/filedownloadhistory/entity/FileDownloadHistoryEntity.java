/*
 * Holds one stored download history record with the same six fields as FileDownloadRequestDto.
 * Only getters are declared, so callers can read the values through this type but cannot set them.
 */
package com.spring.eco.domain.common.model.filedownloadhistory.entity;

public class FileDownloadHistoryEntity {

    // 다운로드 아이디
    private int downloadKey;

    private String downloadItemCode;

    private String downloadUseCode;

    private String userOrgan;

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
}
