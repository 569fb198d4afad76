/*
 * Inherits every MonthlyRecomEntity property unchanged; the recommendation service returns this
 * type.
 */
package com.spring.eco.domain.speakbook.model.vo;

import com.spring.eco.domain.speakbook.model.entity.MonthlyRecomEntity;

public class MonthlyRecomVo extends MonthlyRecomEntity {
}
