package com.spring.eco.global.infra.restapi.model;

public enum Scheme {
    HTTP, HTTPS;

    /**
     * The scheme of the given name, in any case; null for an unknown one.
     */
    public static Scheme of(String scheme) {
        for (Scheme value : values()) {
            if (value.name().equalsIgnoreCase(scheme)) {
                return value;
            }
        }
        return null;
    }
}
