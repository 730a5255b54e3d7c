package com.velnerix.ziqiu.adapter.helper;

import android.support.v7.widget.RecyclerView;

/**
 * Listener for manual initiation of a drag.
 */
public interface OnStartDragListener {

    /**
     * The holder passed is the row that should start dragging.
     */
    void onStartDrag(RecyclerView.ViewHolder viewHolder);
}
