/*
 * Turns exceptions thrown by controllers into RestErrorResponse objects carrying an HTTP status
 * and a message, plus an error code or field errors for some exception types. It also adds the
 * client IP, under the name cpp, to the model of every controller it advises. For each thrown
 * exception, Spring picks the handler whose declared type is closest in the class hierarchy. So
 * the catch-all Exception handler runs only when no more specific handler applies, whatever the
 * declaration order. Every handler logs the exception at error level before building its response.
 */
package com.spring.eco.global.error;

import com.spring.eco.global.code.LoginAuthorizeStatus;
import com.spring.eco.global.error.exception.BusinessException;
import com.spring.eco.global.error.exception.Custom404Exception;
import com.spring.eco.global.error.exception.SqlCRUDException;
import com.spring.eco.global.error.exception.UnauthorizedException;
import com.spring.eco.global.error.model.ErrorMessage;
import com.spring.eco.global.error.model.HttpErrorResponse;
import com.spring.eco.global.error.model.RestErrorResponse;
import com.spring.eco.global.utils.spring.ServletRequestUtil;

import java.io.FileNotFoundException;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpStatus;
import org.springframework.validation.BindException;
import org.springframework.web.HttpMediaTypeNotSupportedException;
import org.springframework.web.HttpRequestMethodNotSupportedException;
import org.springframework.web.bind.MethodArgumentNotValidException;
import org.springframework.web.bind.annotation.ControllerAdvice;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.ModelAttribute;

/**
 * 일반적인 예외 처리 담당하는 곳 (ERROR, RESPONSE CODE, MESSAGE - 모델링이 필요한 경우 생성 DI를 통해 관리할 것)
 *
 */
@ControllerAdvice
public class GeneralExceptionHandler {

  private static final Logger log = LoggerFactory.getLogger(GeneralExceptionHandler.class);

  /**
   * Runs before each advised controller method. Any Throwable from ServletRequestUtil.getClientIP
   * is logged as a warning and replaced with the string unknown, so a failed lookup never blocks
   * the request.
   */
  @ModelAttribute("cpp")
  public String addClientIp(HttpServletRequest request) {
    String clientIp;
    try {
      clientIp = ServletRequestUtil.getClientIP(request);
    } catch (Throwable e) {
      log.warn("getClientIP error", e);
      clientIp = "unknown";
    }

    return clientIp;
  }

  /**
   * Bean Validation의 예외처리 Exception이 발생한 부분에 대한 상세정보 제공
   *
   * @param exp BindException
   * @return RestErrorResponse
   */
  @ExceptionHandler(BindException.class)
  protected RestErrorResponse handleBindException(BindException exp) {
    log.error("handleBindException", exp);

    // Field errors from the binding result go into the 400 body, so the caller can see which
    // fields failed. The MethodArgumentNotValidException handler below builds the same shape.
    HttpErrorResponse response = HttpErrorResponse.builder()
        .httpStatus(HttpStatus.BAD_REQUEST)
        .message(ErrorMessage.INVALID_INPUT_VALUE.getMessage())
        .errors(exp.getBindingResult().getFieldErrors())
        .build();
    return new RestErrorResponse(response);
  }

  /**
   * API의 매개변수가 잘못된 경우
   * @param exp IllegalArgumentException
   * @return RestErrorResponse
   */
  @ExceptionHandler(IllegalArgumentException.class)
  protected RestErrorResponse handleIllegalArgumentException(IllegalArgumentException exp) {
    log.error("handleIllegalArgumentException", exp);
    // Unlike the bind handlers, this attaches no field errors, only the generic invalid-input
    // message.
    HttpErrorResponse response = HttpErrorResponse.builder()
        .httpStatus(HttpStatus.BAD_REQUEST)
        .message(ErrorMessage.INVALID_INPUT_VALUE.getMessage())
        .build();
    return new RestErrorResponse(response);
  }

  /**
   * API의 HTTP METHOD가 잘못된 경우
   * @param exp HttpRequestMethodNotSupportedException
   * @return RestErrorResponse
   */
  @ExceptionHandler(HttpRequestMethodNotSupportedException.class)
  protected RestErrorResponse handleHttpRequestMethodNotSupportedException(HttpRequestMethodNotSupportedException exp) {
    log.error("handleHttpRequestMethodNotSupportedException", exp);
    // Built from the status alone, with no custom message or error code.
    return new RestErrorResponse(HttpStatus.METHOD_NOT_ALLOWED);
  }

