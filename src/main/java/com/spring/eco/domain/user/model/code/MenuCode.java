package com.spring.eco.domain.user.model.code;

import com.spring.eco.domain.user.model.system.SysMngAuthorize;

import java.util.ArrayList;
import java.util.List;

/**
 * Menus an admin can be granted, each with the URI prefix it opens. NOT_ACCESS_IP has no URI; it
 * only names the access log entry of a refused IP.
 */
public enum MenuCode {
    VIEW_HISTORY("MN000", "/api/users/view-history"),
    TOKEN_REFRESH("MN001", "/api/token/refresh"),
    INFO_SHARE("MN100", "/api/info-share"),
    INTRO("MN200", "/api/intro"),
    MAIN("MN300", "/api/main"),
    SPEAK_BOOK("MN400", "/api/speakbook"),
    WHAT_READ("MN500", "/api/what"),
    FILE_DOWN("MN600", "/api/filedown"),
    NOT_ACCESS_IP("MN999", null);

    private final String code;
    private final String uriPrefix;

    MenuCode(String code, String uriPrefix) {
        this.code = code;
        this.uriPrefix = uriPrefix;
    }

    public String getCode() {
        return code;
    }

    public String getUriPrefix() {
        return uriPrefix;
    }

    /**
     * The menu whose prefix the URI contains, or null.
     */
    public static MenuCode of(String uri) {
        for (MenuCode menuCode : values()) {
            if (menuCode.uriPrefix != null && uri != null && uri.contains(menuCode.uriPrefix)) {
                return menuCode;
            }
        }
        return null;
    }

    /**
     * The menus of the given codes, in their order; unknown codes are skipped.
     */
    public static List<MenuCode> of(String[] codes) {
        List<MenuCode> menuCodes = new ArrayList<>();
        for (String code : codes) {
            for (MenuCode menuCode : values()) {
                if (menuCode.code.equals(code)) {
                    menuCodes.add(menuCode);
                }
            }
        }
        return menuCodes;
    }

    public static List<MenuCode> of(List<SysMngAuthorize> sysMngAuthorizes) {
        return of(sysMngAuthorizes.stream().map(SysMngAuthorize::getMenuCode).toArray(String[]::new));
    }
}
