package com.spring.eco.global.infra.aladin.consts;

import org.springframework.http.HttpMethod;

/**
 * Path and method of each book API call, joined to a domain by AladinAPI.
 */
public enum AladinAPIPath {
    COLLECT_DETAIL("/collect/detail", HttpMethod.GET),
    SEARCH_BOOK_LIST("/ttb/api/ItemSearch.aspx", HttpMethod.GET),
    SEARCH_BOOK_DETAIL("/ttb/api/ItemLookUp.aspx", HttpMethod.GET);

    private final String path;
    private final HttpMethod method;

    AladinAPIPath(String path, HttpMethod method) {
        this.path = path;
        this.method = method;
    }

    public String getPath() {
        return path;
    }

    public HttpMethod getMethod() {
        return method;
    }
}
