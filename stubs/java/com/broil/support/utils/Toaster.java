// Stand-in for the com.broil.support helper library, written from this app's callers.
package com.broil.support.utils;

import android.content.Context;
import android.widget.Toast;

/** One reused short Toast. */
public class Toaster {
    private static Toast sToast;

    public static void showToast(Context context, String msg) {
        if (sToast == null) {
            sToast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
        } else {
            sToast.setText(msg);
        }
        sToast.show();
    }

    public static void showToast(Context context, int msgId) {
        showToast(context, context.getString(msgId));
    }

    /** Drops the kept Toast (one already showing finishes). */
    public static void recycle() {
        sToast = null;
    }
}
