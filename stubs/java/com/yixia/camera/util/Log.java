// Stand-in for the yixia VCamera SDK (plain stand-in written from this app's callers): debug log.
package com.yixia.camera.util;

public class Log {
    public static void d(String tag, String msg) {
        android.util.Log.d(tag, msg);
    }
}
