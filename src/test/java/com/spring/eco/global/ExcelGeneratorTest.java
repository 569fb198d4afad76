/*
 * Checks that ExcelGenerator fills an xlsx template from a map. The test writes a one-sheet
 * template whose cells hold ${...} expressions and whose cell comments hold jx:area and jx:each
 * markup, passes its path to the generator, and reads back the filled workbook from the returned
 * stream.
 */
package com.spring.eco.global;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.spring.eco.global.utils.excel.ExcelGenerator;

import java.io.ByteArrayInputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import org.apache.poi.ss.usermodel.ClientAnchor;
import org.apache.poi.ss.usermodel.Comment;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ExcelGeneratorTest {

    /**
     * Attaches a comment to column A of the given row. The row and its cell must be created before
     * this is called, or getRow gives null. The anchor only sizes the comment box, spanning two
     * rows down to column C.
     */
    private static void comment(Workbook workbook, Sheet sheet, int row, String text) {
        ClientAnchor anchor = workbook.getCreationHelper().createClientAnchor();
        anchor.setRow1(row);
        anchor.setRow2(row + 2);
        anchor.setCol2(2);
        Comment comment = sheet.createDrawingPatriarch().createCellComment(anchor);
        comment.setString(workbook.getCreationHelper().createRichTextString(text));
        sheet.getRow(row).getCell(0).setCellComment(comment);
    }

    @Test
    void fillsTheTemplateWithTheMap(@TempDir Path dir) throws Exception {
        Path template = dir.resolve("list.xlsx");
        try (Workbook workbook = new XSSFWorkbook(); OutputStream out = Files.newOutputStream(template)) {
            Sheet sheet = workbook.createSheet();
            sheet.createRow(0).createCell(0).setCellValue("${title}");
            sheet.createRow(1).createCell(0).setCellValue("${book.name}");
            // jx:area marks A1:A2 as the template area, and jx:each on A2 repeats that row once
            // for each item of books, binding it to book.
            comment(workbook, sheet, 0, "jx:area(lastCell=\"A2\")");
            comment(workbook, sheet, 1, "jx:each(items=\"books\" var=\"book\" lastCell=\"A2\")");
            workbook.write(out);
        }

        // With two books the each row expands to two rows, so Moon lands in row 1 and Sun in row
        // 2, below the title kept in row 0.
        ByteArrayInputStream filled = ExcelGenerator.getFormedExcelData(template.toString(),
                Map.of("title", "Reading list", "books", List.of(Map.of("name", "Moon"), Map.of("name", "Sun"))));

        try (Workbook workbook = new XSSFWorkbook(filled)) {
            Sheet sheet = workbook.getSheetAt(0);
            assertEquals("Reading list", sheet.getRow(0).getCell(0).getStringCellValue());
            assertEquals("Moon", sheet.getRow(1).getCell(0).getStringCellValue());
            assertEquals("Sun", sheet.getRow(2).getCell(0).getStringCellValue());
        }
    }
}
