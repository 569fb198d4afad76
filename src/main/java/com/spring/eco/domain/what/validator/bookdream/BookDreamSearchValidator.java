/*
 * Validates search requests carried in WhatReadDto by handing their search condition to the shared
 * SearchConditionValidator, after limiting that validator's allowed sort columns to year, title
 * and date.
 */
package com.spring.eco.domain.what.validator.bookdream;

import com.spring.eco.domain.common.validator.common.SearchConditionValidator;
import com.spring.eco.domain.what.model.whatread.dto.WhatReadDto;

import lombok.NonNull;
import lombok.RequiredArgsConstructor;

import org.springframework.stereotype.Component;
import org.springframework.validation.Errors;
import org.springframework.validation.Validator;

@Component
@RequiredArgsConstructor
public class BookDreamSearchValidator implements Validator {

    private final SearchConditionValidator searchConditionValidator;

    @Override
    public boolean supports(@NonNull Class<?> clazz) {
        // Accepts WhatReadDto and its subclasses. validate casts the target without checking, so
        // it depends on callers honouring this test.
        return WhatReadDto.class.isAssignableFrom(clazz);
    }

    @Override
    public void validate(@NonNull Object target, @NonNull Errors errors) {
        WhatReadDto params = (WhatReadDto) target;
        // Set just before delegating, so this call validates with the book-dream column list
        // rather than a list left on the same injected bean by another caller.
        searchConditionValidator.setOrderColumns(new String[]{"year", "title", "date"});
        searchConditionValidator.validate(params.getSearchCondition(), errors);
    }
}
