/*
 * Fetches book data from the Aladin API and turns it into an AladinResponse. Each public method
 * picks an AladinAPI constant and builds an HttpRequestParam from its scheme, domain, path, method
 * and query parameters. It then sends the request with the inherited callAPI and gets the result
 * back as a raw string. handleResponse maps the HTTP status to either a body or a
 * BusinessException, and parsingData deserializes that body with Jackson. A parse failure is
 * logged and yields null rather than an exception, so callers must handle a null result.
 */
package com.spring.eco.domain.common.service.aladin;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.json.JsonReadFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.spring.eco.global.error.exception.BusinessException;
import com.spring.eco.global.infra.aladin.client.AladinClient;
import com.spring.eco.global.infra.aladin.consts.AladinAPI;
import com.spring.eco.global.infra.aladin.model.request.AladinDetailRequest;
import com.spring.eco.global.infra.aladin.model.response.AladinResponse;
import com.spring.eco.global.infra.restapi.component.SimpleAPI;
import com.spring.eco.global.infra.restapi.model.HttpRequestParam;
import com.spring.eco.global.infra.restapi.model.Scheme;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;

@Service
public class AladinService extends AladinClient {

  private static final Logger log = LoggerFactory.getLogger(AladinService.class);

  public AladinService(SimpleAPI simpleAPI) {
    super(simpleAPI);
  }

  /**
   * Uses HTTPS and takes its query parameters from the request's toQueryParams, so any change to
   * those parameters belongs in AladinDetailRequest.
   */
  public AladinResponse getBookDetail(AladinDetailRequest request) {
    // 1. api 객체
    AladinAPI api = AladinAPI.SEARCH_BOOK_DETAIL;

    // 2. scheme
    Scheme scheme = Scheme.HTTPS;
    // 3. endpoint
    String domain = api.getDomain();
    String path = api.getUri().getPath();
    HttpMethod method = api.getUri().getMethod();

    // query parameter
    Map<String, String> queryParam = request.toQueryParams();

    HttpRequestParam.Builder builder = new HttpRequestParam.Builder(scheme, domain, method)
        .path(path).params(queryParam);

    HttpRequestParam param = builder.build();

    ResponseEntity<String> response = callAPI(param, String.class);

    String resultData = handleResponse(response);

    return parsingData(resultData, AladinResponse.class);
  }

  /**
   * Builds a fresh ObjectMapper on each call, so the lenient setting applies only here. On
   * JsonProcessingException it logs the error and returns null instead of throwing.
   */
  private <T> T parsingData(String data, Class<T> responseType) {
    // objectMapper 객체
    ObjectMapper mapper = new ObjectMapper();

    try {
      mapper.configure(JsonReadFeature.ALLOW_UNESCAPED_CONTROL_CHARS.mappedFeature(), true);

      T result = mapper.readValue(data, responseType);

      /*
       * JSON 문자열에 이스케이프되지 않은 제어 문자(unescaped control characters)가 있으면
       * 역직렬화 도중 예외가 발생하는데, ALLOW_UNESCAPED_CONTROL_CHARS 설정으로
       * 제어 문자가 포함되어 있더라도 예외 없이 파싱을 계속 진행한다.
       */

      return result;

    } catch (JsonProcessingException e) {
      log.error("JsonProcessingException error", e);
      return null;
    }

  }

  /**
   * Checks run in order: a null response first, then 2xx, 4xx and 5xx, with any other status
   * falling through to ALAP_SV_03. Each failure is a BusinessException that carries its code both
   * as the code and inside the message.
   */
  private String handleResponse(ResponseEntity<String> response) {

    if (response == null) {
      log.debug("[-] NaverService response is null");
      throw new BusinessException("ALAP_SV_00", "알라딘 통신 중 오류가 발생했습니다. [ALAP_SV_00]");
    }

    if (response.getStatusCode().is2xxSuccessful()) {
      MediaType contentType = response.getHeaders().getContentType();

      // Only a content type equal to text/plain with no parameters, such as a charset, takes this
      // branch; other 2xx types return the body untouched.
      if (contentType != null && contentType.equals(MediaType.TEXT_PLAIN)) {
        if (response.getBody() == null) {
          return null;
        }
        String body = response.getBody();
        body = body.trim();
        // After trimming, the last character is dropped, so a body of "{...};" becomes "{...}"
        // before parsing.
        body = body.substring(0, body.length() - 1);
        return body;
      }
      return response.getBody();
    }

    if (response.getStatusCode().is4xxClientError()) {
      throw new BusinessException("ALAP_SV_01", "알라딘 통신 중 오류가 발생했습니다. [ALAP_SV_01]");
    } else if (response.getStatusCode().is5xxServerError()) {
      throw new BusinessException("ALAP_SV_02", "알라딘 서버가 준비 중 입니다. [ALAP_SV_02]");
    }

    throw new BusinessException("ALAP_SV_03", "알라딘 통신 중 오류가 발생했습니다. [ALAP_SV_03]");
  }


  /**
   * Requests the collection list for one abbr_id over plain HTTP and always asks for page 1 with
   * up to 1000 rows, so only the first 1000 rows are requested.
   */
  public AladinResponse getBookList(String abbrId) {

    // 1. api 객체
    AladinAPI api = AladinAPI.COLLECT_INFO;

    // 2. scheme
    Scheme scheme = Scheme.HTTP;
    // 3. endpoint
    String domain = api.getDomain();
    String path = api.getUri().getPath();
    HttpMethod method = api.getUri().getMethod();

    // query parameter
    Map<String, String> params = new HashMap<>();
    params.put("abbr_id", abbrId);
    params.put("page", "1");
    params.put("row", "1000");

    HttpRequestParam.Builder builder = new HttpRequestParam.Builder(scheme, domain, method)
        .path(path).params(params).debugMode(true);

    HttpRequestParam param = builder.build();

    ResponseEntity<String> response = callAPI(param, String.class);


    System.out.println("response : " + response);

    String resultData = handleResponse(response);

    System.out.println("resultData : " + resultData);

    return parsingData(resultData, AladinResponse.class);

  }


}
