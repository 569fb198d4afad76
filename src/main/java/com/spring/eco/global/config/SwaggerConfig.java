/*
 * Registers springfox Swagger 2 documentation groups for the REST API. globalDocket builds a fresh
 * Docket with the shared JWT header security, content types, API info and model substitutions.
 * Each @Bean method takes its own copy, names the group and narrows it to one Ant path under /api.
 * Because groups filter only by path, one endpoint can appear in several groups:
 * /api/users/normal/list is listed under both "all" and the regular-member group.
 */
package com.spring.eco.global.config;

import java.time.LocalDate;
import java.time.ZonedDateTime;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.http.ResponseEntity;

import springfox.documentation.builders.ApiInfoBuilder;
import springfox.documentation.builders.PathSelectors;
import springfox.documentation.builders.RequestHandlerSelectors;
import springfox.documentation.service.ApiInfo;
import springfox.documentation.service.ApiKey;
import springfox.documentation.service.AuthorizationScope;
import springfox.documentation.service.SecurityReference;
import springfox.documentation.spi.DocumentationType;
import springfox.documentation.spi.service.contexts.SecurityContext;
import springfox.documentation.spring.web.plugins.Docket;

@Configuration
public class SwaggerConfig {

	/**
	 * Each Docket reuses this, so the title, description and version appear at the top of every
	 * group's UI page.
	 */
	private ApiInfo swaggerInfo() {
		ApiInfoBuilder apiInfoBuilder = new ApiInfoBuilder();

		apiInfoBuilder.title("Gyeonggi-do CYBER : USER API");
		apiInfoBuilder.description("경기도 사이버 도서관 : 사용자 API Docs");
		apiInfoBuilder.version("1.0.0");

		return apiInfoBuilder.build();
	}

	/**
	 * Links documented operations to the JWT scheme from defaultAuth, so the UI can send the key
	 * entered for apiKey with its try-out requests.
	 */
	private SecurityContext securityContext() {
		return SecurityContext.builder()
			.securityReferences(defaultAuth())
			.build();
	}

	private List<SecurityReference> defaultAuth() {
		// There is a single global scope. The reference name "JWT" must equal the ApiKey name
		// below, or the UI cannot connect the reference to the scheme.
		AuthorizationScope authorizationScope = new AuthorizationScope("global", "accessEverything");
		AuthorizationScope[] authorizationScopes = new AuthorizationScope[1];
		authorizationScopes[0] = authorizationScope;
		return Collections.singletonList(new SecurityReference("JWT", authorizationScopes));
	}

	private ApiKey apiKey() {
		// Tells the UI to send the token in the Authorization request header.
		return new ApiKey("JWT", "Authorization", "header");
	}

	/**
	 * It is not a bean, so each call returns a new Docket, and one group's name and path filter
	 * never touch another's.
	 */
	public Docket globalDocket() {
		// Unwraps ResponseEntity to its body type and turns off springfox's default response
		// messages, so only the responses that controllers declare are shown. Only controllers
		// under com.spring.eco are scanned.
		return new Docket(DocumentationType.SWAGGER_2)
			.securityContexts(Collections.singletonList(securityContext()))
			.securitySchemes(Collections.singletonList(apiKey()))
			.consumes(getConsumeContentTypes())
			.produces(getProduceContentTypes())
			.useDefaultResponseMessages(false)
			.apiInfo(swaggerInfo()).select()
			.apis(RequestHandlerSelectors.basePackage("com.spring.eco")).build()
			.genericModelSubstitutes(ResponseEntity.class)
			//LocalDate를 sql.Date 타입으로 대체해서 보여주도록
			.directModelSubstitute(LocalDate.class, java.sql.Date.class)
			//ZonedDateTime을 java.util.Date 타입으로 대체해서 보여주도록
			.directModelSubstitute(ZonedDateTime.class, Date.class)
			.forCodeGeneration(true);
	}

