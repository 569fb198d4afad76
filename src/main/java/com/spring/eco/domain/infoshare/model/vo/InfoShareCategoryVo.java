/*
 * Empty subclass reusing every category entity field as a value object.
 */
package com.spring.eco.domain.infoshare.model.vo;

import com.spring.eco.domain.infoshare.model.entity.InfoShareCategoryEntity;

public class InfoShareCategoryVo extends InfoShareCategoryEntity {

}
