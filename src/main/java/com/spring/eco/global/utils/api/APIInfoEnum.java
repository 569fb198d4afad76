/*
 * Lists external API endpoints, each pairing a request URL with an HTTP method name that matches
 * METHOD_GET or METHOD_POST. The constructor goes through the setters, so a null argument is
 * stored as an empty string and the getters never return null.
 */
package com.spring.eco.global.utils.api;

public enum APIInfoEnum {
    ALADIN_OPEN_API_SEARCH("http://www.aladin.co.kr/ttb/api/ItemSearch.aspx?ttbkey=YOUR_TTB_KEY&SearchTarget=Book&output=JS&Version=20070901&Sort=Title&InputEncoding=utf-8&Omitkey=1&outofStockfilter=1", "GET"),
    ALADIN_OPEN_API_DETAIL("http://www.aladin.co.kr/ttb/api/ItemLookUp.aspx?ttbkey=YOUR_TTB_KEY&includeKey=1", "GET"),
    KAKAO_OPEN_API_GPS_XY("https://dapi.kakao.com/v2/local/search/address.JSON", "GET"),
    ;


    public static final String METHOD_GET = "GET";
    public static final String METHOD_POST = "POST";

    private String url;
    private String type;
    APIInfoEnum(String url, String type) {
        setUrl(url);
        setType(type);
    }

    public String getUrl() {
        return url;
    }

    /**
     * Setters change the single shared enum constant, so a new value is seen by every caller in
     * the process.
     */
    public void setUrl(String url) {
        if(url == null) url = "";
        this.url = url;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        if(type == null) type = "";
        this.type = type;
    }
}
