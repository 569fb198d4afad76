/*
 * Pairs each constant with the directive name it stands for in the header; for example, FORM maps
 * to form-action. getType returns that name.
 */
package com.spring.eco.global.config.security.consts;

/**
 * Content-Security-Policy directives used by CSPPolicy.
 */
public enum CSPType {
    SCRIPT("script-src"),
    STYLE("style-src"),
    IMG("img-src"),
    FONT("font-src"),
    OBJECT("object-src"),
    MEDIA("media-src"),
    FRAME("frame-src"),
    FORM("form-action");

    private final String type;

    CSPType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
