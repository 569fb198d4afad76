package com.spring.eco.global.infra.aladin.model.book;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Getter;
import lombok.Setter;

/**
 * Jackson binding for the "bookinfo" of a holdings record; unknown keys are ignored.
 */
@Getter
@Setter
@JsonIgnoreProperties(ignoreUnknown = true)
public class AladinBookInfo {
    private String title;
    private String author;
    private String cover;
    private String description;
}
