/*
 * MyBatis mapper returning the public library list, the region list, and the stored information
 * for a single user ID.
 */
package com.spring.eco.domain.common.mapper;

import com.spring.eco.domain.common.model.CommonVo;
import com.spring.eco.domain.common.model.commonApi.CommonInfoVo;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface CommonMapper {

    List<CommonInfoVo> getPublicLibList();

    List<CommonInfoVo> getRegionList();

    CommonVo getUserInfo(String userId);

}
