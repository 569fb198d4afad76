/*
 * Declares a public class with no fields, constructors or methods of its own.
 */
package com.spring.eco.global.utils.excel;

public class ExcelDataGenerator {
}
