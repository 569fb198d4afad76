/*
 * Maps seven GET paths for the curation, monthly, review and talkBook sections to fixed view names
 * under talkBook/. Each handler only returns its template name for Spring MVC to resolve.
 */
package com.spring.eco.page;

import lombok.extern.slf4j.Slf4j;

import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.GetMapping;

@Controller
@Slf4j
public class TalkBookPageController {

	@GetMapping("/page/curation")
	public String curation(Model model) {
		return "talkBook/curation";
	}
	/**
	 * Nested paths such as /page/curation/list map to camel-case template names such as
	 * curationList.
	 */
	@GetMapping("/page/curation/list")
	public String curationList(Model model) {
		return "talkBook/curationList";
	}
	@GetMapping("/page/curation/detail")
	public String curationDetail(Model model) {
		return "talkBook/curationDetail";
	}

	@GetMapping("/page/monthly")
	public String monthly(Model model) {
		return "talkBook/monthly";
	}
	@GetMapping("/page/monthly/detail")
	public String monthlyDetail(Model model) {
		return "talkBook/monthlyDetail";
	}
	@GetMapping("/page/review")
	public String review(Model model) {
		return "talkBook/review";
	}
	@GetMapping("/page/talkBook")
	public String talkBook(Model model) {
		return "talkBook/talkBook";
	}

}
