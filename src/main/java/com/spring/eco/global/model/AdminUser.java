/*
 * Admin identity used for JWTs and Spring Security. createClaims writes the name, roles and menu
 * codes into a claim map, and of(Claims) rebuilds an AdminUser from a parsed token's subject and
 * the string form of those claims. of(Principal) instead returns the AdminUser held by an
 * authenticated AdminAccount. Fields not carried in claims, such as email, password and the access
 * settings, stay null after of(Claims).
 */
package com.spring.eco.global.model;

import com.spring.eco.domain.user.model.code.MenuCode;
import com.spring.eco.domain.user.model.system.SysMngAuthorize;
import com.spring.eco.global.utils.jwt.JwtUser;

import io.jsonwebtoken.Claims;

import java.security.Principal;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import lombok.Getter;
import lombok.NonNull;
import lombok.Setter;
import lombok.extern.slf4j.Slf4j;

import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;

@Slf4j
@Getter
@Setter
public class AdminUser implements JwtUser {

  private Long        adminNo;
  private String      adminId;
  private String      adminName;
  private String      hashedPassword;
  private String      adminEmail;
  private Date        adminPwRenewDate;
  private String      accessLimit;
  private String      accessIp;
  private String      accessBrowser;
  private List<MenuCode> menuAuthList;
  private Set<String> adminRoles;

  @Override
  public String getUniqueIdentifier() {
    // A null adminNo gives the text "null".
    return String.valueOf(this.adminNo);
  }

  @Override
  public Map<String, Object> createClaims() {
    Map<String, Object> claims = new HashMap<>();
    claims.put("adminName", this.adminName);

    // Null collections become empty arrays, so both claims are always present.
    String[] roles = this.adminRoles == null ? new String[0] : this.adminRoles.toArray(new String[0]);
    claims.put("roles", roles);
    String[] menuAuthList = this.menuAuthList == null ? new String[0] : this.menuAuthList.stream().map(MenuCode::getCode).toArray(String[]::new);
    claims.put("auths", menuAuthList);
    return claims;
  }

  /**
   * This parses the claim's toString form. For example, "[ADMIN, USER]" loses its spaces and outer
   * brackets and becomes {"ADMIN","USER"}. An empty list "[]" becomes an empty array.
   */
  public static String[] getArray(@NonNull Claims claims, @NonNull String key){
    String value = claims.get(key).toString();

    if(value == null){
      return new String[0];
    }

    value = value.replaceAll(" ", "");
    return value.length() <= 2 ? new String[0] : value.substring(1, value.length() -1).split(",");
  }

  public static String[] getRoles(Claims claims){
    String roles = claims.get("roles").toString();
    if(roles == null || roles.isEmpty()){
      return new String[0];
    }
    return getArray(claims, "roles");
  }

  public static String[] getMenuAuthList(Claims claims){
    String menuAuthList = claims.get("auths").toString();
    if(menuAuthList == null || menuAuthList.isEmpty()){
      return new String[0];
    }
    return getArray(claims, "auths");

  }

  public boolean isRoot(){
    return false;
  }

  public static AdminUser of(@NonNull Claims claims){
    AdminUser adminUser = new AdminUser();
    String adminNoStr = claims.getSubject();
    // Long.parseLong throws NumberFormatException unless the subject is a decimal number.
    adminUser.setAdminNo(Long.parseLong(adminNoStr));
    adminUser.setAdminName(claims.get("adminName").toString());

    String[] roles = AdminUser.getRoles(claims);
    // Duplicate roles collapse in the set.
    Set<String>	rolesSet = new HashSet<>(Arrays.asList(roles));
    adminUser.setAdminRoles(rolesSet);

    String[] menuAuthList = AdminUser.getMenuAuthList(claims);
    List<MenuCode> menuAuthListSet = MenuCode.of(menuAuthList);
    adminUser.setMenuAuthList(menuAuthListSet);

    return adminUser;
  }

  public void setMenuAuthListBySysMngAuthorize(List<SysMngAuthorize> sysMngAuthorizes) {
    // A null list leaves the current menuAuthList as it was.
    if (sysMngAuthorizes != null) {
      this.menuAuthList = MenuCode.of(sysMngAuthorizes);
    }
  }

  @Override
  public String toString() {
    // Leaves out hashedPassword and the access fields.
    return String.format("AdminUser[no=%d, id=%s, name=%s, email=%s, roles=%s]",
      adminNo, adminId, adminName, adminEmail, adminRoles);
  }

  public static AdminUser of(Principal principal) {
    // Both casts throw ClassCastException unless the principal is a
    // UsernamePasswordAuthenticationToken whose own principal is an AdminAccount.
    final UsernamePasswordAuthenticationToken authenticationToken = (UsernamePasswordAuthenticationToken) principal;
    final AdminAccount adminAccount = (AdminAccount) authenticationToken.getPrincipal();
    return adminAccount.getAdminUser();
  }
}
