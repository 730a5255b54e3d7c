/*
 * Checks and requests the app's exemption from Android battery optimizations on API 23 and later.
 * Callers are expected to ask needsDozeOptOut first, and launch the intent from
 * getDozeOptOutSystemIntent only when it returns true.
 */
package com.velnerix.ziqiu.utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;

public class DisableDozeUtil {
    public static boolean needsDozeOptOut(Context ctx) {
        // The SDK check short-circuits, so isIgnoringBatteryOptimizations, which exists only from
        // API 23, is never reached on older systems.
        return (
            Build.VERSION.SDK_INT >= 23 &&
                !((PowerManager)ctx.getSystemService(Context.POWER_SERVICE))
                    .isIgnoringBatteryOptimizations("com.velnerix.ziqiu")
        );
    }

    @TargetApi(23)
    public static Intent getDozeOptOutSystemIntent() {
        Uri.Builder uriBuilder = new Uri.Builder();
        uriBuilder.scheme("package");
        // Yields "package:com.velnerix.ziqiu"; this package name must match the one checked in
        // needsDozeOptOut.
        uriBuilder.opaquePart("com.velnerix.ziqiu");

        // The action string is the system's request-ignore-battery-optimizations settings action,
        // and it needs the package URI as its data.
        return new Intent(
            "android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS",
            uriBuilder.build()
        );
    }
}
