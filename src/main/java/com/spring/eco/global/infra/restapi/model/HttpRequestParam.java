/*
 * Holds the settings for one outgoing HTTP call, which SimpleAPI.call reads. The nested Builder
 * takes scheme, host and method, either directly or parsed from a full URL, plus optional port,
 * path, params, headers, body and flags. build() hands the Builder to the constructor, which
 * copies its values, turns unset Boolean flags into false and adds a JSON Content-Type for JSON
 * POST requests. The constructor does not copy the maps, so later changes to them show in the
 * built object.
 */
package com.spring.eco.global.infra.restapi.model;

import java.net.URI;
import java.util.HashMap;
import java.util.Map;

import org.springframework.http.HttpMethod;

public class HttpRequestParam {
    // scheme 변수
    private final Scheme scheme;
    private final String host;
    private final HttpMethod method;

    // 옵션 변수
    Integer port;
    String path;
    /**
     * For GET these become query parameters; for POST without customBody they are serialized into
     * the JSON body.
     */
    Map<String, String> params;

    // JSON_타입 요청인 경우, 헤더에 추가
    Map<String, String> headers;

    // POST 방식의 요청인 경우, 요청 바디
    String postBody;
    boolean requestJson;
    // Debug 모드 : log에 debug 메시지 출력
    boolean debugMode;
    // pure URL : 파라미터 인코딩을 None 처리 : url 구문이 인코딩 되지 않고 raw하게 처리될 수 있다.
    boolean pureURLBuild;

    boolean pureRestCalltest;
    boolean customBody;


    /**
     * Headers are kept only when the Builder's map is non-empty, so getHeaders returns null when
     * none were given, unless the JSON rule below creates a map.
     */
    public HttpRequestParam(Builder builder) {
        this.scheme = builder.scheme;
        this.host = builder.host;
        this.method = builder.method;
        this.port = builder.port;
        this.path = builder.path;
        this.params = builder.params;
        this.requestJson = builder.requestJson;
        this.debugMode = builder.debugMode;
        if (builder.headers != null && !builder.headers.isEmpty()) {
            this.headers = builder.headers;
        }

        if (builder.pureURLBuild != null) {
            this.pureURLBuild = builder.pureURLBuild;
        } else {
            this.pureURLBuild = false;

        }

        if (builder.pureRestCalltest != null) {
            this.pureRestCalltest = builder.pureRestCalltest;
        } else {
            this.pureRestCalltest = false;

        }

        // requestJson has effect only on POST, so a GET with requestJson true gets no
        // Content-Type. The put writes into the same map the caller passed to Builder.headers and
        // replaces any entry under exactly this key.
        if (this.requestJson && this.method == HttpMethod.POST) {
            String contentType = "application/json;charset=UTF-8";
            if (this.headers == null) {
                this.headers = new HashMap<>();
            }

            this.headers.put("Content-Type", contentType);
        }

        if (builder.postBody != null) {
            this.postBody = builder.postBody;
        }
        // SimpleAPI sends postBody as the POST body when customBody is true and otherwise
        // serializes params, so postBody alone has no effect.
        this.customBody = builder.customBody;
    }

    public Scheme getScheme() {
        return this.scheme;
    }

    public String getHost() {
        return this.host;
    }

    public HttpMethod getMethod() {
        return this.method;
    }

    public Integer getPort() {
        return this.port;
    }

    public String getPath() {
        return this.path;
    }

    public Map<String, String> getParams() {
        return this.params;
    }

    public Map<String, String> getHeaders() {
        return this.headers;
    }

    public String getPostBody() {
        return this.postBody;
    }

    public boolean isRequestJson() {
        return this.requestJson;
    }


    public boolean isDebugMode() {
        return this.debugMode;
    }

    public boolean isPureURLBuild() {
        return this.pureURLBuild;
    }

    public boolean isPureRestCalltest() {
        return this.pureRestCalltest;
    }

    public boolean isCustomBody() {
        return customBody;
    }

    /**
     * 빌더 클래스
     */
    public static class Builder {

        // scheme 변수
        private final Scheme scheme;
        private final String host;
        private final HttpMethod method;


        String code;

        // 옵션 변수
        Integer port;
        String path;
        Map<String, String> params;
        // POST 방식에서 요청 Body에 대한 변수
        String postBody;

        /**
         * Boxed so an unset flag stays null; the constructor maps null to false.
         */
        private Boolean pureURLBuild;
        // 요청 헤더
        private Map<String, String> headers;


        // JSON_타입의 요청확인 : POST 타입을 경우만 의미가 있다.
        boolean requestJson;
        // Debug 모드 : log에 debug 메시지 출력
        boolean debugMode;
        boolean customBody;

        private Boolean pureRestCalltest;


        public Builder(Scheme scheme, String host, HttpMethod method, String code) {
            this.scheme = scheme;
            this.host = host;
            this.method = method;
            this.code = code;
        }

        public Builder(Scheme scheme, String host, HttpMethod method) {
            this.scheme = scheme;
            this.host = host;
            this.method = method;
        }

        /**
         * Takes scheme, host, port and path from the URL and drops its query, so query values must
         * go through params. URI.create throws IllegalArgumentException for a malformed string;
         * the scheme falls back to HTTP when Scheme.of gives null.
         */
        public Builder(String fullURL, HttpMethod method) {
            URI uri = URI.create(fullURL);
            this.scheme = Scheme.of(uri.getScheme()) == null ? Scheme.HTTP : Scheme.of(uri.getScheme());
            this.host = uri.getHost();
            this.method = method;
            // URL에 포트가 지정된 경우에만 설정한다.
            int port = uri.getPort();
            // URI.getPort returns -1 when the URL has no port, which leaves port null; a URL with
            // :8443 sets 8443.
            if (port > 0) {
                this.port = port;
            }

            String path = uri.getPath();
            // A URL with no path yields an empty string, which is left as null.
            if (path != null && !path.isEmpty()) {
                this.path = path;
            }


        }

        public Builder port(Integer port) {
            this.port = port;
            return this;
        }

        public Builder path(String path) {
            this.path = path;
            return this;
        }

        public Builder params(Map<String, String> params) {
            this.params = params;
            return this;
        }

        public Builder headers(Map<String, String> headers) {
            this.headers = headers;
            return this;
        }

        public Builder requestJson(boolean requestJson) {
            this.requestJson = requestJson;
            return this;
        }

        public Builder debugMode(boolean debugMode) {
            this.debugMode = debugMode;
            return this;
        }

        public Builder pureURLBuild(boolean pureURLBuild) {
            this.pureURLBuild = pureURLBuild;
            return this;
        }

        public Builder pureRestCalltest(boolean pureRestCalltest) {
            this.pureRestCalltest = pureRestCalltest;
            return this;
        }

        public Builder customBody(boolean customBody) {
            this.customBody = customBody;
            return this;
        }

        public Builder postBody(String postBody) {
            this.postBody = postBody;
            return this;
        }

        /**
         * Each call makes a new object from the current Builder state, but all of them share the
         * same params and headers maps.
         */
        public HttpRequestParam build() {
            return new HttpRequestParam(this);
        }
    }
}
