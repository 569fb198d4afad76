/*
 * Adds a row number and a count to the intro library entity, with Lombok accessors.
 */
package com.spring.eco.domain.intro.model.introlib.vo;

import com.spring.eco.domain.intro.model.introlib.entity.IntroLibEntity;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class IntroLibVo extends IntroLibEntity {
    private int rnum;
    private int cnt;
}
