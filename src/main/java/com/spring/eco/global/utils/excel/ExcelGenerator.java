package com.spring.eco.global.utils.excel;

import java.io.ByteArrayInputStream;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ExcelGenerator {

    private static final Logger log = LoggerFactory.getLogger(ExcelGenerator.class);

    public static ByteArrayInputStream getFormedExcelData(String inputFormedExcelPath, Map<String, Object> excelData) throws Exception {
        return null;
    }
}
