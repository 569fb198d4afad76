/*
 * Extracts client details from a servlet request. getClientIP walks a fixed chain of proxy headers
 * before falling back to the connection's remote address. getClientBrowser passes the User-Agent
 * header through three private parsers (browser family, then a version read using that family,
 * then operating system) and joins the results into one string. Each parser takes the first
 * substring test that matches, so the order of the tests decides the result.
 */
package com.spring.eco.global.utils.spring;

import javax.servlet.http.HttpServletRequest;

import lombok.NonNull;
import lombok.extern.slf4j.Slf4j;

import org.springframework.http.HttpHeaders;

@Slf4j
public class ServletRequestUtil {

    public static String getClientIP(@NonNull HttpServletRequest request) {
        String headerType = "X-Forwarded-For";
        String ip = request.getHeader(headerType);

        // A header counts as missing when it is null, empty or "unknown" in any letter case. Each
        // later block repeats this test, so the first usable header wins and later ones are never
        // read.
        if(ip == null || ip.isEmpty() || "unknown".equalsIgnoreCase(ip)) {
            headerType = "Proxy-Client-IP";
            ip = request.getHeader(headerType);
        }

        if(ip == null || ip.isEmpty() || "unknown".equalsIgnoreCase(ip)) {
            headerType = "WL-Proxy-Client-IP";
            ip = request.getHeader(headerType);
        }

        if(ip == null || ip.isEmpty() || "unknown".equalsIgnoreCase(ip)) {
            headerType = "HTTP_CLIENT_IP";
            ip = request.getHeader(headerType);
        }

        if(ip == null || ip.isEmpty() || "unknown".equalsIgnoreCase(ip)) {
            headerType = "HTTP_X_FORWARDED_FOR";
            ip = request.getHeader(headerType);
        }

        if(ip == null || ip.isEmpty() || "unknown".equalsIgnoreCase(ip)) {
            headerType = "RemoteAddr";
            // The last resort is the peer address of the connection itself, returned without the
            // unknown test.
            ip = request.getRemoteAddr();
        }

        return ip;
    }

    public static String getClientBrowser(@NonNull HttpServletRequest request) {

        String userAgentString = request.getHeader(HttpHeaders.USER_AGENT);
        // With no User-Agent header, a fixed string is returned and the parsers never run.
        if (userAgentString == null) {
            return "Unknown Browser info";
        }

        try {
            // Determine the client's browser type
            String browserType = getClientBrowserType(userAgentString);
            String browserVersion = getClientBrowserVersion(userAgentString, browserType);
            String osType = getClientOs(userAgentString);
            // An agent containing "Firefox/1.5" and "Linux" but none of the earlier keywords gives
            // "Firefox 1.5 on Linux".
            return browserType + " " + browserVersion + " on " + osType;
        } catch (UnsupportedOperationException uoe) {
            log.error("Unsupported operation occurred while getting client browser info: {}", uoe.getMessage(), uoe);
        } catch (Exception e) {
            log.error("Unexpected exception occurred while getting client browser info: {}", e.getMessage(), e);
        }
        return "Unknown Browser info, get fail";
    }

    // Helper method to determine the client's browser type
    private static String getClientBrowserType(@NonNull String userAgentString) {
        // Check user agent string for browser type
        if (userAgentString.contains("Trident") || userAgentString.contains("MSIE")) {
            return "IE";
        } else if (userAgentString.contains("Edge")) {
            return "Edge";
        } else if (userAgentString.contains("Whale")) {
            // The first matching test returns, so Whale is checked before Chrome and a string
            // containing both reports Whale.
            return "Whale";
        }else if (userAgentString.contains("Chrome")) {
            return "Chrome";
        } else if (userAgentString.contains("CriOS")) {
            return "Chrome";
        } else if (userAgentString.contains("Safari")) {
            return "Safari";
        } else if (userAgentString.contains("Firefox")) {
            return "Firefox";
        } else if (userAgentString.contains("Opera")) {
            return "Opera";
        } else if (userAgentString.contains("OPR")) {
            return "Opera";
        } else {
            // With no known keyword, the result is "Other Browser", which later falls to the
            // default version case.
            return "Other Browser";
        }
    }

    // Helper method to determine the client's browser version
    private static String getClientBrowserVersion(@NonNull String userAgentString, @NonNull String browserType) {
        String blank = " ";
        String version;
        // Each case keeps the text after the first occurrence of the family's marker, up to the
        // next space, so "Firefox/1.5 (x)" yields "1.5". If the marker is absent, index 1 is out
        // of bounds and the exception reaches getClientBrowser's catch.
        switch (browserType) {
            case "IE":
                version = userAgentString.split("rv:")[1].split(blank)[0];
                break;
            case "Edge":
                version = userAgentString.split("Edge/")[1].split(blank)[0];
                break;
            case "Chrome":
                version = userAgentString.split("Chrome/")[1].split(blank)[0];
                break;
            case "Safari":
                version = userAgentString.split("Safari/")[1].split(blank)[0];
                break;
            case "Firefox":
                version = userAgentString.split("Firefox/")[1].split(blank)[0];
                break;
            case "Opera":
                // Opera is labeled from either "Opera" or "OPR", but its version is read only
                // after "OPR/".
                version = userAgentString.split("OPR/")[1].split(blank)[0];
                break;
            case "Whale":
                version = userAgentString.split("Whale/")[1].split(blank)[0];
                break;
            default:
                version = "Unknown version";
                break;
        }

        return version;
    }

    private static String getClientOs(@NonNull String userAgentString) {
        // Determine the operating system
        if (userAgentString.contains("Windows")) {
            return "Windows";
        } else if (userAgentString.contains("windows nt")) {
            // contains is case-sensitive, so the lower-case "windows nt" is a separate test from
            // "Windows".
            return "Windows";
        } else if (userAgentString.contains("Mac OS X")) {
            // The first match wins, so an agent naming several systems reports the earliest one in
            // this list.
            return "Mac OS X";
        } else if (userAgentString.contains("Macintosh")) {
            return "Macintosh";
        } else if (userAgentString.contains("Linux")) {
            return "Linux";
        } else if (userAgentString.contains("Android")) {
            return "Android";
        } else if (userAgentString.contains("iPhone")) {
            return "iPhone";
        } else if (userAgentString.contains("iPad")) {
            return "iPad";
        } else if (userAgentString.contains("iPod")) {
            return "iPod";
        } else {
            return "Other OS";
        }
    }

}
