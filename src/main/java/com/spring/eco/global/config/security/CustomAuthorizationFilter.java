/*
 * Runs once per request after authentication to enforce admin access rules. For a non-anonymous
 * user, it checks the user's IP against the database through CommonService and builds an access
 * record. It then either rejects the request through UnAuthResponseHandler or checks the URI
 * against the user's menu rights before continuing the chain. Unauthenticated or anonymous
 * requests pass straight through, leaving them to later security stages such as the authentication
 * entry point.
 */
package com.spring.eco.global.config.security;

import com.spring.eco.domain.common.service.CommonService;
import com.spring.eco.domain.user.model.code.MenuCode;
import com.spring.eco.domain.user.model.system.SystemDto;
import com.spring.eco.global.code.LoginAuthorizeStatus;
import com.spring.eco.global.model.AdminAccount;
import com.spring.eco.global.model.AdminUser;

import java.io.IOException;
import java.util.Collection;
import java.util.List;
import java.util.Optional;

import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import lombok.NonNull;
import lombok.RequiredArgsConstructor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.security.authentication.AnonymousAuthenticationToken;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.stereotype.Component;
import org.springframework.web.filter.OncePerRequestFilter;

@RequiredArgsConstructor
@Component
public class CustomAuthorizationFilter extends OncePerRequestFilter {

    private static final Logger log = LoggerFactory.getLogger(CustomAuthorizationFilter.class);

    private final CommonService commonService;
    private final UnAuthResponseHandler unAuthResponseHandler;

    @Override
    protected void doFilterInternal(HttpServletRequest request, HttpServletResponse response, FilterChain filterChain)
            throws ServletException, IOException {
        AdminUser authenticatedUser;
        Authentication authentication = SecurityContextHolder.getContext().getAuthentication();
        // Non-anonymous authentications are cast without checks to
        // UsernamePasswordAuthenticationToken with an AdminAccount principal. Any other token or
        // principal type reaching this point throws ClassCastException.
        if (authentication != null && !(authentication instanceof AnonymousAuthenticationToken)) {
            UsernamePasswordAuthenticationToken authenticationToken = (UsernamePasswordAuthenticationToken) authentication;
            AdminAccount securityUser = (AdminAccount) authenticationToken.getPrincipal();
            authenticatedUser = securityUser.getAdminUser();
            Collection<GrantedAuthority> roles = authenticationToken.getAuthorities();

            boolean isRoot = false;

            for(GrantedAuthority authority : roles){
            }

            //접근 가능한 IP인지 DB 조회로 확인
            SystemDto systemDto = new SystemDto();
            systemDto.setAccIp(authenticatedUser.getAccessIp());
            systemDto.setSysKey(authenticatedUser.getAdminNo());
            // The result is only compared with zero: any positive value allows the IP, and zero or
            // a negative value denies it.
            int result = commonService.selectAccessIp(systemDto);
            boolean isAllowIp = result > 0;

            // Called before the allow/deny branch, so a denied IP also goes through logAccessPage
            // and takes its NOT_ACCESS_IP path.
            logAccessPage(request, authenticatedUser, isAllowIp);

            // A rejected request never calls filterChain.doFilter, so the response written by
            // UnAuthResponseHandler is the last thing done with it.
            if (!isAllowIp) {
                log.debug("CustomAuthorizationFilter.doFilterInternal() not access ip : {}", request.getRequestURI());
                unAuthResponseHandler.handleUnAuthorizeRequest(request, response, LoginAuthorizeStatus.ACCESS_DENIED);
            } else {
                if (isAccessAvailable(request, response, authenticatedUser, isRoot)) {
                    filterChain.doFilter(request, response);
                } else {
                    log.debug("CustomAuthorizationFilter.doFilterInternal() Not Authorized Request URI : {}", request.getRequestURI());
                    unAuthResponseHandler.handleUnAuthorizeRequest(request, response, LoginAuthorizeStatus.NO_RIGHT);
                }
            }
        }else{
            filterChain.doFilter(request, response);
        }
    }

    /**
     * The order of checks matters. Root bypasses every check. View-history is then refused to all
     * other users, even if their menu list would match it. Token refresh is allowed without any
     * menu right. Only after that is the user's menu list consulted.
     */
    private boolean isAccessAvailable(HttpServletRequest request, HttpServletResponse response, AdminUser authenticatedUser, boolean isRoot) throws IOException {
        String requestURI = request.getRequestURI();
        if(isRoot) {
            return true;
        } else if(requestURI.contains(MenuCode.VIEW_HISTORY.getUriPrefix())) {
            log.info("CustomAuthorizationFilter.isAccessAvailable() only root can access to /api/users/view-history");
            return false;
        } else if(requestURI.contains(MenuCode.TOKEN_REFRESH.getUriPrefix())){    // 토큰 refresh의 경우 권한 통과 pass
            return true;
        } else{
            List<MenuCode> haveAuthList = authenticatedUser.getMenuAuthList();
            return isAuthorized(haveAuthList, requestURI);
        }
    }

    /**
     * Uses substring containment, so a prefix matches anywhere in the URI, not only at its start.
     * An empty permission list always yields false. Example: with a prefix "/api/post", the URI
     * "/api/post-box/1" also passes.
     */
    public static boolean isAuthorized(@NonNull List<MenuCode> haveAuthList, @NonNull String requestUri) {
        Optional<MenuCode> menuCode = haveAuthList.stream().filter(auth -> requestUri.contains(auth.getUriPrefix())).findFirst();
        return menuCode.isPresent();
    }

    private void logAccessPage(HttpServletRequest request, AdminUser authenticatedUser, boolean isAllowIp) {
        try {
            // Skips the site root, an empty URI, the bare context path, anything containing
            // "/error", and contextPath + "/" + servletPath, so no access record is built for
            // those requests.
            if ( "/".equals(request.getRequestURI())  ||
                    "".equalsIgnoreCase(request.getRequestURI()) ||
                    request.getContextPath().equalsIgnoreCase(request.getRequestURI()) ||
                    request.getRequestURI().contains("/error") ||
                    (request.getContextPath() + "/" + request.getServletPath()).equalsIgnoreCase(request.getRequestURI()))
                return;

            SystemDto systemDto = new SystemDto();
            systemDto.setSysKey(authenticatedUser.getAdminNo());
            systemDto.setSysId(authenticatedUser.getAdminId());
            systemDto.setAccIp(authenticatedUser.getAccessIp());

            MenuCode accessMenu = null;
            if(isAllowIp) {
                // A null result from MenuCode.of is stored as the menu code "Unknown" below.
                accessMenu = MenuCode.of(request.getRequestURI());
            }else {
                accessMenu = MenuCode.NOT_ACCESS_IP;
            }

            if(accessMenu == null)
                systemDto.setMenuCode("Unknown");
            else
                systemDto.setMenuCode(accessMenu.getCode());

            systemDto.setBrowserType(authenticatedUser.getAccessBrowser());

        } catch (Exception e) {
            // Failures are only logged, so building the access record cannot stop the request from
            // carrying on through the filter.
            log.error("CustomAuthorizationFilter.logAccessPage() Exception : {}", e.getMessage());
        }
    }
}
