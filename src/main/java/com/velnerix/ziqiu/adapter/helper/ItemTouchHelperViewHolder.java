/*
 * Declares callbacks a view holder receives when its item becomes selected or is cleared.
 */
package com.velnerix.ziqiu.adapter.helper;

public interface ItemTouchHelperViewHolder {

    void onItemSelected();
    void onItemClear();
}
