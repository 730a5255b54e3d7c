// Stand-in for the com.broil.support helper library, written from this app's callers.
package com.broil.support.utils;

import android.util.Log;

public class Logger {
    private static final String TAG = "Logger";

    public static void v(String msg) {
        Log.v(TAG, msg);
    }
}
