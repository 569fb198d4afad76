/*
 * Holds a category code and name for JSON output with null fields left out; having no setters, its
 * own API never fills either field.
 */
package com.spring.eco.domain.infoshare.model.entity;

import com.fasterxml.jackson.annotation.JsonInclude;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class InfoShareCategoryEntity {

    private String bmInfoCategoryCode;
    private String bmInfoCategoryName;

    public String getBmInfoCategoryCode() {
        return bmInfoCategoryCode;
    }

    public String getBmInfoCategoryName() {
        return bmInfoCategoryName;
    }
}
