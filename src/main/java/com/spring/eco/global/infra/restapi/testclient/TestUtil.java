/*
 * getTs returns current epoch milliseconds as text; getMarvelHash returns the lowercase hex MD5 of
 * ts, privateKey and publicKey concatenated in that order.
 */
package com.spring.eco.global.infra.restapi.testclient;

import org.apache.commons.codec.digest.DigestUtils;

public class TestUtil {

    public static String getMarvelHash(String ts, String publicKey, String privateKey) {
        String hash = ts + privateKey + publicKey;
        return DigestUtils.md5Hex(hash);
    }

    public static String getTs() {
        return String.valueOf(System.currentTimeMillis());
    }
}
