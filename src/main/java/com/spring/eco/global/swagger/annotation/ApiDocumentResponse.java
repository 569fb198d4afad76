/*
 * Meta-annotation for OpenAPI docs: putting it on a controller method, or on another annotation,
 * lists the same six response codes (200, 400, 401, 404, 409, 500) with their status names.
 * RUNTIME retention lets the Swagger scanner read it by reflection; it only documents the codes
 * and does not change what a method returns.
 */
package com.spring.eco.global.swagger.annotation;

import io.swagger.v3.oas.annotations.responses.ApiResponse;
import io.swagger.v3.oas.annotations.responses.ApiResponses;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The answers every API documents alike.
 */
@Target({ElementType.METHOD, ElementType.ANNOTATION_TYPE})
@Retention(RetentionPolicy.RUNTIME)
@ApiResponses({
        @ApiResponse(responseCode = "200", description = "OK"),
        @ApiResponse(responseCode = "400", description = "BAD REQUEST"),
        @ApiResponse(responseCode = "401", description = "UNAUTHORIZED"),
        @ApiResponse(responseCode = "404", description = "NOT FOUND"),
        @ApiResponse(responseCode = "409", description = "CONFLICT"),
        @ApiResponse(responseCode = "500", description = "INTERNAL SERVER ERROR")
})
public @interface ApiDocumentResponse {
}
