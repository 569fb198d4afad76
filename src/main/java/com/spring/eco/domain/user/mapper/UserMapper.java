package com.spring.eco.domain.user.mapper;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface UserMapper {
}
