/*
 * Maps GET paths for the reference and share sections to fixed view names under infoShare/, which
 * Spring MVC resolves to templates.
 */
package com.spring.eco.page;

import lombok.extern.slf4j.Slf4j;

import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.GetMapping;

@Controller
@Slf4j
public class InfoSharePageController {

    @GetMapping("/page/reference")
    public String reference(Model model) {
        return "infoShare/reference";
    }

    /**
     * Detail paths map to separate templates, and no request parameter is read here.
     */
    @GetMapping("/page/reference/detail")
    public String referenceDetail(Model model) {
        return "infoShare/referenceDetail";
    }

    @GetMapping("/page/share")
    public String share(Model model) {
        return "infoShare/share";
    }

    @GetMapping("/page/share/detail")
    public String shareDetail(Model model) {
        return "infoShare/shareDetail";
    }
    
}
