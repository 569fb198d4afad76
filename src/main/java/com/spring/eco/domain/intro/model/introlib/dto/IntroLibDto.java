/*
 * Request parameters for the intro-library endpoints; page defaults to "1" unless it is set.
 */
package com.spring.eco.domain.intro.model.introlib.dto;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class IntroLibDto {
    private String bmBoardKey;
    private String page = "1";
    private String sizePerPage;

    public IntroLibDto() {
    }
}
