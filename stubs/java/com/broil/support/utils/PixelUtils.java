// Stand-in for the com.broil.support helper library, written from this app's callers.
package com.broil.support.utils;

import android.content.Context;

public class PixelUtils {

    public static int dp2px(float dp, Context context) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
