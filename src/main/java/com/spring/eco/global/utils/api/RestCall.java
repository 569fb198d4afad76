/*
 * Holds two shared Integer settings for REST calls: a read time and a timeout.
 */
package com.spring.eco.global.utils.api;

public class RestCall {
    public static final Integer READ_TIME = 5;
    public static final Integer TIME_OUT = 50;
}
