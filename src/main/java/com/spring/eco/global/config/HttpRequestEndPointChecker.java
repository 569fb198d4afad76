/*
 * Answers two questions about an incoming request for the security layer: whether any controller
 * method would handle it, and whether its URI matches one of a set of Ant-style permit patterns.
 * The first queries the DispatcherServlet's handler mappings directly, so it can be asked before
 * the request reaches the dispatcher.
 */
package com.spring.eco.global.config;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import lombok.NonNull;
import lombok.RequiredArgsConstructor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;
import org.springframework.util.AntPathMatcher;
import org.springframework.web.method.HandlerMethod;
import org.springframework.web.servlet.DispatcherServlet;
import org.springframework.web.servlet.HandlerExecutionChain;
import org.springframework.web.servlet.HandlerMapping;

@RequiredArgsConstructor
@Component
public class HttpRequestEndPointChecker{
	private static final Logger log = LoggerFactory.getLogger(HttpRequestEndPointChecker.class);

	private final DispatcherServlet servlet;

	public boolean isEndpointExist(HttpServletRequest request) {
		// Handler mappings are null until the dispatcher servlet has initialised, and in that case
		// the method falls through to false.
		if (servlet.getHandlerMappings() != null) {
			for (HandlerMapping hm : servlet.getHandlerMappings()) {
				try {
					HandlerExecutionChain foundHandler = hm.getHandler(request);
					// Only a HandlerMethod counts, so a match by a resource or other
					// non-controller handler does not make the endpoint exist.
					if (foundHandler != null && foundHandler.getHandler() instanceof HandlerMethod) {
						return true;
					}
				} catch (ServletException e) {
					log.error("ServletException occurred: {}", e.getMessage(), e);
				} catch (IOException e) {
					log.error("IOException occurred: {}", e.getMessage(), e);
				} catch (Exception e) {
					log.error("Unexpected exception occurred: {}", e.getMessage(), e);
				}
			}
		}

		return false;
	}

	public boolean isPermitURI(HttpServletRequest request, @NonNull String[] permitURIs, @NonNull AntPathMatcher antPathMatcher) {
		return isPermitURIPattern(request, permitURIs, antPathMatcher);
	}

	private boolean isPermitURIPattern(@NonNull HttpServletRequest request, @NonNull String[] permitURIs, @NonNull AntPathMatcher antPathMatcher) {
		for (String permitURI : permitURIs) {
			if (antPathMatcher.match(permitURI, request.getRequestURI())) {
				return true;
			}
		}
		return false;
	}

}
