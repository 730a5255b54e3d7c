// Stand-in for the yixia VCamera SDK (plain stand-in written from this app's callers): string check.
package com.yixia.camera.util;

public class StringUtils {
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
