// Stand-in for the com.broil.support helper library, written from this app's callers.
package com.broil.support.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListAdapter;

public class ViewUtils {

    /** Sets the grid's height to the sum of its rows, so it shows every item without scrolling. */
    public static void setGridViewHeightBasedOnChildren(GridView gridView, Context context) {
        ListAdapter adapter = gridView.getAdapter();
        if (adapter == null) {
            return;
        }
        // measuring at screen width settles the column count
        gridView.measure(View.MeasureSpec.makeMeasureSpec(context.getResources().getDisplayMetrics().widthPixels,
                View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        int columns = Math.max(1, gridView.getNumColumns());
        int height = gridView.getPaddingTop() + gridView.getPaddingBottom();
        for (int i = 0; i < adapter.getCount(); i += columns) {
            int row = 0;
            for (int j = i; j < Math.min(i + columns, adapter.getCount()); j++) {
                View item = adapter.getView(j, null, gridView);
                item.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                row = Math.max(row, item.getMeasuredHeight());
            }
            height += row + (i > 0 ? gridView.getVerticalSpacing() : 0);
        }
        ViewGroup.LayoutParams params = gridView.getLayoutParams();
        params.height = height;
        gridView.setLayoutParams(params);
    }
}
