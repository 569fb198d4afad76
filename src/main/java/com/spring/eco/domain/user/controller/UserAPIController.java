/*
 * Registers a Spring REST controller at the /api/users base path; it declares only a logger and
 * defines no request handlers.
 */
package com.spring.eco.domain.user.controller;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/users")
public class UserAPIController {
    private static final Logger log = LoggerFactory.getLogger(UserAPIController.class);
}
