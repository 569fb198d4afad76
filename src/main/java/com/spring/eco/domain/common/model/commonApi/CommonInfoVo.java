package com.spring.eco.domain.common.model.commonApi;

import lombok.Getter;
import lombok.Setter;

/**
 * A public library or a region row, as CommonMapper's lists return them.
 */
@Getter
@Setter
public class CommonInfoVo {
    private Long pblNo;
    private String pblName;
    private Long regionKey;
    private String regionName;
}
