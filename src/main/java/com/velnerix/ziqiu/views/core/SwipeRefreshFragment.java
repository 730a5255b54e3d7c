/*
 * Fits a pull-to-refresh list into BaseFragment's setup order, so subclasses only supply the
 * layout, onRefresh and onLoadMore. Retry taps on the LoadingLayout and pulls on the refresh
 * layout both end in the subclass's onRefresh.
 */
package com.velnerix.ziqiu.views.core;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.broil.support.widget.refresh.MaterialRefreshLayout;
import com.broil.support.widget.refresh.MaterialRefreshListener;
import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.widget.LoadingLayout;

/**
 * A page with a pull-to-refresh list: initUI binds the views (the subclass's too), initData starts
 * the first refresh; pulls and load-more reach onRefresh and onLoadMore.
 */
public abstract class SwipeRefreshFragment extends BaseFragment {

    @Bind(R.id.materialRefreshLayout)
    protected MaterialRefreshLayout mRefreshLayout;
    @Bind(R.id.recycle_view)
    protected RecyclerView mRecyclerView;
    protected LoadingLayout mLoadingLayout;

    public abstract void onRefresh();

    protected abstract void onLoadMore();

    @Override
    public void initUI(View view) {
        // Binding with this fragment fills the @Bind fields of subclasses too. A subclass that
        // overrides initUI must call this first, before touching any bound view.
        ButterKnife.bind(this, view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mLoadingLayout = LoadingLayout.wrap(mRecyclerView);
        mLoadingLayout.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mRefreshLayout.autoRefresh();
            }
        });
        mRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Qualified so it calls the fragment's onRefresh, not this listener method.
                SwipeRefreshFragment.this.onRefresh();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                onLoadMore();
            }
        });
    }

    @Override
    public void initData() {
        // BaseFragment calls initData after initUI, so the listener is already set when this
        // refresh reaches onRefresh.
        mRefreshLayout.autoRefresh();
    }
}
