package com.spring.eco.domain.user.model.system;

/**
 * An admin row (sys_manager) with its menu grants.
 */
public class SystemManagerVo extends SystemManagerDto {
}
