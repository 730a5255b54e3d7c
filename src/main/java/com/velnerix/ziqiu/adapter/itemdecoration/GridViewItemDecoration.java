package com.velnerix.ziqiu.adapter.itemdecoration;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Even gaps of the divider's size between the cells of a GridLayoutManager grid, whatever its
 * span count.
 */
public class GridViewItemDecoration extends GridDividerItemDecoration {

    public GridViewItemDecoration(Context context, Drawable divider) {
        super(divider, divider, 0);
    }
}
