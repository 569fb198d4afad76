/*
 * Maps the two GET paths /page/bookReading and /page/pickBook to fixed view names under howRead/,
 * which Spring MVC resolves to templates.
 */
package com.spring.eco.page;

import lombok.extern.slf4j.Slf4j;

import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.GetMapping;

@Controller
@Slf4j
public class HowReadPageController {

    @GetMapping("/page/bookReading")
    public String bookReading(Model model) {
        return "howRead/bookReading";
    }

    @GetMapping("/page/pickBook")
    public String pickBook(Model model) {
        return "howRead/pickBook";
    }
}
