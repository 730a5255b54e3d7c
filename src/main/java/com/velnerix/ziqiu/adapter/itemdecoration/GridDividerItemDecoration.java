package com.velnerix.ziqiu.adapter.itemdecoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Gaps between the cells of a grid of spanCount columns, shared evenly so that every column keeps
 * the same width: the horizontal drawable fills the gaps between rows (its intrinsic height), the
 * vertical one the gaps between columns (its intrinsic width). No gap at the outer edges.
 */
public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final Drawable mHorizontal;
    private final Drawable mVertical;
    private final int mSpanCount;
    private final Rect mBounds = new Rect();

    /** A spanCount of 0 takes the span count of the GridLayoutManager. */
    public GridDividerItemDecoration(Drawable horizontal, Drawable vertical, int spanCount) {
        mHorizontal = horizontal;
        mVertical = vertical;
        mSpanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int span = mSpanCount > 0 ? mSpanCount : ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        int position = parent.getChildAdapterPosition(view);
        int column = position % span;
        int gap = mVertical.getIntrinsicWidth();
        outRect.set(column * gap / span, position < span ? 0 : mHorizontal.getIntrinsicHeight(),
                gap - (column + 1) * gap / span, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            parent.getDecoratedBoundsWithMargins(child, mBounds);
            mHorizontal.setBounds(mBounds.left, mBounds.top, mBounds.right, child.getTop());
            mHorizontal.draw(c);
            mVertical.setBounds(mBounds.left, child.getTop(), child.getLeft(), child.getBottom());
            mVertical.draw(c);
            mVertical.setBounds(child.getRight(), child.getTop(), mBounds.right, child.getBottom());
            mVertical.draw(c);
        }
    }
}
