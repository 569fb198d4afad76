/*
 * Lists the Aladin endpoints, each pairing a host from AladinAPIInfo with an AladinAPIPath.
 * getRequestURL joins the two without adding any separator or scheme, so any slash has to come
 * from the path.
 */
package com.spring.eco.global.infra.aladin.consts;

public enum AladinAPI {
    COLLECT_INFO(AladinAPIInfo.COLLECT_DOMAIN, AladinAPIPath.COLLECT_DETAIL),
    SEARCH_BOOK_LIST(AladinAPIInfo.ALADIN_API_DOMAIN, AladinAPIPath.SEARCH_BOOK_LIST),
    SEARCH_BOOK_DETAIL(AladinAPIInfo.ALADIN_API_DOMAIN, AladinAPIPath.SEARCH_BOOK_DETAIL)
    ;

    final String domain;
    final AladinAPIPath uri;

    AladinAPI(final String domain, final AladinAPIPath uri) {
        this.domain = domain;
        this.uri = uri;
    }

    public String getRequestURL() {
        return getDomain() + getUri().getPath();
    }


    public String getDomain() {
        return domain;
    }

    public AladinAPIPath getUri() {
        return uri;
    }
}
