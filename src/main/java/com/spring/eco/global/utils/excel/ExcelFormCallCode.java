/*
 * Maps an Excel form code to a download file name and a template path, and finds a constant from
 * its code.
 */
package com.spring.eco.global.utils.excel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public enum ExcelFormCallCode {

    POST_MYLIFE("EXL01", "_내첫도_현황", "/Excel/post/mylife_list.xlsx"),
    POST_DURU("EXL02", "_두루두루_현황", "/Excel/post/duru_list.xlsx"),
    ;

    String code;
    String excelExportName;
    String templatePath;

    ExcelFormCallCode(String code, String name, String path) {
        this.code = code;
        // Every stored path gains the /template prefix, so POST_MYLIFE holds
        // /template/Excel/post/mylife_list.xlsx.
        this.templatePath = "/template" + path;
        this.excelExportName = name;
    }

    /**
     * Linear scan over values() in declaration order; an unknown or null code gives null rather
     * than an exception.
     */
    public static ExcelFormCallCode getExcelFormEnum(String code) {
        ExcelFormCallCode[] codes = ExcelFormCallCode.values();
        for (ExcelFormCallCode excelFormCallCode : codes) {
            if(excelFormCallCode.getCode().equals(code)) {
                return excelFormCallCode;
            }
        }
        return null;
    }

    public String getCode() {
        return code;
    }

    /**
     * Setters change the shared enum constant for every caller; setTemplatePath stores its
     * argument as given, without adding the /template prefix.
     */
    public void setCode(String code) {
        this.code = code;
    }

    /**
     * The name with today's date in front as yyyyMMdd, taken at each call.
     */
    public String getExcelExportName() {
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.KOREA);
        String today = sdf.format(date);
        return today + excelExportName;
    }

    public void setExcelExportName(String excelExportName) {
        this.excelExportName = excelExportName;
    }

    public String getTemplatePath() {
        return templatePath;
    }

    public void setTemplatePath(String templatePath) {
        this.templatePath = templatePath;
    }
}
