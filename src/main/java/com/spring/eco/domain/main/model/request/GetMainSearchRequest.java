package com.spring.eco.domain.main.model.request;

import lombok.Getter;
import lombok.Setter;

/**
 * The main search's keyword, bound from the searchKeyword request parameter.
 */
@Getter
@Setter
public class GetMainSearchRequest {
    private String searchKeyword;
}
