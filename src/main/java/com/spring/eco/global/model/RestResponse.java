/*
 * OK() sends a 200 whose body is {"data": null}. singletonMap accepts the null value and makes the
 * body map unmodifiable.
 */
package com.spring.eco.global.model;

import java.util.Collections;
import java.util.Map;

import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;

/**
 * A 200 answer with its data under "data".
 */
public class RestResponse extends ResponseEntity<Map<String, Object>> {

    public RestResponse(Object data) {
        super(Collections.singletonMap("data", data), HttpStatus.OK);
    }

    public static RestResponse OK() {
        return new RestResponse(null);
    }
}
