/*
 * Passes each scroll change on to a single listener that may be replaced or left unset. Each
 * callback includes this view along with the new and old offsets.
 */
package com.velnerix.ziqiu.widget.listenerscrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A ScrollView that reports its scroll changes to a ScrollViewListener.
 */
public class ListenerScrollView extends ScrollView {
    private ScrollViewListener mListener;

    public ListenerScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollViewListener(ScrollViewListener listener) {
        mListener = listener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        // The superclass runs first so its own scroll bookkeeping is done before the listener sees
        // the new offsets.
        super.onScrollChanged(x, y, oldx, oldy);
        if (mListener != null) {
            mListener.onScrollChanged(this, x, y, oldx, oldy);
        }
    }
}
