/*
 * Checks the file helpers end to end. A multipart file is turned into a FileDto with an extension,
 * a UUID and a derived full name, validated against the allowed extensions, and written into a
 * temporary upload directory.
 */
package com.spring.eco.global;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.spring.eco.global.error.exception.FileUploadException;
import com.spring.eco.global.utils.file.FileDto;
import com.spring.eco.global.utils.file.FileUpload;
import com.spring.eco.global.utils.file.FileUtils;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.mock.web.MockMultipartFile;

class FileUtilsTest {

    @Test
    void uploadStoresTheFileUnderItsUuidNameAndValidationRefusesOtherExtensions(@TempDir Path dir) throws Exception {
        MockMultipartFile pdf = new MockMultipartFile("file", "guide.pdf", "application/pdf", "%PDF".getBytes());
        FileDto dto = FileUtils.convertFileToFileUploadDto(pdf, dir.toString());
        assertEquals("pdf", dto.getFileExtension());
        // The stored name is the UUID plus the original extension, so 'guide' is not kept in it.
        assertEquals(dto.getUuid() + ".pdf", dto.getFileFullName());
        FileUtils.validate(dto, FileUpload.ALLOWED_FILE_EXTENSION);

        new FileUpload().singleUpload(dto, pdf, dto.getUploadPath());
        // The stored file is found under that UUID name directly in the upload path given to the
        // conversion.
        assertEquals("%PDF", Files.readString(dir.resolve(dto.getFileFullName())));

        FileDto exe = FileUtils.convertFileToFileUploadDto(
                new MockMultipartFile("file", "run.exe", "application/octet-stream", new byte[1]), dir.toString());
        FileUploadException refused = assertThrows(FileUploadException.class,
                () -> FileUtils.validate(exe, FileUpload.ALLOWED_FILE_EXTENSION));
        assertEquals(FileUploadException.UploadErrorCode.NOT_ALLOWED_FILE_EXTENSION.getMessage(), refused.getMessage());
        // A null DTO is refused with the same exception type rather than passing.
        assertThrows(FileUploadException.class, () -> FileUtils.validate(null));
    }
}
