package com.spring.eco.global.utils.spring;

import org.springframework.validation.BindingResult;
import org.springframework.validation.FieldError;

public class BindingErrorUtil {

    /**
     * Adds an error on a field that need not exist on the bound object.
     */
    public static void addError(BindingResult bindingResult, String field, String message) {
        bindingResult.addError(new FieldError(bindingResult.getObjectName(), field, message));
    }
}
