package com.spring.eco.domain.main.model.entity;

import lombok.Getter;
import lombok.Setter;

/**
 * A yearly review collection found by the main search.
 */
@Getter
@Setter
public class CompliationEntity {
    private Long bmLrComIdx;
    private String bmLrComName;
    private String author;
    private String coverImgName;
}
