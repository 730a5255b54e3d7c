/*
 * Pages through groups of Present items, one page per inner list, each page showing its group in a
 * four-column grid. instantiateItem inflates a page, gives its RecyclerView a grid layout, an item
 * adapter and a divider decoration, then adds the page to both the container and viewList.
 * destroyItem removes the page from both. Because getItemPosition reports every page as gone,
 * calling notifyDataSetChanged on the pager rebuilds all pages from mPresenterList.
 */
package com.velnerix.ziqiu.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.skocken.efficientadapter.lib.adapter.EfficientRecyclerAdapter;
import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.adapter.itemdecoration.GridDividerItemDecoration;
import com.velnerix.ziqiu.adapter.viewholders.GiftInnerViewHolder;
import com.velnerix.ziqiu.bean.entities.Present;

import java.util.ArrayList;
import java.util.List;

public class GiftPagerAdapter extends PagerAdapter {
    private List<List<Present>> mPresenterList;
    private Context mContext;
    private List<View> viewList;

    public GiftPagerAdapter(Context context, List<List<Present>> presenterList) {
        mContext = context;
        mPresenterList = presenterList;
        viewList = new ArrayList<>();
    }

    @Override
    public int getCount() {
        // A null group list gives zero pages instead of a NullPointerException.
        return mPresenterList == null ? 0 : mPresenterList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the page key, so a reference comparison
        // is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The page is inflated without a parent, so its root's layout parameters from XML are not
        // applied; container.addView then gives it default ones.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_mygift, null);
        List<Present> presents = mPresenterList.get(position);
        RecyclerView recycle_view = (RecyclerView) view.findViewById(R.id.recycle_view);
        final EfficientRecyclerAdapter<Present> adapter = new EfficientRecyclerAdapter<>(R.layout.item_mygiht_inner,
                GiftInnerViewHolder.class, presents);
        // The span count of 4 must match the column count passed to the divider decoration below,
        // or the dividers will not line up with the columns.
        recycle_view.setLayoutManager(new GridLayoutManager(mContext, 4));
        recycle_view.setAdapter(adapter);
        recycle_view.addItemDecoration(new GridDividerItemDecoration(mContext.getResources().getDrawable(R.drawable
                .divider_item_gift_h), mContext.getResources().getDrawable(R.drawable.divider_item_gift), 4));
        adapter.notifyDataSetChanged();
        // viewList holds the pages that are currently created; destroyItem removes them again.
        viewList.add(view);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // the page view is the object returned by instantiateItem
        container.removeView((View) object);
        viewList.remove(object);
    }

    @Override
    public int getItemPosition(Object object) {
        // With POSITION_NONE the pager destroys and recreates every page on each
        // notifyDataSetChanged, so replaced or regrouped presents show up.
        return POSITION_NONE;
    }
}
