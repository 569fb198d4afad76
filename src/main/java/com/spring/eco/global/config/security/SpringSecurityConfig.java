/*
 * Builds two Spring Security filter chains. The first, ordered 0, claims only static and Swagger
 * paths and lets them through with no CSRF, no session and framing allowed. Every other request
 * falls to the second chain, which sets security headers, CSRF and CORS, places the JWT check
 * ahead of the login filter for POST /api/login, and sends logout, access-denied and
 * unauthenticated cases to custom handlers. The helper methods build new handler, filter and
 * provider objects from the injected collaborators on each call. LoginIdPwValidator is the account
 * source shared by the provider and the login success and failure handlers.
 */
package com.spring.eco.global.config.security;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.spring.eco.domain.common.service.CommonService;
import com.spring.eco.global.config.HttpRequestEndPointChecker;
import com.spring.eco.global.config.security.config.CorsConfig;
import com.spring.eco.global.config.security.consts.CSPPolicy;
import com.spring.eco.global.config.security.handler.CustomAccessDeniedHandler;
import com.spring.eco.global.error.model.RestErrorResponse;
import com.spring.eco.global.model.AdminUser;
import com.spring.eco.global.model.RestResponse;
import com.spring.eco.global.servlet.filter.CustomAuthenticationFilter;
import com.spring.eco.global.servlet.filter.JwtAuthorizationFilter;
import com.spring.eco.global.servlet.handler.CustomAuthFailureHandler;
import com.spring.eco.global.servlet.handler.CustomAuthSuccessHandler;
import com.spring.eco.global.servlet.handler.CustomAuthenticationProvider;
import com.spring.eco.global.servlet.handler.CustomLogoutHandler;
import com.spring.eco.global.servlet.handler.ErrorResponseHandler;
import com.spring.eco.global.utils.spring.EnvironmentUtil;
import com.spring.eco.global.utils.spring.ServletResponseUtil;

import lombok.extern.slf4j.Slf4j;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.core.annotation.Order;
import org.springframework.security.authentication.AuthenticationManager;
import org.springframework.security.authentication.ProviderManager;
import org.springframework.security.config.annotation.web.builders.HttpSecurity;
import org.springframework.security.config.annotation.web.configuration.EnableWebSecurity;
import org.springframework.security.config.http.SessionCreationPolicy;
import org.springframework.security.crypto.bcrypt.BCryptPasswordEncoder;
import org.springframework.security.web.SecurityFilterChain;
import org.springframework.security.web.authentication.UsernamePasswordAuthenticationFilter;
import org.springframework.security.web.csrf.HttpSessionCsrfTokenRepository;
import org.springframework.util.AntPathMatcher;

@Configuration
@EnableWebSecurity
@Slf4j
public class SpringSecurityConfig {

    /**
     * 인증 제외 URI
     */
    private static final String[] PERMIT_AUTH_URI_ARRAY = {
            "/login", "/logout", "/login/change-password" , "/error", // 관리자 로그인, 에러 페이지
            "/api/login", "/api/logout", "/api/token", "/api/test/**", "/test", "/jquery", "/editor", "/editor-view", "/page/namo", "/api/namo/**",
            "/upload/image/**", "/page/sample/api", "/api/sample/**", "/api/common/**"};

    /**
     * 리소스 경로
     */
    private static final String[] RESOURCE_LIST_ARRAY = {
            "/static/**", "/namo/**" , "/favicon.ico", // static resource
            "/swagger-ui/**", "/swagger-resources/**", "/v2/api-docs", "/v3/api-docs", "/api/docs"             // swagger resource
    };

    private final EnvironmentUtil envUtil;

    private final HttpRequestEndPointChecker endPointChecker;

    /**
     * Shared by the authentication provider and both login result handlers, so one object serves
     * account lookup and the success or failure updates.
     */
    private final LoginIdPwValidator<AdminUser> loginIdPwValidator;

    private final ObjectMapper objectMapper;

    private final CommonService commonService;

    private final ServletResponseUtil<RestResponse> restResponseUtil;

    private final ServletResponseUtil<RestErrorResponse> restErrorResponseUtil;

    private final UnAuthResponseHandler unAuthResponseHandler;

    private final ErrorResponseHandler errorResponseHandler;

    private final CorsConfig corsConfiguration;

    /**
     * Requests matching these Ant patterns skip the CSRF token check. Every other state-changing
     * request must send the token, including POST /api/login, for example in the X-CSRF-TOKEN
     * header.
     */
    private final String[] ignoreCsrfUriArray = {"/error", "/logout",
            "/page/login",
            "/page/authme/inicis/result",
            "/page/authme/kmc/result",
            "/page/authme/callback",
            "/page/sns/login/callback",
            "/page/sns/login/apple/result",
            "/page/sns/login/facebook/result",
            "/page/sns/login/naver/result",
            "/page/sns/login/kakao/result",
            "/page/users/check-authme",
            "/page/users/signup/step4",
            "/sso/**",
            "/page/sso","/page/sso/**",
            "/api/link/login",
            "/api/sso/test",
            "/api/filedown/history"
    };


