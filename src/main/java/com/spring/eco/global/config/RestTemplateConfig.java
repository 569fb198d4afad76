/*
 * Builds the shared RestTemplate bean from Spring Boot's RestTemplateBuilder, with limits on how
 * long a call may wait to connect and to read.
 */
package com.spring.eco.global.config;

import com.spring.eco.global.utils.api.RestCall;

import java.time.Duration;

import org.springframework.boot.web.client.RestTemplateBuilder;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.web.client.RestTemplate;

/**
 * The RestTemplate of SimpleAPI, with RestCall's timeouts in seconds.
 */
@Configuration
public class RestTemplateConfig {

    @Bean
    public RestTemplate restTemplate(RestTemplateBuilder builder) {
        // Duration.ofSeconds reads RestCall's constants as seconds. A connect or read that runs
        // past them makes the call throw instead of blocking.
        return builder
                .setConnectTimeout(Duration.ofSeconds(RestCall.TIME_OUT))
                .setReadTimeout(Duration.ofSeconds(RestCall.READ_TIME))
                .build();
    }
}
