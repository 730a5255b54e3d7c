/*
 * Lists either the users the current user follows or their followers, chosen by the ARG_TYPE
 * extra, in a pull-to-refresh list with paging. initUiAndListener attaches the injected presenter,
 * passes it the type, clears the unread count and wires adapter clicks to follow actions, the
 * profile screen and chat. onRefresh and onLoadMore keep the page counter and ask the presenter
 * for data, which returns through initFollowerData and setMoreData. Other callbacks let the
 * presenter remove or redraw one row, open chat and show rose dialogs.
 */
package com.velnerix.ziqiu.views.apply.impl;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;

import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.adapter.FollowerAdapter;
import com.velnerix.ziqiu.adapter.itemdecoration.DividerItemDecoration;
import com.velnerix.ziqiu.bean.entities.Contact;
import com.velnerix.ziqiu.presenters.apply.impl.FollowerPresenterImpl;
import com.velnerix.ziqiu.utils.Utils;
import com.velnerix.ziqiu.views.apply.IFollowersView;
import com.velnerix.ziqiu.views.common.impl.WelcomeActivity;
import com.velnerix.ziqiu.views.core.SwipeRefreshActivity;
import com.velnerix.ziqiu.views.personal.impl.PersonalDetailsActivity;
import com.velnerix.ziqiu.widget.customdialog.RoseAlertDialog;
import com.velnerix.ziqiu.widget.customdialog.RoseReduceDialog;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 功能描述：粉丝和关注<br>
 */

public class FollowerActivity extends SwipeRefreshActivity implements IFollowersView {

    /**
     * Intent extra key holding FOLLOWING or FOLLOWER.
     */
    public static final String ARG_TYPE = "follow_type";//标识，粉丝 或 关注
    public static final int FOLLOWING = 1;//关注
    public static final int FOLLOWER = 2;//粉丝
    private boolean isBackToMainActivity;

    @Inject
    FollowerPresenterImpl mFollowerPresenter;

    FollowerAdapter mFollowerAdapter;

    private int mType;

    /**
     * Page counter starting at 1: reset on refresh, raised by onLoadMore and lowered again when
     * offline.
     */
    private int mPage = 1;

    public static void newInstance(Activity activity, int type) {
        Intent intent = new Intent(activity, FollowerActivity.class);
        intent.putExtra(ARG_TYPE, type);
        activity.startActivity(intent);
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
        mIPresenter = mFollowerPresenter;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void initUiAndListener() {
        super.initUiAndListener();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mType = bundle.getInt(ARG_TYPE);
            isBackToMainActivity = getIntent().getBooleanExtra("isBackToMainActivity", false);
        }
        // Any value other than FOLLOWING, including 0 when the intent has no extras, gets the
        // followers title.
        setTitleText(mType == FOLLOWING ? getString(R.string.following) : getString(R.string.followers));

        mFollowerPresenter.attachView(this);

        // mType goes both to the presenter here and to the adapter below.
        mFollowerPresenter.bindData(mType);

        mFollowerPresenter.clearUnreadCount();

        mFollowerAdapter = new FollowerAdapter(new ArrayList<>(), mType);
        // Follow button taps go to submitFollowUser; the row is not changed here.
        mFollowerAdapter.setOnFollowClickListener(contact -> {
            //关注/取消关注
            mFollowerPresenter.submitFollowUser(contact);
        });
        mFollowerAdapter.setOnAvatarClickListener(contact -> {
            //点击头像--跳转到个人中心
            PersonalDetailsActivity.newInstance(mContext, Utils.toInt(contact.getId()));
        });
        //点击条目-聊天
        mFollowerAdapter.setOnItemClickListener((adapter, view, contact, position) ->
                mFollowerPresenter.queryCanChat(contact));
        Drawable divide = ContextCompat.getDrawable(mContext, R.drawable.divider_item_gray);

        mRecyclerView.addItemDecoration(new DividerItemDecoration(divide));
        mRecyclerView.setAdapter(mFollowerAdapter);
    }

    @Override
    public void initFollowerData(List<Contact> contacts) {
        // The refresh indicator is stopped in both branches. A null list only turns off load-more
        // and keeps the current rows; otherwise the rows are replaced and load-more stays on for a
        // full page, e.g. 10 or more items enable it and 9 disable it.
        mRefreshLayout.finishRefresh();
        if (contacts == null) {
            mRefreshLayout.setLoadMore(false);
        } else {
            mLoadingLayout.showContent();

            mRefreshLayout.setLoadMore(contacts.size() >= 10);
            mFollowerAdapter.clear();
            mFollowerAdapter.addAll(contacts);
        }
    }

    @Override
    public void setMoreData(List<Contact> contacts) {
        // Appends rather than replaces; the same 10-item threshold decides if another page may be
        // asked for.
        mRefreshLayout.finishRefreshLoadMore();
        if (contacts == null) {
            mRefreshLayout.setLoadMore(false);
        } else {
            mRefreshLayout.setLoadMore(contacts.size() >= 10);
            mFollowerAdapter.addAll(contacts);
        }
    }

    @Override
    public void removeContact(Contact contact) {
        mFollowerAdapter.remove(contact);
    }

    @Override
    public void notifyContactChanged(Contact contact) {
        // The row is found by the adapter's indexOf and redrawn in place.
        int position = mFollowerAdapter.indexOf(contact);
        mFollowerAdapter.notifyItemChanged(position);
    }

    /**
     * 显示 获取玫瑰花余额的 Dialog
     */
    @Override
    public void showRoseRemainAlert(String content) {
        new RoseAlertDialog(mContext)
                .setContent(content)
                .setSummary(getString(R.string.alert_get_rose_summary))
                .show();
    }

    /**
     * 跳转到聊天界面
     */
    @Override
    public void jump2ChatActivity(String hxId) {
        ChatActivity.newInstance(mContext, hxId);
    }

    /**
     * 显示 花朵变化数的 Dialog
     */
    @Override
    public void showRoseUseDialog(int count) {
        // Only a positive count shows the dialog, which closes itself after 1000 ms.
        if (count > 0) {
            new RoseReduceDialog(mContext)
                    .setReduceCount(count)
                    .autoDismissDelay(1000L)
                    .autoDismiss(true)
                    .show();
        }
    }

    @Override
    public void onRefresh() {
        // Refresh always restarts at page 1; when offline only the indicator is stopped.
        mPage = 1;
        if (mFollowerPresenter.checkInternet()) {
            mFollowerPresenter.getFollowerList();
        } else {
            mRefreshLayout.finishRefresh();
        }
    }

    @Override
    protected void onLoadMore() {
        // The page is raised before the request, e.g. from 1 to 2; if offline it goes back to 1,
        // so the next attempt asks for the same page.
        mPage += 1;
        if (mFollowerPresenter.checkInternet()) {
            mFollowerPresenter.loadMoreData(mPage);
        } else {
            mPage -= 1;
            mRefreshLayout.finishLoading();
        }
    }

    @Override
    public void finish() {
        // When the intent asked for it, WelcomeActivity is started in a new, cleared task before
        // this screen closes.
        if (isBackToMainActivity) {
            Intent intent = new Intent(this, WelcomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
        super.finish();
    }
}