    /**
     * 리소스 경로 필터 체인 설정
     * @param http
     * @throws Exception
     */
    @Bean
    @Order(0)
    public SecurityFilterChain resources(HttpSecurity http) throws Exception {
        // requestMatchers narrows this chain to the resource patterns. Because it has order 0 it
        // is tried first, and requests it does not claim go on to the order 1 chain. No session is
        // ever created here, and neither CSRF, form login nor basic login applies.
        http
                .requestMatchers()
                .antMatchers(RESOURCE_LIST_ARRAY)
                .and()
                .authorizeRequests()
                .anyRequest().permitAll()
                .and()
                .csrf().disable()
                .formLogin().disable()
                .httpBasic().disable()
                .sessionManagement()
                .sessionCreationPolicy(SessionCreationPolicy.STATELESS);

        // Frame options are turned off for these paths only, so resources and the Swagger UI send
        // no X-Frame-Options header, unlike the same-origin rule of the main chain.
        http
                .headers()
                .frameOptions().disable();

        return http.build();
    }

    /**
     * 일반 경로 필터 체인 설정
     * @param http
     * @throws Exception
     */
    @Bean
    @Order(1)
    public SecurityFilterChain securityFilterChain(HttpSecurity http) throws Exception {
        // The policy string is read once while the chain bean is built and then sent unchanged on
        // every response.
        String cspPolicy = CSPPolicy.getPolicy();
        log.info("CSP Policy : {}", cspPolicy);
        // This chain has no request matcher, so it covers everything the resource chain left, and
        // no authorizeRequests rule is set on it. The JWT filter goes before the
        // UsernamePasswordAuthenticationFilter slot and the custom login filter takes that slot,
        // so the token check runs before any login attempt is processed. With CSRF enabled, Spring
        // Security's logout matcher accepts POST /logout only.
        http
                .headers()
                .contentSecurityPolicy(cspPolicy)
                .and()
                .xssProtection().block(true)
                .and()
                .frameOptions().sameOrigin()
                .and()
                .csrf()
                .ignoringAntMatchers(ignoreCsrfUriArray)
                .csrfTokenRepository(httpSessionCsrfTokenRepository())
                .and()
                .cors().configurationSource(corsConfiguration.corsConfigurationSource())
                .and()
                .formLogin().disable()
                .httpBasic().disable()
                .addFilterBefore(jwtAuthorizationFilter(), UsernamePasswordAuthenticationFilter.class)
                .addFilterAt(customAuthenticationFilter(), UsernamePasswordAuthenticationFilter.class)
                .logout().logoutUrl("/logout").addLogoutHandler(logoutHandler())
                .and()
                .exceptionHandling()
                .accessDeniedHandler(customAccessDeniedHandler())
                .authenticationEntryPoint(customAuthenticationEntryPoint());

        return http.build();
    }

    /**
     * HttpSession 방식에 csrf token 값 설정 repository
     * @return HttpSessionCsrfTokenRepository
     */
    @Bean
    public HttpSessionCsrfTokenRepository httpSessionCsrfTokenRepository() {
        HttpSessionCsrfTokenRepository repository = new HttpSessionCsrfTokenRepository();
        // The token is kept in the HTTP session under the attribute CSRF_TOKEN, which ties it to
        // the issuing session. Clients return it in the X-CSRF-TOKEN header or as the _globl_pfsa
        // request parameter.
        repository.setHeaderName("X-CSRF-TOKEN");
        repository.setParameterName("_globl_pfsa");
        repository.setSessionAttributeName("CSRF_TOKEN");
        return repository;
    }

    /**
     * Request 접근 권한 핸들러 설정
     * @return CustomAccessDeniedHandler
     */
    public CustomAccessDeniedHandler customAccessDeniedHandler() {
        // Used when a request is authenticated but lacks rights; it gets the same endpoint checker
        // and response handlers as the entry point below.
        return new CustomAccessDeniedHandler(endPointChecker, unAuthResponseHandler, errorResponseHandler);
    }

    /**
     * Request 인증 진입 핸들러 설정
     * @return CustomAuthenticationEntryPoint
     */
    public CustomAuthenticationEntryPoint customAuthenticationEntryPoint() {
        // Used when a protected resource is reached with no authentication at all.
        return new CustomAuthenticationEntryPoint(endPointChecker, unAuthResponseHandler, errorResponseHandler);
    }

    /**
     * 인증 관리자 설정
     * @return AuthenticationManager {@link ProviderManager}
     */
    public AuthenticationManager authenticationManager() {
        // Each call returns a new ProviderManager holding a single provider, so
        // CustomAuthenticationProvider alone decides each attempt passed to it.
        return new ProviderManager(customAuthenticationProvider());
    }

