/*
 * An unchecked upload failure, built either from a free message or from one of the two
 * UploadErrorCode constants. The constant's Korean text becomes the exception's message, and the
 * constant itself is not stored.
 */
package com.spring.eco.global.error.exception;

public class FileUploadException extends RuntimeException {

    public enum UploadErrorCode {
        MAX_FILE_SIZE_EXCEEDED("파일 크기가 허용된 크기를 넘었습니다."),
        NOT_ALLOWED_FILE_EXTENSION("허용되지 않은 파일 확장자입니다.");

        private final String message;

        UploadErrorCode(String message) {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }
    }

    public FileUploadException(String message) {
        super(message);
    }

    public FileUploadException(UploadErrorCode errorCode) {
        super(errorCode.getMessage());
    }
}