	@Bean
	public Docket AllAPI() {
		return globalDocket()
			.groupName("all")
			.select()
			.paths(PathSelectors.ant("/api/**")) //swagger-ui.html on url
			.build();
	}

	@Bean
	public Docket UserAPI() {
		return globalDocket()
			.groupName("일반회원관리")
			.select()
			.paths(PathSelectors.ant("/api/users/normal/**")) //swagger-ui.html on url
			.build();
	}

	@Bean
	public Docket LibrarianAPI() {
		return globalDocket()
			.groupName("사서관리자관리")
			.select()
			.paths(PathSelectors.ant("/api/users/librarian/**")) //swagger-ui.html on url
			.build();
	}

	@Bean
	public Docket SystemAdminAPI() {
		return globalDocket()
			.groupName("시스템관리자관리")
			.select()
			.paths(PathSelectors.ant("/api/users/system/**")) //swagger-ui.html on url
			.build();
	}

	@Bean
	public Docket SystemAccessAPI() {
		return globalDocket()
			.groupName("개인정보 이력 관리")
			.select()
			.paths(PathSelectors.ant("/api/users/view-history/**")) //swagger-ui.html on url
			.build();
	}

	@Bean
	public Docket TokenAPI() {
		return globalDocket()
			.groupName("토큰")
			.select()
			.paths(PathSelectors.ant("/api/token/**")) //swagger-ui.html on url
			.build();
	}

	@Bean
	public Docket ParcelAPI() {
		return globalDocket()
			.groupName("택배관리")
			.select()
			.paths(PathSelectors.ant("/api/post/**")) //swagger-ui.html on url
			.build();
	}

	@Bean
	public Docket BookMagicAPI() {
		return globalDocket()
			.groupName("북매직")
			.select()
			.paths(PathSelectors.ant("/api/book-magic/**")) //swagger-ui.html on url
			.build();
	}

	@Bean
	public Docket NamoAPI() {
		return globalDocket()
			.groupName("나모에디터")
			.select()
			.paths(PathSelectors.ant("/api/namo/**")) //swagger-ui.html on url
			.build();
	}

	@Bean
	public Docket CommonAPI() {
		return globalDocket()
			.groupName("공통 API")
			.select()
			.paths(PathSelectors.ant("/api/common/**")) //swagger-ui.html on url
			.build();
	}

	@Bean
	public Docket BoardManageAPI() {
		return globalDocket()
			.groupName("게시판 관리")
			.select()
			.paths(PathSelectors.ant("/api/board-mng/**")) //swagger-ui.html on url
			.build();
	}

	// 도서관 소식지 관리
	@Bean
	public Docket NewsLetterAPI() {
		return globalDocket()
				.groupName("도서관 소식지")
				.select()
				.paths(PathSelectors.ant("/api/news-letter/**")) //swagger-ui.html on url
				.build();
	}

	// 공공 도서관 정보
	@Bean
	public Docket PublicLibAPI() {
		return globalDocket()
				.groupName("공공 도서관 관리")
				.select()
				.paths(PathSelectors.ant("/api/ect/public/**"))
				.build();
	}

	// 기타 도서관 정보
	@Bean
	public Docket EctLibAPI() {
		return globalDocket()
				.groupName("기타 도서관 관리")
				.select()
				.paths(PathSelectors.ant("/api/ect/other/**"))
				.build();
	}

	/**
	 * Because this is a HashSet, the media types have no fixed order in the generated spec. The
	 * three types cover JSON bodies, URL-encoded forms and multipart file uploads.
	 */
	private Set<String> getConsumeContentTypes() {
		Set<String> consumes = new HashSet<>();
		consumes.add("application/json;charset=UTF-8");
		consumes.add("application/x-www-form-urlencoded");
		consumes.add("multipart/form-data");
		return consumes;
	}

	/**
	 * Responses are documented as UTF-8 JSON only.
	 */
	private Set<String> getProduceContentTypes() {
		Set<String> produces = new HashSet<>();
		produces.add("application/json;charset=UTF-8");
		return produces;
	}

}