    /**
     * 인증 제공자 설정
     * @return CustomAuthenticationProvider
     */
    public CustomAuthenticationProvider customAuthenticationProvider() {
        // The provider receives LoginIdPwValidator as its account source and a
        // BCryptPasswordEncoder created here, separate from the passwordEncoder bean declared in
        // LoginIdPwValidator.
        return new CustomAuthenticationProvider(this.loginIdPwValidator, new BCryptPasswordEncoder());
    }

    /**
     * 인증 필터 설정
     * @return CustomAuthenticationFilter
     */
    public CustomAuthenticationFilter customAuthenticationFilter() {
        final CustomAuthenticationFilter customAuthenticationFilter = new CustomAuthenticationFilter(this.authenticationManager());
        // Only requests to /api/login are treated as login attempts; requests to other paths pass
        // through this filter untouched.
        customAuthenticationFilter.setFilterProcessesUrl("/api/login");
        // Requests to /api/login with any method other than POST are not accepted as login
        // attempts.
        customAuthenticationFilter.setPostOnly(true);
        // Credentials are read from the request fields userId and userPassword instead of the
        // default username and password.
        customAuthenticationFilter.setUsernameParameter("userId");
        customAuthenticationFilter.setPasswordParameter("userPassword");
        customAuthenticationFilter.setAuthenticationManager(this.authenticationManager());
        customAuthenticationFilter.setAuthenticationSuccessHandler(this.customLoginSuccessHandler());
        customAuthenticationFilter.setAuthenticationFailureHandler(this.customLoginFailureHandler());
        // The filter is not registered as a bean, so the container never runs this initialization
        // check. Calling it by hand after every setter confirms that an authentication manager is
        // set before the chain uses the filter.
        customAuthenticationFilter.afterPropertiesSet();
        return customAuthenticationFilter;
    }

    /**
     * 인증 성공 핸들러 설정
     * @return CustomAuthSuccessHandler {@link CustomAuthSuccessHandler}
     */
    public CustomAuthSuccessHandler customLoginSuccessHandler() {
        // The handler gets the validator that offers updateSuccessLogin, together with the JSON
        // mapper and the writer for RestResponse bodies.
        return new CustomAuthSuccessHandler(this.loginIdPwValidator, objectMapper, restResponseUtil);
    }

    /**
     * 인증 실패 핸들러 설정
     * @return CustomAuthFailureHandler {@link CustomAuthFailureHandler}
     */
    public CustomAuthFailureHandler customLoginFailureHandler() {
        // The handler gets the validator that offers updateFailLogin, plus the error response
        // writer and the unauthorized-response handler.
        return new CustomAuthFailureHandler(this.loginIdPwValidator, objectMapper, restErrorResponseUtil, unAuthResponseHandler);
    }

    /**
     * JWT 인증 확인 필터 설정
     * @return JwtAuthorizationFilter {@link JwtAuthorizationFilter}
     */
    public JwtAuthorizationFilter jwtAuthorizationFilter() {
        return new JwtAuthorizationFilter(endPointChecker, unAuthResponseHandler, errorResponseHandler, PERMIT_AUTH_URI_ARRAY, antPathMatcher());
    }

    /**
     * URI 권한 확인 필터 설정
     * @return CustomAuthorizationFilter
     */
    public CustomAuthorizationFilter customAuthorizationFilter() {
        return new CustomAuthorizationFilter(commonService, unAuthResponseHandler);
    }

    /**
     * 로그아웃 핸들러 커스텀 설정
     * @return CustomLogoutHandler {@link CustomLogoutHandler}
     */
    public CustomLogoutHandler logoutHandler() {
        return new CustomLogoutHandler();
    }

    /**
     * URI 검증 유틸 <br>
     * spring-security 에서 path variable 방식을 사용할 때 파싱을 위해 사용
     * @return AntPathMatcher
     */
    public AntPathMatcher antPathMatcher() {
        return new AntPathMatcher();
    }

    /**
     * The class has a single explicit constructor, so Spring injects every collaborator through
     * it, and each final field is set exactly once here.
     */
    public SpringSecurityConfig(
            final EnvironmentUtil envUtil,
            final HttpRequestEndPointChecker endPointChecker,
            final LoginIdPwValidator<AdminUser> loginIdPwValidator,
            final ObjectMapper objectMapper,
            final CommonService commonService,
            final ServletResponseUtil<RestResponse> restResponseUtil,
            final ServletResponseUtil<RestErrorResponse> restErrorResponseUtil,
            final UnAuthResponseHandler unAuthResponseHandler,
            final ErrorResponseHandler errorResponseHandler,
            final CorsConfig corsConfiguration) {
        this.envUtil = envUtil;
        this.endPointChecker = endPointChecker;
        this.loginIdPwValidator = loginIdPwValidator;
        this.objectMapper = objectMapper;
        this.commonService = commonService;
        this.restResponseUtil = restResponseUtil;
        this.restErrorResponseUtil = restErrorResponseUtil;
        this.unAuthResponseHandler = unAuthResponseHandler;
        this.errorResponseHandler = errorResponseHandler;
        this.corsConfiguration = corsConfiguration;
    }
}
