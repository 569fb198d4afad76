/*
 * Maps GET /page/test/tracer to the test/tracer view. This handler takes no Model argument.
 */
package com.spring.eco.page;

import lombok.extern.slf4j.Slf4j;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;

@Controller
@Slf4j
public class TracerPageController {

    @GetMapping("/page/test/tracer")
    public String tracer() {
        return "test/tracer";
    }
}
