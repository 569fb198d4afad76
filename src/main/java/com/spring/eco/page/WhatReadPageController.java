/*
 * Maps GET paths for the firstLib, lifeBook and dream sections to fixed view names under
 * whatRead/, which Spring MVC resolves to templates. Detail paths get their own templates.
 */
package com.spring.eco.page;

import lombok.extern.slf4j.Slf4j;

import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.GetMapping;

@Controller
@Slf4j
public class WhatReadPageController {

    @GetMapping("/page/firstLib")
    public String firstLib(Model model) {
        return "whatRead/firstLib";
    }
    @GetMapping("/page/firstLib/detail")
    public String firstLibDetail(Model model) {
        return "whatRead/firstLibDetail";
    }
    /**
     * /page/firstLib/detail2 renders its own template, separate from the detail page.
     */
    @GetMapping("/page/firstLib/detail2")
    public String firstLibDetail2(Model model) {
        return "whatRead/firstLibDetail2";
    }
    @GetMapping("/page/lifeBook")
    public String lifeBook(Model model) {
        return "whatRead/lifeBook";
    }
    /**
     * /page/lifeBook/list returns the same whatRead/lifeBook view as /page/lifeBook, so both paths
     * render one template.
     */
    @GetMapping("/page/lifeBook/list")
    public String lifeBookList(Model model) {
        return "whatRead/lifeBook";
    }
    @GetMapping("/page/lifeBook/detail")
    public String lifeBookDetail(Model model) {
        return "whatRead/lifeBookDetail";
    }   
    @GetMapping("/page/dream")
    public String dream(Model model) {
        return "whatRead/dream";
    }
    @GetMapping("/page/dream/detail")
    public String dreamDetail(Model model) {
        return "whatRead/dreamDetail";
    }

}
