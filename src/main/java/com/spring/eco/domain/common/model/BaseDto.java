package com.spring.eco.domain.common.model;

import lombok.Builder;
import lombok.Getter;

/**
 * Single parameter of every mapper call: the request data and, for lists, its pagination.
 * Mapper XML reads them as data.x and pagination.x.
 */
@Getter
@Builder
public class BaseDto<T> {
    private T data;
    private Pagination pagination;
}
