/*
 * Starts the Spring Boot application, whose auto-configuration and component scan begin at this
 * package.
 */
package com.spring.eco;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class EcoApplication {

    public static void main(String[] args) {
        SpringApplication.run(EcoApplication.class, args);
    }
}
