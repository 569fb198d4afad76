package com.spring.eco.domain.user.mapper;

import com.spring.eco.domain.common.model.BaseDto;
import com.spring.eco.domain.user.model.system.SystemManagerDto;
import com.spring.eco.domain.user.model.system.SystemManagerVo;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface UserMapper {

    // 관리자 아이디로 조회 (권한 목록 포함)
    SystemManagerVo getSystemManager(BaseDto<SystemManagerDto> params);

    // 로그인 성공: 로그인 횟수 +1, 마지막 로그인 일시, 오류 횟수 초기화
    int updateSuccessLogin(BaseDto<SystemManagerDto> params);

    // 로그인 실패: 오류 횟수 +1
    int updateFailLogin(BaseDto<SystemManagerDto> params);
}
