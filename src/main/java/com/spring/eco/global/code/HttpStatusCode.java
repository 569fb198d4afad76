/*
 * Holds one constant, NOT_FOUND, for code that refers to it by name.
 */
package com.spring.eco.global.code;

public enum HttpStatusCode {
    NOT_FOUND
}
