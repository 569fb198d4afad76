/*
 * Shared constants for Aladin calls; both hosts can be overridden through JVM system properties,
 * which are read once when the interface is initialized.
 */
package com.spring.eco.global.infra.aladin.consts;

public interface AladinAPIInfo {
    final String COLLECT_DOMAIN = System.getProperty("aladin.collect-domain", "203.0.113.10:2222");
    final String ALADIN_API_DOMAIN = System.getProperty("aladin.api-domain", "www.aladin.co.kr");

    final String TTB_KEY = "YOUR_TTB_KEY";

    final String VERSION_2007 = "20070901";
    final String VERSION_2013 = "20131101";


}
