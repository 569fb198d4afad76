package com.spring.eco.global.infra.aladin.model.request;

/**
 * Cover image size asked of ItemLookUp, by its Cover parameter value.
 */
public enum CoverSize {
    BIG("Big");

    private final String value;

    CoverSize(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
