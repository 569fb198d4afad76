package com.spring.eco.global.infra.aladin.model.book;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Getter;
import lombok.Setter;

/**
 * Jackson binding for one book of an ItemLookUp or ItemSearch reply; unknown keys are ignored.
 */
@Getter
@Setter
@JsonIgnoreProperties(ignoreUnknown = true)
public class AladinItem {
    private String itemId;
    private String title;
    private String link;
    private String author;
    private String pubDate;
    private String description;
    private String isbn;
    private String isbn13;
    private String publisher;
    private String cover;
}
