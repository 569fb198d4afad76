/*
 * Spring component that builds the not-found answer for a request, choosing by URI. A URI
 * containing "/api" gets a JSON RestErrorResponse with status NOT_FOUND and a message naming the
 * URI, written through the injected ServletResponseUtil and ObjectMapper. Any other URI goes to
 * the container's 404 error page. Lombok builds the constructor from the two final fields.
 */
package com.spring.eco.global.servlet.handler;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.spring.eco.global.error.model.HttpErrorResponse;
import com.spring.eco.global.error.model.RestErrorResponse;
import com.spring.eco.global.utils.spring.ServletResponseUtil;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import lombok.RequiredArgsConstructor;

import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Component;

@Component
@RequiredArgsConstructor
public class ErrorResponseHandler {

    private final ObjectMapper objectMapper;

    private final ServletResponseUtil<RestErrorResponse> restResponseUtil;

    /**
     * An /api request gets a JSON 404; a page request goes to the error page.
     */
    public void responseNotFound(HttpServletRequest request, HttpServletResponse response) throws IOException {
        // contains rather than startsWith, so "/eco/api/x" and "/page/api-help" both take the JSON
        // branch.
        if (request.getRequestURI().contains("/api")) {
            HttpErrorResponse errorResponse = HttpErrorResponse.builder()
                    .httpStatus(HttpStatus.NOT_FOUND)
                    .message("존재하지 않는 API 입니다. [" + request.getRequestURI() + "]")
                    .build();
            restResponseUtil.writeBody(response, objectMapper, new RestErrorResponse(errorResponse));
            // Flushing commits the response so the JSON goes out as written; the return keeps
            // sendError from running on a committed response, where it would throw
            // IllegalStateException.
            response.getWriter().flush();
            return;
        }
        response.sendError(HttpServletResponse.SC_NOT_FOUND);
    }
}
