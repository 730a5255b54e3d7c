/*
 * Reserves a gap after each list item except the last and paints the divider drawable into that
 * gap. getItemOffsets and onDraw skip the same item through isLast, so space is reserved exactly
 * where a divider is drawn. Orientation picks either the bottom edge or the right edge.
 */
package com.velnerix.ziqiu.adapter.itemdecoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws the divider between the items of a list: below each item but the last (or to its right
 * for a horizontal list), as thick as the drawable's intrinsic size.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    private final Drawable mDivider;
    private final boolean mVertical;

    public DividerItemDecoration(Drawable divider) {
        this(divider, LinearLayoutManager.VERTICAL);
    }

    /**
     * Package-private so subclasses in this package, such as DividerItem2Decoration, can pick the
     * orientation; any value other than VERTICAL is treated as horizontal.
     */
    DividerItemDecoration(Drawable divider, int orientation) {
        mDivider = divider;
        mVertical = orientation == LinearLayoutManager.VERTICAL;
    }

    private boolean isLast(View view, RecyclerView parent, RecyclerView.State state) {
        // Compares against the total item count, not the visible children: with 5 items only
        // adapter position 4 counts as last.
        return parent.getChildAdapterPosition(view) == state.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (isLast(view, parent, state)) {
            outRect.setEmpty();
        } else if (mVertical) {
            outRect.set(0, 0, 0, mDivider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, mDivider.getIntrinsicWidth(), 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent, state)) {
                continue;
            }
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (mVertical) {
                // Starts just below the child's bottom margin and adds its translation, so the
                // divider follows the item during animations; it spans the parent's width inside
                // its padding.
                int top = child.getBottom() + lp.bottomMargin + Math.round(child.getTranslationY());
                mDivider.setBounds(parent.getPaddingLeft(), top,
                        parent.getWidth() - parent.getPaddingRight(), top + mDivider.getIntrinsicHeight());
            } else {
                int left = child.getRight() + lp.rightMargin + Math.round(child.getTranslationX());
                mDivider.setBounds(left, parent.getPaddingTop(),
                        left + mDivider.getIntrinsicWidth(), parent.getHeight() - parent.getPaddingBottom());
            }
            mDivider.draw(c);
        }
    }
}