  /**
   * Bean Validation의 예외처리 Exception이 발생한 부분에 대한 상세정보 제공
   * @param exp MethodArgumentNotValidException
   * @return RestErrorResponse
   */
  @ExceptionHandler(MethodArgumentNotValidException.class)
  protected RestErrorResponse handleMethodArgumentNotValidException(MethodArgumentNotValidException exp) {
    log.error("handleMethodArgumentNotValidException", exp);
    HttpErrorResponse response = HttpErrorResponse.builder()
        .httpStatus(HttpStatus.BAD_REQUEST)
        .message(ErrorMessage.INVALID_INPUT_VALUE.getMessage())
        .errors(exp.getBindingResult().getFieldErrors())
        .build();
    return new RestErrorResponse(response);
  }

  /**
   * API 권한 없는 경우
   * @param exp UnauthorizedException
   * @return RestErrorResponse
   */
  @ExceptionHandler(UnauthorizedException.class)
  protected RestErrorResponse handleUnauthorizedException(UnauthorizedException exp) {
    log.error("handleUnauthorizedException", exp);
    LoginAuthorizeStatus status = exp.getTokenAuthorizeStatus();
    // A non-null status supplies both the message and the code. A null status falls back to
    // exp.getMessage(), and errorCode stays null.
    HttpErrorResponse response = HttpErrorResponse.builder()
        .httpStatus(HttpStatus.UNAUTHORIZED)
        .message(status == null ? exp.getMessage() : status.getMessage())
        .errorCode(status == null ? null : status.getCode())
        .build();
    return new RestErrorResponse(response);
  }

  /**
   * BusinessException 처리
   * @param exp BusinessException
   * @return RestErrorResponse
   */
  @ExceptionHandler(BusinessException.class)
  protected RestErrorResponse handleBusinessException(BusinessException exp) {
    log.error("handleBusinessException", exp);
    // Business rule failures map to 409 Conflict and pass on the exception's own message and error
    // code.
    HttpErrorResponse response = HttpErrorResponse.builder()
        .httpStatus(HttpStatus.CONFLICT)
        .message(exp.getMessage())
        .errorCode(exp.getErrorCode())
        .build();
    return new RestErrorResponse(response);
  }

  /**
   * 404 처리
   * @param exp Custom404Exception
   * @return RestErrorResponse
   */
  @ExceptionHandler(Custom404Exception.class)
  protected RestErrorResponse handleCustom404Exception(Custom404Exception exp) {
    log.error("handleCustom404Exception", exp);
    // Only the exception's message is passed on; no error code is set.
    HttpErrorResponse response = HttpErrorResponse.builder()
        .httpStatus(HttpStatus.NOT_FOUND)
        .message(exp.getMessage())
        .build();
    return new RestErrorResponse(response);
  }

  @ExceptionHandler(FileNotFoundException.class)
  protected RestErrorResponse handleFileNotFoundException(FileNotFoundException exp) {
    log.error("handleFileNotFoundException", exp);
    // Gives the same 404 status with a fixed message in place of the exception's own text.
    HttpErrorResponse response = HttpErrorResponse.builder()
        .httpStatus(HttpStatus.NOT_FOUND)
        .message("파일을 찾을 수 없습니다.")
        .build();
    return new RestErrorResponse(response);
  }

  @ExceptionHandler(HttpMediaTypeNotSupportedException.class)
  protected RestErrorResponse handleHttpMediaTypeNotSupportedException(HttpMediaTypeNotSupportedException exp) {
    log.error("handleHttpMediaTypeNotSupportedException", exp);
    final String msg = "API에 보내는 Parameter의 Content-Type이 잘못되었습니다.";
    // Returns 415 with a fixed message telling the caller that the Content-Type of the sent
    // parameters is wrong.
    HttpErrorResponse response = HttpErrorResponse.builder()
        .httpStatus(HttpStatus.UNSUPPORTED_MEDIA_TYPE)
        .message(msg)
        .build();
    return new RestErrorResponse(response);
  }

  @ExceptionHandler(Exception.class)
  protected RestErrorResponse handleException(Exception exp) {
    log.error("handleException", exp);
    // Catch-all for any exception that no closer handler matches. The exception's message is
    // replaced with the generic server-error text.
    HttpErrorResponse response = HttpErrorResponse.builder()
        .httpStatus(HttpStatus.INTERNAL_SERVER_ERROR)
        .message(ErrorMessage.INTERNAL_SERVER_ERROR.getMessage())
        .build();
    return new RestErrorResponse(response);
  }

  @ExceptionHandler(SqlCRUDException.class)
  protected RestErrorResponse handleSQLException(SqlCRUDException exp) {
    log.error("handleException", exp);
    // Also returns 500, but unlike the catch-all it passes the exception's own message to the
    // caller.
    HttpErrorResponse response = HttpErrorResponse.builder()
        .httpStatus(HttpStatus.INTERNAL_SERVER_ERROR)
        .message(exp.getMessage())
        .build();
    return new RestErrorResponse(response);
  }

}
