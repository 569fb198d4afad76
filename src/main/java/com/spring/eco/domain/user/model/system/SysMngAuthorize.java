package com.spring.eco.domain.user.model.system;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * One menu granted to an admin (sys_mng_authorize row).
 */
@Getter
@Setter
@ToString
public class SysMngAuthorize {
    private Long sysKey;
    private String menuCode;
}
