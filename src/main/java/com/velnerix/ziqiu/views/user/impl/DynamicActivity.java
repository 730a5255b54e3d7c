/*
 * Lists posts in a pull-to-refresh RecyclerView, showing either the user's own posts or another
 * user's. The "from" extra picks the mode. Without it, the own-list title is set, a right button
 * opens PublishDynamicActivity and uid stays null; with it, uid comes from the "uid" extra.
 * onRefresh and onLoadMore ask DynamicPresenterImpl for pages, which come back through
 * initDynamicData and setMoreData, and a publish event triggers autoRefresh. Tapping an item opens
 * DynamicDetailsActivity for a result that either removes the row or copies its counters back.
 */
package com.velnerix.ziqiu.views.user.impl;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.skocken.efficientadapter.lib.adapter.EfficientAdapter;
import com.skocken.efficientadapter.lib.adapter.EfficientRecyclerAdapter;
import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.adapter.itemdecoration.DividerItemDecoration;
import com.velnerix.ziqiu.adapter.viewholders.DynamicViewHolder;
import com.velnerix.ziqiu.bean.entities.Dynamic;
import com.velnerix.ziqiu.model.bus.PublishDynamicEvent;
import com.velnerix.ziqiu.presenters.user.impl.DynamicPresenterImpl;
import com.velnerix.ziqiu.views.core.SwipeRefreshActivity;
import com.velnerix.ziqiu.views.user.IDynamicView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DynamicActivity extends SwipeRefreshActivity implements IDynamicView {

    @Inject
    public DynamicPresenterImpl mDynamicPresenterImpl;

    private EfficientRecyclerAdapter<Dynamic> mAdapter;
    // 用来记录当前 第几页
    private int mPage;
    /**
     * Stays null on one's own list and is passed to the presenter as it is.
     */
    private Integer uid;
    /**
     * Set to 1 for one's own list; stays 0 otherwise.
     */
    public int from;
    /**
     * Adapter position of the last tapped item, read back in onActivityResult to find the row the
     * detail result belongs to.
     */
    private int mPosition;

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
        mIPresenter = mDynamicPresenterImpl;
    }

    @Override
    public void initUiAndListener() {
        super.initUiAndListener();
        Bundle bundle = this.getIntent().getExtras();
        if (bundle == null || bundle.getString("from") == null) {
            setTitleText("我的颜值秀");
            setRightImage(R.mipmap.add_white);
            from = 1;
        } else {
            setTitleText("TA的颜值秀");
            // A missing "uid" extra gives 0.
            uid = getIntent().getIntExtra("uid", 0);
        }
        mDynamicPresenterImpl.attachView(this);
        // After this registration, publish events arrive in publishDynamic.
        mDynamicPresenterImpl.registerPublishDynamicEvent();
        initDynamicAdapter();
    }


    @Override
    protected void onRightClick() {
        startActivity(new Intent(getContext(), PublishDynamicActivity.class));
    }

    private void initDynamicAdapter() {
        mAdapter = new EfficientRecyclerAdapter<>(R.layout.item_dynamic, DynamicViewHolder.class, new ArrayList<Dynamic>());

        // 动态adapter
        Drawable divider = ContextCompat.getDrawable(getContext(), R.drawable.divider_item_line_thick);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(divider));
        mRecyclerView.setAdapter(mAdapter);

        //设置item的点击事件
        mAdapter.setOnItemClickListener(new EfficientAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(EfficientAdapter adapter, View view, Object item, int position) {
                mPosition = position;

                Dynamic dynamic = (Dynamic) item;
                Intent intent = new Intent(getContext(), DynamicDetailsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("dynamic", dynamic);
                intent.putExtras(bundle);
                // Request code 23 has to match the case handled in onActivityResult.
                startActivityForResult(intent, 23);
            }

        });

    }

    @Override
    public void initDynamicData(List<Dynamic> lists) {
        mRefreshLayout.finishRefresh();
        if (lists == null) {
            // 加载数据失败
            mRefreshLayout.setLoadMore(false);
        } else {
            mLoadingLayout.showContent();
            // Load-more stays enabled only when this page held at least 10 items; for example, 12
            // items keep it on and 7 turn it off.
            mRefreshLayout.setLoadMore(lists.size() >= 10);
            // Clearing first makes a refresh replace the list rather than append to it.
            mAdapter.clear();
            mAdapter.addAll(lists);
        }
    }

    @Override
    public void setMoreData(List<Dynamic> lists) {
        mRefreshLayout.finishRefreshLoadMore();
        if (lists == null) {
            mRefreshLayout.setLoadMore(false);
        } else {
            mRefreshLayout.setLoadMore(lists.size() >= 10);
            mAdapter.addAll(lists);
        }
    }

    @Override
    public void deleteDone(Dynamic position) {
        showToast("动态删除成功");
        // Removes the given Dynamic object itself, not an index.
        mAdapter.remove(position);
    }

    @Override
    public void onRefresh() {
        // A refresh restarts from page 1, so the next load-more asks for page 2.
        mPage = 1;
        if (mDynamicPresenterImpl.checkInternet()) {
            mDynamicPresenterImpl.getDynamicList(uid);
        } else {
            mRefreshLayout.finishRefresh();
        }
    }

    @Override
    protected void onLoadMore() {
        // Advances before the request; offline, no page is asked for, so it goes back.
        mPage++;
        if (mDynamicPresenterImpl.checkInternet()) {
            mDynamicPresenterImpl.loadMoreData(mPage, uid);
        } else {
            mPage--;
            mRefreshLayout.finishLoading();
        }
    }

    @Override
    public void publishDynamic(PublishDynamicEvent loginEvent) {
        mRefreshLayout.autoRefresh();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 23:
                    // 23 动态详情
                    boolean isDelete = data.getBooleanExtra("isDelete", false);
                    if (isDelete) {
                        // Uses the position saved when the item was tapped.
                        mAdapter.removeAt(mPosition);
                    } else {
                        // Copies only the four counters into the existing row object, keeping its
                        // other fields, then redraws the list.
                        Dynamic dynamicO = mAdapter.get(mPosition);
                        Dynamic dynamic = (Dynamic) data.getSerializableExtra("dynamic");
                        dynamicO.browsingNumber = dynamic.browsingNumber;
                        dynamicO.isPraise = dynamic.isPraise;
                        dynamicO.commentNumber = dynamic.commentNumber;
                        dynamicO.praiseNumber = dynamic.praiseNumber;
                        mAdapter.notifyDataSetChanged();
                    }
                    break;

                default:
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

}
