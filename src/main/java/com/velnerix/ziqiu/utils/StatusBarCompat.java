/*
 * Each form ends in setStatusBarColor(activity, color), which clears the translucent-status flag
 * and lets the window draw the bar in the given colour. The one-argument form reads that colour
 * from the theme first, and translucentStatusBar first lets the layout extend under the bar.
 */
package com.velnerix.ziqiu.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar colour and translucency (Lollipop and later; earlier versions keep the default bar).
 */
public class StatusBarCompat {

    /**
     * Colours the status bar with the theme's colorPrimaryDark.
     */
    public static void setStatusBarColor(Activity activity) {
        TypedArray a = activity.obtainStyledAttributes(new int[]{android.R.attr.colorPrimaryDark});
        // Black is used when the theme lacks colorPrimaryDark; recycle must come after the read,
        // because it hands the TypedArray back for reuse.
        int color = a.getColor(0, Color.BLACK);
        a.recycle();
        setStatusBarColor(activity, color);
    }

    public static void setStatusBarColor(Activity activity, int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(color);
        }
    }

    public static void translucentStatusBar(Activity activity) {
        translucentStatusBar(activity, false);
    }

    /**
     * Lays the content out under the status bar; the bar keeps a light shade unless
     * hideStatusBarBackground.
     */
    public static void translucentStatusBar(Activity activity, boolean hideStatusBarBackground) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Content starts at the top of the screen behind the bar, so a view needs its own top
            // space, for example getStatusBarHeight, to stay clear of it.
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        // 0x33000000 is black at alpha 0x33, about 20% opacity.
        setStatusBarColor(activity, hideStatusBarBackground ? Color.TRANSPARENT : 0x33000000);
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Returns 0 when the system defines no status_bar_height dimension.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
