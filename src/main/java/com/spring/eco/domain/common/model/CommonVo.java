package com.spring.eco.domain.common.model;

import lombok.Getter;
import lombok.Setter;

/**
 * A member row, as CommonMapper.getUserInfo returns it.
 */
@Getter
@Setter
public class CommonVo {
    private Long userKey;
    private String userId;
    private String userName;
}
