/*
 * Maps two GET paths to fixed view names and adds nothing to the model, so the views render with
 * only framework-supplied attributes.
 */
package com.spring.eco.page.common;

import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.GetMapping;

@Controller
public class SampleController {

    @GetMapping("/sample")
    public String sampleHome(Model model) {
        return "sample/test";
    }
    
    @GetMapping("/sample2")
    public String sample2Home(Model model) {
        return "sample/test2";
    }

}
