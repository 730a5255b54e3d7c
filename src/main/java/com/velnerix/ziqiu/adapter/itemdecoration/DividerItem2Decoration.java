package com.velnerix.ziqiu.adapter.itemdecoration;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

/**
 * A DividerItemDecoration drawing the theme's list divider, for a list of the given orientation
 * (LinearLayoutManager.VERTICAL or HORIZONTAL).
 */
public class DividerItem2Decoration extends DividerItemDecoration {

    public DividerItem2Decoration(Context context, int orientation) {
        super(listDivider(context), orientation);
    }

    private static Drawable listDivider(Context context) {
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        Drawable divider = a.getDrawable(0);
        a.recycle();
        return divider;
    }
}
