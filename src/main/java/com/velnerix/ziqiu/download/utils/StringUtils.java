package com.velnerix.ziqiu.download.utils;

/**
 * Pieces of a download URL.
 */
public class StringUtils {

    /**
     * The last path segment, e.g. "v.mp4" for "http://host/a/v.mp4".
     */
    public static String getFileName(String url) {
        return url.substring(url.lastIndexOf('/') + 1);
    }

    /**
     * "scheme://host[:port]/", the base URL Retrofit needs.
     */
    public static String getHostName(String url) {
        int end = url.indexOf('/', url.indexOf("://") + 3);
        return (end < 0 ? url : url.substring(0, end)) + "/";
    }
}
