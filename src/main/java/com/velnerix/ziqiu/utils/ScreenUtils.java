/*
 * Converts units to pixels with the display metrics: dp times density, and sp times scaledDensity,
 * which follows the font size setting. The int forms round to the nearest pixel, so 10dp at
 * density 2.0 gives 20px.
 */
package com.velnerix.ziqiu.utils;

import android.content.Context;

public class ScreenUtils {

    public static int getScreenW(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static float dpToPx(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static int dpToPxInt(Context context, float dp) {
        return Math.round(dpToPx(context, dp));
    }

    public static int sp2px(Context context, float sp) {
        return Math.round(sp * context.getResources().getDisplayMetrics().scaledDensity);
    }
}
