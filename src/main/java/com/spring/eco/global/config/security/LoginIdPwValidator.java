/*
 * Looks up an administrator by login ID for Spring Security, turns the stored record into an
 * AdminUser and wraps it in an AdminAccount for password checking. The AdminUser's role set holds
 * the account's authority code plus the code of every menu returned by getMenuAuthList. The two
 * generic update methods later record a successful or failed login against the same record, keyed
 * by the numeric identifier the JWT user carries. The class also declares BCrypt as the
 * PasswordEncoder bean.
 */
package com.spring.eco.global.config.security;

import com.spring.eco.domain.common.model.BaseDto;
import com.spring.eco.domain.user.model.code.MenuCode;
import com.spring.eco.domain.user.model.system.SystemManagerDto;
import com.spring.eco.domain.user.model.system.SystemManagerVo;
import com.spring.eco.domain.user.service.UserService;
import com.spring.eco.global.model.AdminAccount;
import com.spring.eco.global.model.AdminUser;
import com.spring.eco.global.utils.jwt.JwtUser;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import lombok.NonNull;
import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.context.annotation.Bean;
import org.springframework.security.core.userdetails.UserDetails;
import org.springframework.security.core.userdetails.UserDetailsService;
import org.springframework.security.core.userdetails.UsernameNotFoundException;
import org.springframework.security.crypto.bcrypt.BCryptPasswordEncoder;
import org.springframework.security.crypto.password.PasswordEncoder;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Slf4j
@RequiredArgsConstructor
public class LoginIdPwValidator<T extends JwtUser> implements UserDetailsService {

  private final UserService userService;

  /**
   * Registers BCrypt as the application's PasswordEncoder bean, so stored passwords have to be
   * BCrypt hashes for this encoder to match them.
   */
  @Bean
  public PasswordEncoder passwordEncoder() {
    return new BCryptPasswordEncoder();
  }

  @Override
  public UserDetails loadUserByUsername(String userId) throws UsernameNotFoundException {
    // 로그인 아이디로 조회
    SystemManagerDto loginData = new SystemManagerDto();
    // Surrounding whitespace is stripped before the lookup, so " admin " and "admin" find the same
    // record; a null ID fails here with a NullPointerException.
    loginData.setSysId(userId.trim()); // 아이디 공백제거
    BaseDto<SystemManagerDto> params = BaseDto.<SystemManagerDto>builder().data(loginData).build();
    SystemManagerVo systemManagerVo = userService.getSystemManager(params);
    // When no record matches, null is returned instead of a UserDetails object.
    if (systemManagerVo == null) return null;

    // 조회된 데이터를 시큐리티 role 할당
    AdminUser adminUser = of(systemManagerVo);
    // Must run after of(), which creates the role set that the menu codes are appended to.
    setRoleByMenu(adminUser);

    return new AdminAccount(adminUser);
  }

  public AdminUser of(SystemManagerVo dbresult) {
    AdminUser adminUser = new AdminUser();
    adminUser.setAdminNo(dbresult.getSysKey());
    adminUser.setAdminId(dbresult.getSysId());
    adminUser.setAccessLimit(dbresult.getAccLimit());
    adminUser.setHashedPassword(dbresult.getSysPw());
    adminUser.setAdminName(dbresult.getSysName());
    adminUser.setAdminPwRenewDate(dbresult.getSysPwRenewDate());
    // A fresh mutable set seeded with the single authority code, so that setRoleByMenu can add
    // menu codes to it afterwards.
    Set<String> roles = new HashSet<>();
    roles.add(dbresult.getAuthCode());
    adminUser.setAdminRoles(roles);
    adminUser.setMenuAuthListBySysMngAuthorize(dbresult.getSysMngAuthList());
    return adminUser;
  }

  public void setRoleByMenu(@NonNull AdminUser adminUser) {
    List<MenuCode> authorizes = adminUser.getMenuAuthList();
    Set<String> roles = adminUser.getAdminRoles();
    for (MenuCode menuCode: authorizes) {
      roles.add(menuCode.getCode());
    }
  }

  @Transactional
  public void updateSuccessLogin(T user) {
    String uniqueIdentifier = user.getUniqueIdentifier();
    SystemManagerDto systemManagerDto = new SystemManagerDto();
    // The identifier must be a decimal number; anything else throws NumberFormatException before
    // the update runs.
    systemManagerDto.setSysKey(Long.parseLong(uniqueIdentifier));

    userService.updateSuccessLogin(BaseDto.<SystemManagerDto>builder().data(systemManagerDto).build());
  }

  @Transactional
  public void updateFailLogin(T user) {
    String uniqueIdentifier = user.getUniqueIdentifier();
    SystemManagerDto systemManagerDto = new SystemManagerDto();
    // Same rule as on success: a non-numeric identifier throws NumberFormatException and no
    // failure is recorded.
    systemManagerDto.setSysKey(Long.parseLong(uniqueIdentifier));

    userService.updateFailLogin(BaseDto.<SystemManagerDto>builder().data(systemManagerDto).build());
  }
}
