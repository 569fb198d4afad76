/*
 * Maps four GET paths under /page to fixed template names in the firstlib folder. Spring MVC
 * treats each returned String as a view name and resolves it to a template, with no other logic in
 * between.
 */
package com.spring.eco.page;

import lombok.extern.slf4j.Slf4j;

import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.GetMapping;

@Controller
@Slf4j
public class FirstLibPageController {

    @GetMapping("/page/intro")
    public String intro(Model model) {
        return "firstlib/intro";
    }

    @GetMapping("/page/video")
    public String video(Model model) {
        return "firstlib/video";
    }

    @GetMapping("/page/bookSuriIntro")
    public String bookSuriIntro(Model model) {
        return "firstlib/bookSuriIntro";
    }

    @GetMapping("/page/bookSuri")
    public String bookSuri(Model model) {
        return "firstlib/bookSuri";
    }

}
