/*
 * Thin service over CommonMapper that returns public library, region and user info lookups
 * unchanged, plus an IP normalization step on a SystemDto.
 */
package com.spring.eco.domain.common.service;

import com.spring.eco.domain.common.mapper.CommonMapper;
import com.spring.eco.domain.common.model.CommonVo;
import com.spring.eco.domain.common.model.commonApi.CommonInfoVo;
import com.spring.eco.domain.user.model.system.SystemDto;
import com.spring.eco.global.utils.object.EcoStringUtil;

import java.util.List;

import lombok.RequiredArgsConstructor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
@RequiredArgsConstructor
public class CommonService {

  private static final Logger log = LoggerFactory.getLogger(CommonService.class);

  private final CommonMapper commonMapper;

  /**
   * Replaces the DTO's access IP in place with the result of EcoStringUtil.getOnlyIp and always
   * returns 1. No mapper call is made, so the caller sees the change only through its own
   * systemDto reference.
   */
  public int selectAccessIp(SystemDto systemDto) {
    String pureIp = EcoStringUtil.getOnlyIp(systemDto.getAccIp());
    systemDto.setAccIp(pureIp);
    return 1;
  }

  public List<CommonInfoVo> getPublicLibList() {
    return commonMapper.getPublicLibList();
  }

  public List<CommonInfoVo> getRegionList() {
    return commonMapper.getRegionList();
  }

  public CommonVo getUserInfo(String userkey) {
    return commonMapper.getUserInfo(userkey);
  }


}
