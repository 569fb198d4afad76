/*
 * Immutable value for one stored file, built only through builder(uuid, fileName, fileExtension).
 * uploadPath, contentType and fileSize are optional and are set on the Builder before build copies
 * everything into final fields. getFileFullName joins uuid and extension into the stored name,
 * while fileName keeps the name that came with the upload.
 */
package com.spring.eco.global.utils.file;

/**
 * An uploaded file: its stored uuid name, original name and extension, where it goes and its size.
 */
public class FileDto {
    private final String uuid;
    private final String fileName;
    private final String fileExtension;
    private final String uploadPath;
    private final String contentType;
    private final long fileSize;

    private FileDto(Builder builder) {
        this.uuid = builder.uuid;
        this.fileName = builder.fileName;
        this.fileExtension = builder.fileExtension;
        this.uploadPath = builder.uploadPath;
        this.contentType = builder.contentType;
        this.fileSize = builder.fileSize;
    }

    public static Builder builder(String uuid, String fileName, String fileExtension) {
        return new Builder(uuid, fileName, fileExtension);
    }

    public String getUuid() {
        return uuid;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFileExtension() {
        return fileExtension;
    }

    public String getUploadPath() {
        return uploadPath;
    }

    public long getFileSize() {
        return fileSize;
    }

    /**
     * The stored name: uuid + "." + extension.
     */
    public String getFileFullName() {
        // With uuid "u1" and extension "pdf" this gives "u1.pdf".
        return uuid + "." + fileExtension;
    }

    /**
     * The three required values are final and fixed by builder(); the optional ones are
     * overwritten by each setter call, so the last call wins, and every build makes a new FileDto
     * from the current state.
     */
    public static class Builder {
        private final String uuid;
        private final String fileName;
        private final String fileExtension;
        private String uploadPath;
        private String contentType;
        /**
         * Stays 0, and uploadPath and contentType stay null, when their setters are never called.
         */
        private long fileSize;

        private Builder(String uuid, String fileName, String fileExtension) {
            this.uuid = uuid;
            this.fileName = fileName;
            this.fileExtension = fileExtension;
        }

        public Builder uploadPath(String uploadPath) {
            this.uploadPath = uploadPath;
            return this;
        }

        public Builder contentType(String contentType) {
            this.contentType = contentType;
            return this;
        }

        public Builder fileSize(long fileSize) {
            this.fileSize = fileSize;
            return this;
        }

        public FileDto build() {
            return new FileDto(this);
        }
    }
}
