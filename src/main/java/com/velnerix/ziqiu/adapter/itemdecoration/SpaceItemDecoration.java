package com.velnerix.ziqiu.adapter.itemdecoration;

import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A blank space of the given size between the items of a list of the given orientation
 * (LinearLayoutManager.HORIZONTAL or VERTICAL).
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int mSpace;
    private final int mOrientation;

    public SpaceItemDecoration(int space, int orientation) {
        mSpace = space;
        mOrientation = orientation;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) > 0) {
            if (mOrientation == LinearLayoutManager.HORIZONTAL) {
                outRect.left = mSpace;
            } else {
                outRect.top = mSpace;
            }
        }
    }
}
