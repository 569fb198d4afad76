/*
 * Authenticates an id/password login against admin accounts. The validator loads the account by
 * id, and BCrypt compares the submitted password with the stored hash. An account whose AdminUser
 * access limit is "Y" is refused even when the password is right. On success it returns a new
 * UsernamePasswordAuthenticationToken with the AdminAccount as principal, no credentials and the
 * account's authorities; supports restricts the provider to that token type and its subclasses.
 */
package com.spring.eco.global.servlet.handler;

import com.spring.eco.global.config.security.LoginIdPwValidator;
import com.spring.eco.global.model.AdminAccount;
import com.spring.eco.global.model.AdminUser;

import org.springframework.security.authentication.AuthenticationProvider;
import org.springframework.security.authentication.BadCredentialsException;
import org.springframework.security.authentication.LockedException;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.AuthenticationException;
import org.springframework.security.crypto.bcrypt.BCryptPasswordEncoder;

/**
 * Checks an admin's id and BCrypt password; an admin whose access is limited ("Y") is refused.
 */
public class CustomAuthenticationProvider implements AuthenticationProvider {

    private final LoginIdPwValidator<AdminUser> loginIdPwValidator;
    private final BCryptPasswordEncoder passwordEncoder;

    public CustomAuthenticationProvider(LoginIdPwValidator<AdminUser> loginIdPwValidator, BCryptPasswordEncoder passwordEncoder) {
        this.loginIdPwValidator = loginIdPwValidator;
        this.passwordEncoder = passwordEncoder;
    }

    @Override
    public Authentication authenticate(Authentication authentication) throws AuthenticationException {
        String userId = authentication.getName();
        // A null credential becomes an empty string instead of failing on toString, so matches
        // always gets a raw password to compare.
        String password = authentication.getCredentials() == null ? "" : authentication.getCredentials().toString();

        AdminAccount adminAccount = (AdminAccount) loginIdPwValidator.loadUserByUsername(userId);
        // An unknown id and a wrong password throw the same BadCredentialsException with the same
        // message, so the answer does not tell which of the two failed.
        if (adminAccount == null || !passwordEncoder.matches(password, adminAccount.getPassword())) {
            throw new BadCredentialsException("아이디 또는 비밀번호가 일치하지 않습니다.");
        }
        // The lock check runs only after the password matched, so a locked account with a wrong
        // password still gets BadCredentialsException; only the exact value "Y" locks, and null or
        // any other value passes.
        if ("Y".equals(adminAccount.getAdminUser().getAccessLimit())) {
            throw new LockedException("접근이 제한된 계정입니다.");
        }
        // Credentials are null in the returned token, so the password is not carried along with
        // the authenticated principal.
        return new UsernamePasswordAuthenticationToken(adminAccount, null, adminAccount.getAuthorities());
    }

    @Override
    public boolean supports(Class<?> authentication) {
        return UsernamePasswordAuthenticationToken.class.isAssignableFrom(authentication);
    }
}
