/*
 * Gives list screens a shared pull-to-refresh setup on top of BaseToolbarActivity.
 * initUiAndListener sets the layout manager, wraps the list in a LoadingLayout, and sends refresh,
 * load-more and retry events to the subclass's two abstract methods. onPostCreate then fires the
 * first refresh.
 */
package com.velnerix.ziqiu.views.core;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.broil.support.widget.refresh.MaterialRefreshLayout;
import com.broil.support.widget.refresh.MaterialRefreshListener;
import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.widget.LoadingLayout;

/**
 * A screen with a toolbar and a pull-to-refresh list. The first refresh starts once the subclass
 * has set itself up; pulls and load-more reach onRefresh and onLoadMore.
 */
public abstract class SwipeRefreshActivity extends BaseToolbarActivity {

    @Bind(R.id.materialRefreshLayout)
    protected MaterialRefreshLayout mRefreshLayout;
    @Bind(R.id.recycle_view)
    protected RecyclerView mRecyclerView;
    /**
     * Null until initUiAndListener creates it. From then on it sits in the list's old place in the
     * layout.
     */
    protected LoadingLayout mLoadingLayout;

    public abstract void onRefresh();

    protected abstract void onLoadMore();

    @Override
    public boolean setStatusBar() {
        return true;
    }

    @Override
    public int provideContentView() {
        return R.layout.comm_swiperefresh_layout;
    }

    @Override
    public void initUiAndListener() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mLoadingLayout = LoadingLayout.wrap(mRecyclerView);
        mLoadingLayout.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry goes through autoRefresh rather than calling onRefresh directly, so the
                // refresh indicator shows and the listener below makes the call.
                mRefreshLayout.autoRefresh();
            }
        });
        mRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // The qualified call reaches the activity's onRefresh, not this listener method of
                // the same name.
                SwipeRefreshActivity.this.onRefresh();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                onLoadMore();
            }
        });
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        mRefreshLayout.autoRefresh();
    }
}
