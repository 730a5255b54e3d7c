// Stand-in for the FlycoDialog library (com.flyco.dialog), written from this app's callers.
package com.flyco.dialog.utils;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

public class CornerUtils {

    public static Drawable cornerDrawable(int bgColor, float radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(bgColor);
        drawable.setCornerRadius(radius);
        return drawable;
    }

    /**
     * A pressed/normal selector for a button at the bottom of a dialog: position 0 rounds the
     * bottom-left corner, 1 the bottom-right one, -1 both.
     */
    public static StateListDrawable btnSelector(float radius, int normalColor, int pressColor, int position) {
        StateListDrawable selector = new StateListDrawable();
        selector.addState(new int[]{android.R.attr.state_pressed}, bottomCorners(pressColor, radius, position));
        selector.addState(new int[]{}, bottomCorners(normalColor, radius, position));
        return selector;
    }

    private static Drawable bottomCorners(int color, float radius, int position) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        float left = position == 1 ? 0 : radius;
        float right = position == 0 ? 0 : radius;
        drawable.setCornerRadii(new float[]{0, 0, 0, 0, right, right, left, left});
        return drawable;
    }
}
