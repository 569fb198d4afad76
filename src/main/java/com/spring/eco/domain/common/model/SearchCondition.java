package com.spring.eco.domain.common.model;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Search and sort input bound from searchCondition.x request parameters.
 */
@Getter
@Setter
@ToString
public class SearchCondition {
    private String keyword;
    private String orderColumn;
    private String orderDirection;
}
