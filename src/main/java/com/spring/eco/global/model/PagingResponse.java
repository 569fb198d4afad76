package com.spring.eco.global.model;

import com.spring.eco.domain.common.model.Pagination;

import lombok.Builder;
import lombok.Getter;

/**
 * One page of a list with its pagination.
 */
@Getter
@Builder
public class PagingResponse<T> {
    private T listData;
    private Pagination pagination;
}
