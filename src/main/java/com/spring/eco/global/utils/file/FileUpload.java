/*
 * Writes uploaded multipart files into a directory on disk, and holds the size limit that
 * FileUtils.validate checks plus a list of allowed extensions. Both singleUpload overloads end in
 * the same write: build the target path, turn backslashes into slashes on Unix-like systems,
 * create the directory if it is missing, then copy the file bytes. multiUpload pairs a list of
 * FileDto descriptors with the uploaded files by index and writes each one through that path.
 */
package com.spring.eco.global.utils.file;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import lombok.NonNull;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.FileCopyUtils;
import org.springframework.web.multipart.MultipartFile;

public class FileUpload {
    private static final Logger log = LoggerFactory.getLogger(FileUpload.class);

    private static final int megaByte = 1024 * 1024;

    /**
     * 1024 * 1024 * 300 = 314,572,800 bytes, which fits in an int; FileUtils.validate rejects only
     * sizes strictly above it.
     */
    public static final int MAX_FILE_SIZE = megaByte * 300;  // 300MB 제한
    /**
     * Filled by an instance initializer of an anonymous ArrayList subclass; entries are lowercase
     * with no leading dot, so a List.contains lookup needs the extension in exactly that form.
     */
    public static final ArrayList<String> ALLOWED_FILE_EXTENSION = new ArrayList<String>() {
        {
            add("jpg");
            add("jpeg");
            add("png");
            add("gif");
            add("bmp");

            add("pdf");
            add("doc");
            add("docx");
            add("xls");
            add("xlsx");
            add("ppt");
            add("pptx");
            add("hwp");
            add("txt");

            /* Archives */
            add("zip");
            add("7z");
            add("rar");
            add("tar");
            add("gz");
            add("tgz");

            /* Audios */
            add("mp3");
            add("wav");
            add("wma");

            /* Videos */
            add("mp4");
            add("avi");
            add("mkv");
            add("flv");
            add("wmv");
            add("mov");
            add("3gp");
            add("m4v");
            add("mpg");
            add("mpeg");
            add("swf");
            add("f4v");
            add("webm");
            add("ogg");
            add("ogv");
            add("oga");
            add("ogx");
            add("ogm");

            add("spx");
            add("opus");

            /* Play lists */
            add("m3u");
            add("m3u8");
            add("pls");
            add("asx");
            add("wax");
            add("wvx");
            add("wmx");

            /* Real media */
            add("ram");
            add("rm");
            add("rmvb");
            add("ra");

            // etc
            add("webp");
            add("csv");
        }
    };


    public void singleUpload(@NonNull MultipartFile multipartFile, @NonNull String uploadPath, @NonNull String fileFullName) {
        String destPath = uploadPath + "/" + fileFullName;

        // Linux, Unix, AIX 계열에서는 구분자(\)를 기본 파일양식(/)으로 바꿔줌
        String osName = System.getProperty("os.name").toLowerCase();
        log.debug("osName : {}", osName);
        // Only OS names containing these substrings get the conversion, so a path such as
        // files\board\ becomes files/board/; on other systems both paths are used as given.
        if (osName.contains("nix") || osName.contains("nux") || osName.contains("aix")) {
            destPath = destPath.replace("\\", "/");
            uploadPath = uploadPath.replace("\\", "/");
        }

        // Creating the directory first keeps the write from failing on a missing folder; mkdirs
        // also creates any missing parent folders.
        createDirectory(uploadPath);

        File dest = new File(destPath);
        log.debug("dest.getAbsoluteFile() : {}", dest.getAbsoluteFile());

        try {
            // Writes the whole byte array to dest, replacing any existing file of that name; the
            // checked IOException is rethrown unchecked.
            FileCopyUtils.copy(multipartFile.getBytes(), dest);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public void singleUpload(@NonNull FileDto dto, @NonNull MultipartFile multipartFile, @NonNull String uploadPath) {
        log.debug("///////////// singleUpload /////////////");
        log.debug("UUID \t \t \t \t \t \t: {}", dto.getUuid());
        log.debug("File Name \t \t \t\t: {}", dto.getFileName());
        log.debug("File Size  \t \t \t\t: {}", dto.getFileSize());
        log.debug("File Extension \t \t\t: {}", dto.getFileExtension());
        log.debug("File Upload Full Name \t: {}", dto.getFileFullName());
        log.debug("////////////////////////////////////////");

        singleUpload(multipartFile, uploadPath, dto.getFileFullName());
    }

    public void multiUpload(List<FileDto> fileDtoList, MultipartFile[] files, String uploadPath) {
        createDirectory(uploadPath);

        // Files and descriptors are paired by index and only the shorter length is used: with 3
        // descriptors and 2 files, the third descriptor is skipped without error.
        int size = Math.min(fileDtoList.size(), files.length);
        for (int i = 0; i < size; i++) {
            MultipartFile multipartFile = files[i];
            FileDto dto = fileDtoList.get(i);
            singleUpload(multipartFile, uploadPath, dto.getFileFullName());
        }
    }
    private void createDirectory(String uploadPath) {
        File dir = new File(uploadPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }
}
