/*
 * Static helpers for uploads: they turn multipart files into FileDto descriptors with a random hex
 * identifier, check a descriptor against the size limit and an extension list, and wrap a
 * filesystem path as a Spring Resource.
 */
package com.spring.eco.global.utils.file;

import com.spring.eco.global.error.exception.FileUploadException;

import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import lombok.NonNull;

import org.springframework.core.io.Resource;
import org.springframework.core.io.UrlResource;
import org.springframework.web.multipart.MultipartFile;

public class FileUtils {

    /**
     * Takes the text after the last dot, so report.v2.pdf gives pdf; with no dot lastIndexOf is -1
     * and the whole name is returned.
     */
    public static String getExtension(String fileName) {
        return fileName.substring(fileName.lastIndexOf(".") + 1);
    }

    /**
     * contentType must be non-null; matches any MIME type whose text begins with image.
     */
    public static boolean isImageFile(String contentType) {
        return contentType.startsWith("image");
    }

    public static FileDto convertFileToFileUploadDto(@NonNull final MultipartFile multipartFile, @NonNull String uploadPath) {
        // A random UUID with its four hyphens removed leaves 32 hex characters.
        String uuid = UUID.randomUUID().toString().replace("-", "");
        String fileName = multipartFile.getOriginalFilename();

        assert fileName != null;
        // 확장자 확인
        final String fileExtension;
        // With assertions disabled a null original name reaches this check and yields an empty
        // extension instead of failing.
        if(fileName != null) {
            fileExtension = multipartFile.getOriginalFilename().substring(fileName.lastIndexOf(".") + 1);
        } else {
            fileExtension = "";
        }

        String contentType = multipartFile.getContentType();
        long fileSize = multipartFile.getSize();

        return FileDto.builder(uuid, fileName, fileExtension)
                .uploadPath(uploadPath)
                .contentType(contentType)
                .fileSize(fileSize)
                .build();
    }

    public static List<FileDto> convertFileUploadDtoList(@NonNull final MultipartFile[] multipartFiles, @NonNull String uploadPath) {
        List<FileDto> fileUploadDtoList = new ArrayList<>();
        for(MultipartFile multipartFile : multipartFiles) {
            fileUploadDtoList.add(convertFileToFileUploadDto(multipartFile, uploadPath));
        }
        return fileUploadDtoList;
    }

    public static void validate(FileDto fileDto, List<String> allowedFileExtensions) {
        if(Objects.isNull(fileDto)) {
            throw new FileUploadException("파일이 존재하지 않습니다.");
        }
        // The size check runs first, so an oversized file with a disallowed extension reports
        // MAX_FILE_SIZE_EXCEEDED.
        if (fileDto.getFileSize() > FileUpload.MAX_FILE_SIZE) {
            throw new FileUploadException(FileUploadException.UploadErrorCode.MAX_FILE_SIZE_EXCEEDED);
        }

        // A null or empty list allows every extension; the match is case-sensitive, so PNG fails
        // against the lowercase FileUpload list.
        if(allowedFileExtensions != null && !allowedFileExtensions.isEmpty() &&
                !allowedFileExtensions.contains(fileDto.getFileExtension())) {
            throw new FileUploadException(FileUploadException.UploadErrorCode.NOT_ALLOWED_FILE_EXTENSION);
        }
    }

    public static void validate(FileDto fileDto) {
        validate(fileDto, null);
    }

    public static Resource getResource(@NonNull final String filePath) throws MalformedURLException {
        // The file: prefix makes UrlResource read filePath from the local filesystem.
        return new UrlResource("file:" + filePath);
    }
}
