/*
 * Instances are made only through the Builder. The caller sets the status, the message, an
 * optional code and optional field errors, and build passes the builder to the private
 * constructor, which derives the numeric status from the HttpStatus. Jackson writes status,
 * message, code and errors but skips httpStatus and any null field, so code and errors appear only
 * when they were set.
 */
package com.spring.eco.global.error.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;

import org.springframework.http.HttpStatus;
import org.springframework.validation.FieldError;

/**
 * Body of an error answer: status, message, the error code when there is one, and the rejected
 * fields of a failed validation.
 */
@Getter
@JsonInclude(JsonInclude.Include.NON_NULL)
public class HttpErrorResponse {

    /**
     * Kept so RestErrorResponse can set the HTTP status from it. It is hidden from the JSON
     * because status already holds its number.
     */
    @JsonIgnore
    private final HttpStatus httpStatus;
    private final int status;
    private final String message;
    private final String code;
    private final List<FieldErrorDetail> errors;

    private HttpErrorResponse(Builder builder) {
        this.httpStatus = builder.httpStatus;
        // Throws a NullPointerException if the builder was given no status, so httpStatus must be
        // set before build.
        this.status = builder.httpStatus.value();
        this.message = builder.message;
        this.code = builder.errorCode;
        this.errors = builder.errors;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Getter
    public static class FieldErrorDetail {
        private final String field;
        private final String value;
        private final String reason;

        FieldErrorDetail(FieldError fieldError) {
            this.field = fieldError.getField();
            // A null rejected value becomes an empty string, so every field entry carries a string
            // value.
            this.value = fieldError.getRejectedValue() == null ? "" : fieldError.getRejectedValue().toString();
            this.reason = fieldError.getDefaultMessage();
        }
    }

    public static class Builder {
        private HttpStatus httpStatus;
        private String message;
        private String errorCode;
        private List<FieldErrorDetail> errors;

        public Builder httpStatus(HttpStatus httpStatus) {
            this.httpStatus = httpStatus;
            return this;
        }

        public Builder message(String message) {
            this.message = message;
            return this;
        }

        public Builder errorCode(String errorCode) {
            this.errorCode = errorCode;
            return this;
        }

        /**
         * Converts each Spring FieldError into a FieldErrorDetail. Calling this again replaces the
         * earlier list, and an empty input gives an empty list that is still written, because only
         * null is skipped.
         */
        public Builder errors(List<FieldError> fieldErrors) {
            this.errors = new ArrayList<>();
            fieldErrors.forEach(fieldError -> this.errors.add(new FieldErrorDetail(fieldError)));
            return this;
        }

        public HttpErrorResponse build() {
            return new HttpErrorResponse(this);
        }
    }
}
