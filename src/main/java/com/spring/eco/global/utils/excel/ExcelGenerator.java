package com.spring.eco.global.utils.excel;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Map;

import org.jxls.common.Context;
import org.jxls.util.JxlsHelper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ExcelGenerator {

    private static final Logger log = LoggerFactory.getLogger(ExcelGenerator.class);

    /**
     * Fills the xlsx template at the path (a classpath resource such as ExcelFormCallCode's
     * template paths, else a file) with the map's values and returns the workbook's bytes.
     */
    public static ByteArrayInputStream getFormedExcelData(String inputFormedExcelPath, Map<String, Object> excelData) throws Exception {
        InputStream resource = ExcelGenerator.class.getResourceAsStream(inputFormedExcelPath);
        try (InputStream template = resource != null ? resource : new FileInputStream(inputFormedExcelPath);
             ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            JxlsHelper.getInstance().processTemplate(template, out, new Context(excelData));
            return new ByteArrayInputStream(out.toByteArray());
        }
    }
}
