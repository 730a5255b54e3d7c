// Stand-in for the yixia VCamera SDK (plain stand-in written from this app's callers): the host app's package name.
package com.yixia.camera;

import android.content.Context;

public class VCamera {
    public static String getPackageName() {
        try {
            return ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null)).getPackageName();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
