/*
 * Holds a pointer's gravity and color, both public and defaulting to centered white. The setters
 * return this same instance, so calls can be chained.
 */
package com.velnerix.ziqiu.widget.tourguide;

import android.graphics.Color;
import android.view.Gravity;

public class Pointer {
    public int mGravity = Gravity.CENTER;
    public int mColor = Color.WHITE;

    public Pointer(int gravity, int color) {
        this.mGravity = gravity;
        this.mColor = color;
    }

    public Pointer() {
        this(Gravity.CENTER, Color.parseColor("#FFFFFF"));
    }

    public Pointer setColor(int mColor) {
        this.mColor = mColor;
        return this;
    }

    public Pointer setGravity(int mGravity) {
        this.mGravity = mGravity;
        return this;
    }

}
