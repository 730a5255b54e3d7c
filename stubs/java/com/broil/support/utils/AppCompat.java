// Stand-in for the com.broil.support helper library, written from this app's callers.
package com.broil.support.utils;

import android.os.Build;

public class AppCompat {
    public static final boolean AFTER_LOLLIPOP = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
}
