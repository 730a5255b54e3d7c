// Stand-in for the com.broil.support helper library, written from this app's callers.
package com.broil.support.utils;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

public class AppUtils {

    public static String getVersionRELEASE() {
        return Build.VERSION.RELEASE;
    }

    /** The device id, or the Android id when the phone state can't be read; never null (it goes into a header). */
    public static String getImeiCode(Context context) {
        String id = null;
        try {
            id = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
        } catch (SecurityException e) {
            // no READ_PHONE_STATE
        }
        if (id == null) {
            id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        return id == null ? "" : id;
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }
}
