// Stand-in for the yixia VCamera SDK (plain stand-in written from this app's callers): device facts.
package com.yixia.camera.util;

import android.content.Context;
import android.os.Build;

public class DeviceUtils {
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static boolean hasJellyBean() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;
    }
}
