/*
 * Adapts an AdminUser to Spring Security's User, with its name as username, its hashed password,
 * and its role strings as authorities, and keeps the AdminUser so AdminUser.of(Principal) can
 * return it.
 */
package com.spring.eco.global.model;

import java.util.Collection;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.authority.SimpleGrantedAuthority;
import org.springframework.security.core.userdetails.User;

public class AdminAccount extends User {

  private final AdminUser adminUser;

  public AdminAccount(final AdminUser adminUser) {
    super(adminUser.getAdminName(), adminUser.getHashedPassword(), authorities(adminUser.getAdminRoles()));
    this.adminUser = adminUser;
  }

  /**
   * Duplicate roles collapse; a null set throws NullPointerException.
   */
  private static Collection<? extends GrantedAuthority> authorities(final Set<String> roles) {
    return roles.stream().map(SimpleGrantedAuthority::new).collect(Collectors.toSet());
  }

  public AdminUser getAdminUser() {
    return this.adminUser;
  }
}
