package com.spring.eco.domain.common.model;

import lombok.Getter;
import lombok.Setter;

/**
 * Paging of a list query. setPageInfo(totalCount) fills the total pages and the first row index
 * that the list SQL reads as LIMIT #{pagination.sizePerPage} OFFSET #{pagination.firstRecordIndex}.
 */
@Getter
@Setter
public class Pagination {
    private int currentPageNo = 1;
    private int sizePerPage = 10;
    private int totalCount;
    private int totalPageCount;
    private int firstRecordIndex;

    public void setPageInfo(int totalCount) {
        this.totalCount = totalCount;
        this.totalPageCount = (totalCount + sizePerPage - 1) / sizePerPage;
        this.firstRecordIndex = (currentPageNo - 1) * sizePerPage;
    }
}
