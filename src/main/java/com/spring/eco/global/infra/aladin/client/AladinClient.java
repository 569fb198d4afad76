/*
 * Wraps SimpleAPI calls to the Aladin service and turns each failure into an application
 * exception. callAPI passes the request and the expected body type through and returns the
 * ResponseEntity on success. Otherwise it logs the error and rethrows: a 404 client error becomes
 * Custom404Exception, and every other caught exception becomes a BusinessException, most of them
 * with an ALAP code. getResultData then takes the body out of a returned entity.
 */
package com.spring.eco.global.infra.aladin.client;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.spring.eco.global.error.exception.BusinessException;
import com.spring.eco.global.error.exception.Custom404Exception;
import com.spring.eco.global.infra.restapi.component.SimpleAPI;
import com.spring.eco.global.infra.restapi.exception.BadWebClientRequestException;
import com.spring.eco.global.infra.restapi.exception.ExtServerIntervalException;
import com.spring.eco.global.infra.restapi.model.HttpRequestParam;

import java.net.SocketTimeoutException;

import lombok.RequiredArgsConstructor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Component;
import org.springframework.web.client.HttpClientErrorException;
import org.springframework.web.client.UnknownContentTypeException;

@Component
@RequiredArgsConstructor
public class AladinClient {

    private static final Logger log = LoggerFactory.getLogger(AladinClient.class);

    private final SimpleAPI simpleAPI;

    /**
     * The specific exception types are tested first, and the final Exception clause only sees what
     * they miss, so a timeout wrapped in some other exception type is handled there.
     */
    public <T> ResponseEntity<T> callAPI(final HttpRequestParam request, Class<T> responseType) {
        try {
            return simpleAPI.call(request, responseType);
        } catch (IllegalArgumentException ie) {
            log.error("IllegalArgumentException error", ie);
            throw new BusinessException("ALAP01", "알라딘 통신 중 오류가 발생했습니다. [ALAP01]");
        } catch (JsonProcessingException e){
            log.error("JsonProcessingException error", e);
            throw new BusinessException("ALAP02", "알라딘 결과값 송신 중 오류가 발생했습니다. [ALAP02]");
        } catch (BadWebClientRequestException be) {
            log.error("BadWebClientRequestException error", be);
            throw new BusinessException("ALAP03", "알라딘 통신 중 오류가 발생했습니다. [ALAP03]");
        } catch (ExtServerIntervalException ee){
            log.error("ExtServerIntervalException error", ee);
            throw new BusinessException("ALAP04", "알라딘 서버가 준비 중 입니다. [ALAP04]");
        } catch (UnknownContentTypeException e) {
            log.debug("http call success but response is not request type");
            log.error("UnknownContentTypeException error", e);
            throw new BusinessException("ALAP05", "알라딘 통신 중 오류가 발생했습니다. [ALAP05]");
        } catch (HttpClientErrorException ece){
            // Only a 404 maps to Custom404Exception; any other client status falls through to a
            // BusinessException that has no ALAP code.
            if(ece.getStatusCode() == HttpStatus.NOT_FOUND) {
                log.error("HttpClientErrorException NOT_FOUND error", ece);
                throw new Custom404Exception("해당 서비스가 존재 하지 않습니다.");
            }
            log.error("HttpClientErrorException SERVER error", ece);
            throw new BusinessException("알라딘 서버가 준비 중 입니다.");
        } catch (Exception e) {
            // With no cause there is nothing to inspect, so the error is reported as ALAP06
            // straight away.
            Throwable rootCause = e.getCause();
            if(rootCause == null) {
                log.error("Exception error", e);
                throw new BusinessException("ALAP06", "알라딘 통신 중 오류가 발생했습니다. [ALAP06]");
            }
            // walk down to the innermost cause
            Throwable c = rootCause;
            // Walks the chain to its innermost cause. For example, if an exception wraps an
            // IOException that wraps a SocketTimeoutException, c ends at the
            // SocketTimeoutException.
            while (c.getCause() != null && c.getCause() != c) {
                c = c.getCause();
            }
            // A timeout at the bottom of the chain is reported as the server being unavailable
            // (ALAP07); any other root cause gives ALAP09.
            if (c instanceof SocketTimeoutException) {
                log.error("ConnectTimeoutException error", e);
                throw new BusinessException("ALAP07", "알라딘 서버가 준비 중 입니다. [ALAP07]");
            }
            log.error("Exception error", e);
            throw new BusinessException("ALAP09", "알라딘 통신 중 오류가 발생했습니다. [ALAP09]");
        }
    }

    /**
     * Returns the body as it is, which may be null for an empty response.
     */
    public <T> T getResultData(ResponseEntity<T> entity) {
        return entity.getBody();
    }
}
