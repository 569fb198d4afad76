package com.spring.eco.domain.common.validator.common;

import com.spring.eco.domain.common.model.SearchCondition;

import java.util.Arrays;

import org.springframework.stereotype.Component;
import org.springframework.validation.Errors;

/**
 * Checks a SearchCondition: the order column must be one of the columns set by the caller, and
 * the direction asc or desc. Empty values are left to the query's default order.
 */
@Component
public class SearchConditionValidator {

    private String[] orderColumns = new String[0];

    public void setOrderColumns(String[] orderColumns) {
        this.orderColumns = orderColumns;
    }

    public void validate(SearchCondition searchCondition, Errors errors) {
        if (searchCondition == null) {
            return;
        }
        errors.pushNestedPath("searchCondition");
        String orderColumn = searchCondition.getOrderColumn();
        if (orderColumn != null && !orderColumn.isEmpty() && !Arrays.asList(orderColumns).contains(orderColumn)) {
            errors.rejectValue("orderColumn", "invalid", "정렬 항목이 올바르지 않습니다.");
        }
        String orderDirection = searchCondition.getOrderDirection();
        if (orderDirection != null && !orderDirection.isEmpty()
                && !"asc".equalsIgnoreCase(orderDirection) && !"desc".equalsIgnoreCase(orderDirection)) {
            errors.rejectValue("orderDirection", "invalid", "정렬 방향은 asc 또는 desc 입니다.");
        }
        errors.popNestedPath();
    }
}
