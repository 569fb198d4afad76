/*
 * Names the upload sections, each with a short code and a subdirectory name, and finds a section
 * by its code. The stored directory path is the name plus a trailing backslash, which FileUpload
 * turns into a slash on Unix-like systems.
 */
package com.spring.eco.global.utils.file;

public enum FileUploadSection {
    teacher("teacher","teacher"),
    storage("storage", "storage"),
    publication("publication", "publication"),
    popupzone("popupzone", "popupzone"),
    old("old", "old"),
    newsletter("newsletter", "newsletter"),
    media("media", "media"),
    mainlink("mainlink", "mainlink"),
    info("info", "info"),
    editorfile("editorfile", "editorfile"),
    contents("contents", "contents"),
    bookmagic("bookmagic", "bookmagic"),
    bookCover("bookCover", "bookCover"),
    bbs("bbs", "bbs"),
    library_history("library_history", "library_history"),
    upload("upload", "upload"),
    bmk001("bmk001", "bmk001"),
    bmk004("bmk004", "bmk004"),
    bmk006("bmk006", "bmk006"),
    bmk007("bmk007", "bmk007"),
    bmk009("bmk009", "bmk009"),
    bmk012("bmk012", "bmk012"),
    bmk013("bmk013", "bmk013"),
    bmk014("bmk014", "bmk014"),
    img("img", "img"),
    image("image", "image"),

    /* 공개서가 */
    BOARD("bd", "board"),       // 게시판 업로드 폴더

    NEWS("nl", "news"),
    /**
     * NEWS_CT shares code nl with NEWS, which is declared first, so code lookups always resolve to
     * NEWS.
     */
    NEWS_CT("nl", "news"),

    SHARE_INFO("si", "share-Info"), // 알라딘 새로운정보 게시판 파일 업로드

    BOOK_COVER("bc", "book-cover"),     // 표지 이미지 업로드 도메인

    LIBRN_COMPILATION_COVER("lc", "lib-compilation-cover"),     // 사서효과

    ETC_SCREEN("ecs", "screen"),
    ETC_SMS("es", "sms"),
    ETC_LIB("ecl", "lib"),
    POST_INVOICE("post", "invoice"),    // 송장 업로드(경동 엑셀 선불 업로드)
    BOOKSURI("bs", "booksuri"),

    SHAZAM("shz", "shazam"),

    REVIEW("rvw", "review"),

    READING("rd", "reading"),

    /* 전꼬빌 */
    OPEN_LIB_MEDIA("ol", "open_lib/media"),

    OPEN_LIB_01("ol1", "open_lib/01"),
    OPEN_LIB_02("ol2", "open_lib/02"),
    OPEN_LIB_03("ol3", "open_lib/03"),

    MEDIA("mda", "media"),

    /**
     * Shares code lc with LIBRN_COMPILATION_COVER, declared earlier, so getSection("lc") returns
     * that constant instead.
     */
    LIBRARIANBOOKREVIEW("lc", "librarianbookreview"),

    FLASH("fls", "flash"),

    EDU("edu", "edu"),

    BK_BOARD("bbd", "board"),

    BIGBOOK("bbk", "bigbook"),

    ETC("etc", "etc"),
    ;


    final String code;
    final String path;

    FileUploadSection(String code, String dirName) {
        this.code = code;
        // Example: OPEN_LIB_MEDIA stores open_lib/media followed by one backslash, a slash inside
        // and a backslash at the end.
        this.path = dirName + "\\";
    }

    /**
     * Same scan as getSection; true exactly when getSection would return non-null, and false for
     * null input.
     */
    public static boolean isExistCode(String code) {
        for (FileUploadSection section : FileUploadSection.values()) {
            if (section.getCode().equals(code)) return true;
        }
        return false;
    }

    /**
     * Returns the first constant in declaration order whose code equals the argument; null for
     * unknown or null input.
     */
    public static FileUploadSection getSection(String code) {
        for (FileUploadSection section : FileUploadSection.values()) {
            if(section.getCode().equals(code)) return section;
        }
        return null;
    }

    /**
     * Private, so code matching happens only through isExistCode and getSection.
     */
    private String getCode() {
        return code;
    }
    public String getDirPath() {
        return path;
    }
}
