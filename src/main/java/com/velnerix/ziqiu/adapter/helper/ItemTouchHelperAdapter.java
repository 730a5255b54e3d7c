/*
 * Declares callbacks for moving an item between positions and dismissing one by position.
 */
package com.velnerix.ziqiu.adapter.helper;

public interface ItemTouchHelperAdapter {

    boolean onItemMove(int fromPosition, int toPosition);
    void onItemDismiss(int position);
}
