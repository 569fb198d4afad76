/*
 * Adds nothing to FileDownloadHistoryEntity and exposes the same read-only download history
 * fields.
 */
package com.spring.eco.domain.common.model.filedownloadhistory.vo;

import com.spring.eco.domain.common.model.filedownloadhistory.entity.FileDownloadHistoryEntity;

public class FileDownloadHistoryVo extends FileDownloadHistoryEntity {

}
