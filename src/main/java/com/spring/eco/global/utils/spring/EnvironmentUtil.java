/*
 * Wraps the Spring Environment to read upload directories and the context path from fixed property
 * keys, plus a server port whose key is prefixed by the first active profile.
 */
package com.spring.eco.global.utils.spring;

import lombok.RequiredArgsConstructor;

import org.springframework.core.env.Environment;
import org.springframework.stereotype.Component;

@Component
@RequiredArgsConstructor
public class EnvironmentUtil {

    private final Environment env;

    public String get(String key){
        return env.getProperty(key);
    }

    public String getFileUploadRootDir() {
        return get("file.upload.path");
    }

    public String getBookFileUploadRootDir() {
        return get("file.upload.bookPath");
    }

    public String getAttachfileFileUploadRootDir() {
        return get("file.upload.attachfile");
    }

    public String getContextPathRootDir() {
        return get("file.upload.contextPath");
    }

    /**
     * Only the first active profile is used. With none active, index 0 throws, and that failure
     * also reaches the three profile checks and getServerPort.
     */
    public String getActiveProfile() { return env.getActiveProfiles()[0]; }

    public boolean isLocal() { return "local".equals(getActiveProfile()); }

    public boolean isDev() { return "dev".equals(getActiveProfile()); }

    public boolean isProduct() { return "prd".equals(getActiveProfile()); }

    public String getContextPath() {
        String propKey = "global.server.servlet.context-path";
        String contextPath = env.getProperty(propKey);
        // A missing context-path property becomes an empty string, never null.
        contextPath = contextPath == null ? "" : contextPath;
        return contextPath;
    }

    public int getServerPort() {
        String propKey = getActiveProfile()+".server.port";
        String strPort = env.getProperty(propKey);
        // Profile "dev" reads key "dev.server.port". An absent key gives 0, and non-numeric text
        // throws NumberFormatException.
        return strPort == null ? 0 : Integer.parseInt(strPort);
    }
}
