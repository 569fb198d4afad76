package com.spring.eco.domain.main.model;

/**
 * Model attribute of the main page's banner, monthly and notice endpoints; they read no request
 * value from it.
 */
public class MainDto {
}
