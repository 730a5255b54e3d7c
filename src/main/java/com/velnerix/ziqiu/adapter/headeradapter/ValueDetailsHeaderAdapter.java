/*
 * Splits a value-level list into header and detail rows for a RecyclerView. getItemViewType marks
 * each ValueLevelDetail.ValueLevel entry as DETAIL and everything else as HEADER. The library then
 * feeds that code to getViewHolderClass and getLayoutResId, which pick ValueLevelNewViewHolder
 * with item_valueleveldetails_new or ValueLevelHeaderHolder with item_valuedetailsheader.
 */
package com.velnerix.ziqiu.adapter.headeradapter;

import com.skocken.efficientadapter.lib.adapter.EfficientRecyclerAdapter;
import com.skocken.efficientadapter.lib.viewholder.EfficientViewHolder;
import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.adapter.viewholders.ValueLevelHeaderHolder;
import com.velnerix.ziqiu.adapter.viewholders.ValueLevelNewViewHolder;
import com.velnerix.ziqiu.bean.entities.ValueLevelDetail;

import java.util.List;

public class ValueDetailsHeaderAdapter extends EfficientRecyclerAdapter {

    public ValueDetailsHeaderAdapter(List objects) {
        super(objects);
    }
    public final static int HEADER = 1;
    public final static int DETAIL = 2;

    @Override
    public int getItemViewType(int position) {
        // Decided by type rather than position, so a header object anywhere in the list, not only
        // at index 0, gets the header layout.
        if (get(position) instanceof ValueLevelDetail.ValueLevel) {
            return DETAIL;
        } else {
            return HEADER;
        }
    }
    @Override
    public Class<? extends EfficientViewHolder> getViewHolderClass(int viewType) {
        // Unknown codes yield a null class and layout 0, but getItemViewType never produces one.
        Class<? extends EfficientViewHolder> viewHolder = null;
        switch (viewType) {
            case HEADER:
                viewHolder = ValueLevelHeaderHolder.class;
                break;
            case DETAIL:
                viewHolder = ValueLevelNewViewHolder.class;
                break;
            default:
                break;
        }
        return viewHolder;
    }

    @Override
    public int getLayoutResId(int viewType) {
        int layoutId = 0;
        switch (viewType) {
            case HEADER:
                layoutId = R.layout.item_valuedetailsheader;
                break;
            case DETAIL:
                layoutId = R.layout.item_valueleveldetails_new;
                break;
            default:
                break;
        }
        return layoutId;
    }
}
