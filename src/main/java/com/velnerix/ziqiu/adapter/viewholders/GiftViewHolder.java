/*
 * Binds a list of gifts into a nested four-column grid. GiftInnerViewHolder draws each cell from
 * item_mygiht_inner.
 */
package com.velnerix.ziqiu.adapter.viewholders;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.skocken.efficientadapter.lib.adapter.EfficientRecyclerAdapter;
import com.skocken.efficientadapter.lib.viewholder.EfficientViewHolder;
import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.adapter.itemdecoration.GridDividerItemDecoration;
import com.velnerix.ziqiu.bean.entities.Present;

import java.util.List;

public class GiftViewHolder extends EfficientViewHolder<List<Present>> {
    /**
     * Holds the single decoration added to the nested list, kept so that a rebind can tell it
     * already exists.
     */
    private GridDividerItemDecoration mDivider;

    public GiftViewHolder(View itemView) {
        super(itemView);

    }

    @Override
    protected void updateView(Context context, List<Present> object) {

        RecyclerView recycle_view =  findViewByIdEfficient(R.id.recycle_view);
        // A new adapter over the bound list is created on every bind and replaces the previous
        // one.
        EfficientRecyclerAdapter<Present> adapter= new EfficientRecyclerAdapter<>(R.layout.item_mygiht_inner,GiftInnerViewHolder.class, object);
        recycle_view.setLayoutManager(new GridLayoutManager(context, 4));
        recycle_view.setAdapter(adapter);
        // The divider is created and added only once per holder. Without this check, each rebind
        // would stack another decoration and widen the gaps.
        if (mDivider == null) {
            mDivider = new GridDividerItemDecoration(context.getResources().getDrawable(R.drawable.divider_item_gift_h),context.getResources().getDrawable(R.drawable.divider_item_gift), 4);
            recycle_view.addItemDecoration(mDivider);
        }
        adapter.notifyDataSetChanged();
    }

}
