package com.spring.eco.domain.main.model.entity;

import lombok.Getter;
import lombok.Setter;

/**
 * A book-dream row found by the main search.
 */
@Getter
@Setter
public class BookDreamEntity {
    private Long bmDreamKey;
    private String metaTitle;
    private String metaAuthor;
    private String coverImgUrl;
}
