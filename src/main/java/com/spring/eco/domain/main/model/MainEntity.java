package com.spring.eco.domain.main.model;

/**
 * Base of MainVo, which holds every section's columns itself.
 */
public class MainEntity {
}
