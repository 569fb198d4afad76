package com.spring.eco.domain.main.model.entity;

import lombok.Getter;
import lombok.Setter;

/**
 * A monthly pick found by the main search.
 */
@Getter
@Setter
public class MonthlyRecomEntity {
    private Long bmLrIdx;
    private String metaTitle;
    private String metaAuthor;
    private String coverImgUrl;
}
