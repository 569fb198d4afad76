package com.spring.eco.global.infra.restapi.component;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.spring.eco.global.infra.restapi.model.HttpRequestParam;

import java.net.URI;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Component;
import org.springframework.web.client.RestTemplate;
import org.springframework.web.util.UriComponentsBuilder;

@Component
public class SimpleAPI {

    private static final Logger log = LoggerFactory.getLogger(SimpleAPI.class);
    private final RestTemplate restTemplate;
    private final ObjectMapper objectMapper = new ObjectMapper();

    public ResponseEntity<String> callByString(HttpRequestParam requestParam)
            throws IllegalArgumentException, JsonProcessingException {
        return call(requestParam, String.class);
    }

    /**
     * 실제 API 호출 처리[생성자 기반 HttpRequestParam 객체를 받아서,호출 처리].
     *
     * @param requestParam API 호출 파라미터
     * @param responseType 응답 타입.
     * @param <T>          응답 타입
     *
     * @return - API 호출 결과[ResponseEntity<T>]
     */
    public <T> ResponseEntity<T> call(HttpRequestParam requestParam, Class<T> responseType)
            throws IllegalArgumentException, JsonProcessingException {
        String domainURL = getRequestURL(requestParam);

        String requestURI = null;
        // method가 GET이고 파라미터가 있으면 URL에 쿼리 파라미터로 붙인다.
        if (requestParam.getMethod() == HttpMethod.GET && requestParam.getParams() != null && !requestParam.getParams().isEmpty()) {
            // The default branch lets UriComponentsBuilder build and encode the query. The pure
            // branch joins raw key=value pairs with no encoding, so values must already be URL-safe.
            if (!requestParam.isPureURLBuild()) {
                UriComponentsBuilder uriBuilder = UriComponentsBuilder.fromHttpUrl(domainURL);
                requestParam.getParams().forEach(uriBuilder::queryParam);
                requestURI = uriBuilder.build().encode().toUri().toString();
            } else {
                String query = toQueryParams(requestParam.getParams());
                requestURI = domainURL + "?" + query;
            }
        } else {
            requestURI = domainURL;
        }

        if (requestParam.isDebugMode()) {
            log.debug("request url : {}", requestURI);
        }

        // Header 설정 하기.
        HttpHeaders headers = new HttpHeaders();
        // Header names are unique map keys, so each header is added with a single value.
        if (requestParam.getHeaders() != null && !requestParam.getHeaders().isEmpty()) {
            requestParam.getHeaders().forEach(headers::add);
        }

        HttpEntity<String> entity;

        // Method에 따라 처리
        if (HttpMethod.POST == requestParam.getMethod()) {
            // Body 설정하기.
            String body;
            try {
                // With customBody the postBody is sent as given, even if null. Otherwise the
                // params map is serialized to JSON, and a null map serializes to the text null.
                if (requestParam.isCustomBody()) {
                    body = requestParam.getPostBody();
                } else {
                    body = objectMapper.writeValueAsString(requestParam.getParams());
                }
            } catch (JsonProcessingException e) {
                log.error("request body convert error", e);
                throw new IllegalArgumentException("Not supported request body [ " + requestParam.getParams() + " ]");
            }
            entity = new HttpEntity<>(body, headers);
        } else if (HttpMethod.GET == requestParam.getMethod()) {
            entity = new HttpEntity<>(headers);
        } else {
            // Only GET and POST are accepted; any other method fails before a request is made.
            throw new IllegalArgumentException("Not supported http method [ " + requestParam.getMethod() + " ]");
        }

        // The URL goes out as a URI, which the shared RestTemplate sends as it is: the query built
        // above is not encoded again, and the pure branch's query reaches the server unchanged.
        // API 호출 처리
        return restTemplate.exchange(URI.create(requestURI), requestParam.getMethod(), entity, responseType);
    }


    private String getRequestURL(HttpRequestParam param) {
        String scheme = param.getScheme().toString().toLowerCase();
        String host = param.getHost();
        String port = param.getPort() != null && param.getPort() > 0 && param.getPort() != 80 ? ":" + param.getPort() : "";
        String path = param.getPath() != null ? param.getPath() : "";
        if (host.endsWith("/")) {
            host = host.substring(0, host.length() - 1);
        }
        if (path.startsWith("/")) {
            path = path.substring(1);
        }

        return scheme + "://" + host + port + "/" + path;
    }

    private String toQueryParam(String key, String value) {
        return key + "=" + value;
    }

    /**
     * Entries are joined unencoded, in the map's iteration order.
     */
    private String toQueryParams(Map<String, String> params) {
        return params.entrySet().stream()
                .map(entry -> toQueryParam(entry.getKey(), entry.getValue()))
                .collect(Collectors.joining("&"));
    }

    public SimpleAPI(final RestTemplate restTemplate) {
        this.restTemplate = restTemplate;
    }
}
