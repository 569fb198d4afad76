package com.spring.eco.domain.main.model.entity;

import lombok.Getter;
import lombok.Setter;

/**
 * A my-life pick found by the main search.
 */
@Getter
@Setter
public class MyLifeFirstRecomBookEntity {
    private Long bmPostRecKey;
    private String metaTitle;
    private String metaAuthor;
    private String coverImgUrl;
}
