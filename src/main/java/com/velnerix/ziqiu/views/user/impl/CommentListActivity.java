/*
 * Shows a paged, pull-to-refresh list of comments for the object whose id comes in the intent
 * extras. Refresh and load-more requests go through the presenter, which answers through
 * initCommentData for the first page and setMoreData for later pages. Both callbacks stop their
 * loading indicator and decide whether another page may be requested. mPage holds the page number
 * of the last request.
 */
package com.velnerix.ziqiu.views.user.impl;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;

import com.skocken.efficientadapter.lib.adapter.EfficientRecyclerAdapter;
import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.adapter.itemdecoration.DividerItemDecoration;
import com.velnerix.ziqiu.adapter.viewholders.CommentViewHolder;
import com.velnerix.ziqiu.bean.entities.Comment;
import com.velnerix.ziqiu.presenters.user.impl.CommentListPresenterImpl;
import com.velnerix.ziqiu.views.core.SwipeRefreshActivity;
import com.velnerix.ziqiu.views.user.ICommentListView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CommentListActivity extends SwipeRefreshActivity implements ICommentListView{

    @Inject
    CommentListPresenterImpl mCommentListPresenterImpl;

    private EfficientRecyclerAdapter<Comment> mCommentAdapter;

    /**
     * Reset to 1 on refresh, raised by load-more, and rolled back when the device is offline.
     */
    private int mPage;

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
        mIPresenter = mCommentListPresenterImpl;
    }

    @Override
    public void initUiAndListener() {
        super.initUiAndListener();
        Bundle bundle = getIntent().getExtras();
        // Without extras, no id is bound on the presenter.
        if(bundle != null){
            int oid = bundle.getInt("id");
            mCommentListPresenterImpl.bindData(oid);
        }
        mCommentListPresenterImpl.attachView(this);
        setTitleText("评论列表");
        mCommentAdapter = new EfficientRecyclerAdapter<>(R.layout.item_comment, CommentViewHolder.class, new ArrayList<Comment>());
        Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.divider_item_line);
        mRecyclerView.setAdapter(mCommentAdapter);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(drawable));
    }

    @Override
    public void initCommentData(List<Comment> commentList) {
        mRefreshLayout.finishRefresh();
        // A null result disables load-more and leaves the current list as it is.
        if(commentList == null){
            mRefreshLayout.setLoadMore(false);
        }else {
            mLoadingLayout.showContent();
            // Fewer than 10 items is taken as the last page: 7 comments disables load-more, while
            // 10 keeps it on.
            mRefreshLayout.setLoadMore(commentList.size() >= 10);
            // Clearing first makes a refresh replace the list instead of appending to it.
            mCommentAdapter.clear();
            mCommentAdapter.addAll(commentList);
        }
    }

    @Override
    public void setMoreData(List<Comment> commentList) {
        mRefreshLayout.finishRefreshLoadMore();
        if(commentList == null){
            mRefreshLayout.setLoadMore(false);
        }else {
            mRefreshLayout.setLoadMore(commentList.size() >= 10);
            mCommentAdapter.addAll(commentList);
        }
    }

    @Override
    public void onRefresh() {
        mPage = 1;
        if (mCommentListPresenterImpl.checkInternet()) {
            mCommentListPresenterImpl.getCommentList();
        } else {
            mRefreshLayout.finishRefresh();
        }
    }

    @Override
    protected void onLoadMore() {
        // Raised before the request so the presenter gets the next page; when offline it is
        // undone, for example from 2 back to 1, so the next attempt asks for page 2 again.
        mPage++;
        if (mCommentListPresenterImpl.checkInternet()) {
            mCommentListPresenterImpl.loadMoreData(mPage);
        } else {
            mPage--;
            mRefreshLayout.finishLoading();
        }
    }

}
