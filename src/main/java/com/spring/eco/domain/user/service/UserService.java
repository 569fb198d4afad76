/*
 * Passes a BaseDto that wraps a SystemManagerDto straight to UserMapper to look up a system
 * manager and to record a successful or a failed login, returning the mapper's results unchanged.
 */
package com.spring.eco.domain.user.service;

import com.spring.eco.domain.common.model.BaseDto;
import com.spring.eco.domain.user.mapper.UserMapper;
import com.spring.eco.domain.user.model.system.SystemManagerDto;
import com.spring.eco.domain.user.model.system.SystemManagerVo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class UserService {
	private static final Logger log = LoggerFactory.getLogger(UserService.class);
	private final UserMapper userMapper;

	public UserService(final UserMapper userMapper) {
		this.userMapper = userMapper;
	}

	public SystemManagerVo getSystemManager(BaseDto<SystemManagerDto> params) {
		return userMapper.getSystemManager(params);
	}

	/**
	 * Returns the mapper's int result as is, so any check that a row was affected is left to the
	 * caller.
	 */
	public int updateSuccessLogin(BaseDto<SystemManagerDto> params) {
		return userMapper.updateSuccessLogin(params);
	}

	public int updateFailLogin(BaseDto<SystemManagerDto> params) {
		return userMapper.updateFailLogin(params);
	}


}
