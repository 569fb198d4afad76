/*
 * Builds the model for one shared error view when requests reach /error. handleError asks
 * isNotFound, which checks three sources in order: the response status, the servlet error status
 * attribute, then a statusCode request parameter. If none of them gives 404, the status attribute
 * is copied instead. The forwarded URI and the failed request URI are added to the model only when
 * the container set them. Nothing is kept between requests except the logger.
 */
package com.spring.eco.page.common;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.web.servlet.error.ErrorController;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.GetMapping;

@Controller
public class WebErrorController implements ErrorController{

    private static final Logger log = LoggerFactory.getLogger(WebErrorController.class);
    
    @SuppressWarnings("null")
    private boolean isNotFound(HttpServletRequest request, HttpServletResponse response) {

        String statusCode = null;

        // A 404 already on the response decides the result before any request attribute is read.
        if (response.getStatus() == HttpStatus.NOT_FOUND.value()) {
            log.debug("request uri : {}", request.getRequestURI());
            log.debug(" [+] WebErrorController > response SC_NOT_FOUND : response.getStatus() = {}", response.getStatus());
            return true;
        }


        // When the container recorded an error status, that status alone decides: a 500 returns
        // false here and the statusCode parameter is never read.
        statusCode = (request.getAttribute("javax.servlet.error.status_code") == null) ? null : request.getAttribute("javax.servlet.error.status_code").toString();
        if(statusCode != null) {
            return Integer.parseInt(statusCode) == HttpStatus.NOT_FOUND.value();
        }


        //S3
        statusCode = request.getParameter("statusCode");
        // A non-numeric parameter such as "abc" makes parseInt throw NumberFormatException instead
        // of returning false.
        if(statusCode != null){
            if(HttpStatus.NOT_FOUND.value() == Integer.parseInt(statusCode)) {
                log.debug(" [+] WebErrorController request uri : {}", request.getRequestURI());
                log.debug(" [+] WebErrorController > isNotFound S3 : statusCode = {}", statusCode);
                return true;
            }
        }


        return false;
    }
    
    private String getRedirectUrl(HttpServletRequest request, HttpServletResponse response){
        // Set only on forwarded requests, so a direct call to /error leaves redirectUrl out of the
        // model.
        Object obj = request.getAttribute("javax.servlet.forward.request_uri");
        return (obj == null) ? null : obj.toString();
    }

    private String getRequestURI(HttpServletRequest request, HttpServletResponse response){
        Object obj = request.getAttribute("javax.servlet.error.request_uri");
        return (obj == null) ? null : obj.toString();
    }


    /**
     * The second path puts the configured context path in front of /error, so both URL forms reach
     * this handler.
     */
    @GetMapping({"/error", "${server.servlet.context-path}/error"})
    public String handleError(Model model, HttpServletRequest request, HttpServletResponse response) {

        // The -1 reaches the model when the request is not a 404 and has no error status
        // attribute.
        int statusCode = -1;
        if (isNotFound(request, response)) {
            statusCode = HttpStatus.NOT_FOUND.value();
            model.addAttribute("statusCode", statusCode);
            model.addAttribute("message", "요청하신 페이지를 찾을 수 없습니다.");
        } else {
            Object status = request.getAttribute("javax.servlet.error.status_code");
            if (status != null) {
                statusCode = Integer.parseInt(status.toString());
            }            
            model.addAttribute("statusCode", statusCode);
        }

        if(getRedirectUrl(request, response) != null) {
            model.addAttribute("redirectUrl", getRedirectUrl(request, response));
        }

        if(getRequestURI(request, response) != null) {
            String requestURI = getRequestURI(request, response);
            log.info("error requestURI : {}", requestURI);
            model.addAttribute("requestURI", requestURI);
        }

        // Every outcome renders the same view, and only the model attributes differ.
        return "error-page/errorpage";
    }
}
