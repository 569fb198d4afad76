/*
 * Checks the controllers that serve uploaded files from the directory in file.upload.bookPath.
 * Media is served inline or as an attachment and PDFs inline. Unknown sections, missing files and
 * names that climb out of a section give not-found. Files are written into that configured
 * directory before each test.
 */
package com.spring.eco.page;

import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.header;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.spring.eco.IntegrationTest;
import com.spring.eco.domain.common.controller.mediaViewController;
import com.spring.eco.domain.common.controller.pdfViewController;
import com.spring.eco.global.error.exception.Custom404Exception;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;

class UploadedFilesTest extends IntegrationTest {

    @Value("${file.upload.bookPath}")
    private String bookPath;

    @Autowired
    private mediaViewController mediaViewController;

    @Autowired
    private pdfViewController pdfViewController;

    @BeforeEach
    void files() throws Exception {
        // media and bookmagic are the sections the URLs name. secret.txt sits in the root, outside
        // any section, so reaching it through '..' would show an escape.
        Files.createDirectories(Path.of(bookPath, "media"));
        Files.writeString(Path.of(bookPath, "media", "clip.txt"), "a clip");
        Files.createDirectories(Path.of(bookPath, "bookmagic"));
        Files.writeString(Path.of(bookPath, "bookmagic", "guide.pdf"), "%PDF-1.4");
        Files.writeString(Path.of(bookPath, "secret.txt"), "outside any section");
    }

    @Test
    void mediaInlineAndAsAttachmentAndPdfInline() throws Exception {
        // After the viewer's prefix, the first segment is the section and the second the file
        // name. Content-Disposition carries the bare file name.
        mvc.perform(get("/upload/media/media/clip.txt"))
                .andExpect(status().isOk())
                .andExpect(header().string("Content-Disposition", "inline; filename=clip.txt"))
                .andExpect(content().string("a clip"));
        mvc.perform(get("/download/media/media/clip.txt"))
                .andExpect(header().string("Content-Disposition", "attachment; filename=clip.txt"));
        mvc.perform(get("/upload/pdf/bookmagic/guide.pdf"))
                .andExpect(header().string("Content-Disposition", "inline; filename=guide.pdf"))
                .andExpect(content().string("%PDF-1.4"));
    }

    @Test
    void unknownSectionsMissingFilesAndClimbingNamesAreNotFound() throws Exception {
        // An unknown section, a missing file and an unknown PDF section each answer 404.
        mvc.perform(get("/upload/media/nosuch/clip.txt")).andExpect(status().isNotFound());
        mvc.perform(get("/download/media/media/missing.txt")).andExpect(status().isNotFound());
        mvc.perform(get("/upload/pdf/nosuch/guide.pdf")).andExpect(status().isNotFound());
        // The URL firewall refuses ".." in a path, so the viewers' own check is reached directly.
        assertThrows(Custom404Exception.class, () -> mediaViewController.viewMedia("media", "../secret.txt"));
        // '..' as the whole name would point at the base directory itself, and it is refused too.
        assertThrows(Custom404Exception.class, () -> mediaViewController.downMedia("media", ".."));
        assertThrows(Custom404Exception.class, () -> pdfViewController.viewPdf("bookmagic", "../secret.txt"));
    }
}
