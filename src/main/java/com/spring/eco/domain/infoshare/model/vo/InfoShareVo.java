/*
 * Empty subclass exposing the info-share entity fields as a value object.
 */
package com.spring.eco.domain.infoshare.model.vo;

import com.spring.eco.domain.infoshare.model.entity.InfoShareEntity;

public class InfoShareVo extends InfoShareEntity {

}
