package com.velnerix.ziqiu.widget.listenerscrollview;

import android.widget.ScrollView;

/**
 * Told each time a ListenerScrollView scrolls, with the new and the old scroll position.
 */
public interface ScrollViewListener {
    void onScrollChanged(ScrollView view, int x, int y, int oldx, int oldy);
}
