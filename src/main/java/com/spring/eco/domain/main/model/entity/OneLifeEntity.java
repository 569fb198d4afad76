package com.spring.eco.domain.main.model.entity;

import lombok.Getter;
import lombok.Setter;

/**
 * A one-book row found by the main search.
 */
@Getter
@Setter
public class OneLifeEntity {
    private Long bmOneBookIdx;
    private String bmOneBookTitle;
    private String bmOneBookAuthor;
    private String coverImgUrl;
}
