/*
 * Serves uploaded files inline under the /upload/pdf path, using the same section lookup,
 * separator rewriting and containment check as the media endpoints. The content type is probed
 * from the file, not implied by the path prefix.
 */
package com.spring.eco.domain.common.controller;

import com.spring.eco.global.error.exception.Custom404Exception;
import com.spring.eco.global.utils.file.FileUploadSection;
import com.spring.eco.global.utils.file.FileUtils;
import com.spring.eco.global.utils.spring.EnvironmentUtil;

import java.io.IOException;
import java.net.MalformedURLException;
import java.nio.file.Files;
import java.nio.file.InvalidPathException;
import java.nio.file.Path;
import java.nio.file.Paths;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.core.io.Resource;
import org.springframework.http.HttpHeaders;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.ResponseBody;

@Slf4j
@Controller
@RequiredArgsConstructor
public class pdfViewController {

    /**
     * Supplies the upload root directory on each request.
     */
    private final EnvironmentUtil env;

    /**
     * Normalizes both paths and accepts only a target strictly below the base; an unparsable path
     * is treated as outside.
     */
    private static boolean isInsideDir(String baseDir, String filePath) {
        try {
            Path base = Paths.get(baseDir).toAbsolutePath().normalize();
            Path target = Paths.get(filePath).toAbsolutePath().normalize();
            return target.startsWith(base) && !target.equals(base);
        } catch (InvalidPathException e) {
            return false;
        }
    }

    @ResponseBody
    @GetMapping("/upload/pdf/{sectionCode}/{fileName:.+}")
    public ResponseEntity<Resource> viewPdf(@PathVariable String sectionCode, @PathVariable String fileName) throws MalformedURLException {
        String rootUploadPath = env.getBookFileUploadRootDir();
        FileUploadSection fileSection = FileUploadSection.getSection(sectionCode);
        if(fileSection == null){
            throw new Custom404Exception("존재하지 않는 파일입니다. [sectionCode: " + sectionCode + "]");
        }

        String dirPath = fileSection.getDirPath();
        // Plain concatenation, so the configured root and the section path must together provide
        // the separator.
        String uploadPath = rootUploadPath + dirPath;

        // 경로 수정 (System Type에 따라서 다르기 때문에 직접 핸들링)
        String os = System.getProperty("os.name").toLowerCase();
        // Separators are rewritten to backslashes when os.name contains "win", and to forward
        // slashes otherwise.
        if (os.contains("win")) {
            uploadPath = uploadPath.replace("/", "\\");
        } else {
            uploadPath = uploadPath.replace("\\", "/");
        }

        String filePath = uploadPath + fileName;
        log.info("filePath: {}", filePath);
        // An escaping name is reported as not found, the same as a missing file.
        if (!isInsideDir(uploadPath, filePath)) {
            throw new Custom404Exception("File not found: " + fileName);
        }
        Resource resource = FileUtils.getResource(filePath);

        if (resource.exists()) {
            String contentType;
            try {
                // An IOException while probing yields application/octet-stream instead of failing
                // the request.
                contentType = Files.probeContentType(Paths.get(filePath));
            } catch (IOException e) {
                contentType = "application/octet-stream";
            }

            HttpHeaders headers = new HttpHeaders();
            headers.add(HttpHeaders.CONTENT_TYPE, contentType);
            // inline으로 지정하여 브라우저에서 다운로드하지 않고 바로 표시
            headers.add(HttpHeaders.CONTENT_DISPOSITION, "inline; filename=" + fileName);

            return ResponseEntity.ok().headers(headers).body(resource);
        } else {
            throw new Custom404Exception("File not found: " + fileName);
        }
    }

}
