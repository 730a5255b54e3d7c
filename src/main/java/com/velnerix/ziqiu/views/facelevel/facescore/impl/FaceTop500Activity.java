/*
 * Shows a list of UserInfo rows that FaceTop500PresenterImpl fetches for the sex value newInstance
 * puts in the launching intent. initInjector gets the presenter, and initUiAndListener attaches
 * it, binds the sex value and builds an empty adapter. onRefresh asks for the first batch, which
 * arrives in initTop500List, and onLoadMore asks for page mPage, which arrives in setMoreData.
 * Tapping a row leads to the launch screen, to the user's own profile menu or to another user's
 * details, depending on who is logged in.
 */
package com.velnerix.ziqiu.views.facelevel.facescore.impl;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.skocken.efficientadapter.lib.adapter.EfficientRecyclerAdapter;
import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.adapter.itemdecoration.DividerItem2Decoration;
import com.velnerix.ziqiu.adapter.viewholders.FaceTop500ViewHolder;
import com.velnerix.ziqiu.app.ZqApplication;
import com.velnerix.ziqiu.bean.entities.ShareContent;
import com.velnerix.ziqiu.bean.entities.User;
import com.velnerix.ziqiu.bean.entities.UserInfo;
import com.velnerix.ziqiu.model.bus.SwitchMenuEvent;
import com.velnerix.ziqiu.model.rx.RxBus;
import com.velnerix.ziqiu.presenters.facescore.impl.FaceTop500PresenterImpl;
import com.velnerix.ziqiu.views.core.SwipeRefreshActivity;
import com.velnerix.ziqiu.views.facelevel.facescore.IFaceTop500View;
import com.velnerix.ziqiu.views.personal.impl.PersonalDetailsActivity;
import com.velnerix.ziqiu.views.user.impl.LaunchActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FaceTop500Activity extends SwipeRefreshActivity implements IFaceTop500View {

    @Inject
    FaceTop500PresenterImpl mTopPresenterImpl;

    private int mSex;
    /**
     * Page of the last batch requested; refresh resets it to 1, so the first load-more asks for
     * page 2.
     */
    private int mPage = 1;

    EfficientRecyclerAdapter<UserInfo> mTopAdapter;

    @Override
    public void initInjector() {
        // Injection has to run before the next line, or mIPresenter would be set to the still-null
        // field.
        mActivityComponent.inject(this);
        mIPresenter = mTopPresenterImpl;
    }

    @Override
    public void initUiAndListener() {
        super.initUiAndListener();

        Bundle bundle = getIntent().getExtras();
        // Without extras, mSex keeps its default of 0, and that value is still passed to bindData.
        if (bundle != null) {
            mSex = bundle.getInt("sex");
        }
        mTopPresenterImpl.attachView(this);
        mTopPresenterImpl.bindData(mSex);

        setTitleText("颜之巅·中国500强");

        // The adapter starts on an empty list and is filled only by initTop500List and
        // setMoreData.
        mTopAdapter = new EfficientRecyclerAdapter<>(R.layout.face_top500_item, FaceTop500ViewHolder.class, new ArrayList<>());
        mTopAdapter.setOnItemClickListener((parent, view, item, position) -> {
            UserInfo info = item;
            jumpUserInfo(info.uid);
        });
        mRecyclerView.setAdapter(mTopAdapter);
        mRecyclerView.addItemDecoration(new DividerItem2Decoration(getContext(), 1));
    }

    @Override
    public void initTop500List(List<UserInfo> userInfoList) {
        // The refresh indicator is stopped first so that it also stops on the null path.
        mRefreshLayout.finishRefresh();
        // On null, rows already shown stay in place and load-more is turned off.
        if (userInfoList == null) {
            mRefreshLayout.setLoadMore(false);
            return;
        }

        mLoadingLayout.showContent();
        // Load-more stays on only after a full batch: 12 rows turn it on, 7 rows turn it off.
        mRefreshLayout.setLoadMore(userInfoList.size() >= 10);
        // Clearing before adding replaces the list rather than appending to it.
        mTopAdapter.clear();
        mTopAdapter.addAll(userInfoList);

    }

    @Override
    public void setMoreData(List<UserInfo> userInfoList) {
        mRefreshLayout.finishRefreshLoadMore();
        if (userInfoList == null) {
            mRefreshLayout.setLoadMore(false);
            return;
        }
        mRefreshLayout.setLoadMore(userInfoList.size() >= 10);
        // Rows go after the current ones, unlike the replace done after a refresh.
        mTopAdapter.addAll(userInfoList);
    }

    @Override
    public void setShareContent(ShareContent content) {

    }

    @Override
    public void onRefresh() {
        mPage = 1;
        // With no connection no request is sent and only the indicator stops, so the list stays as
        // it was.
        if (mTopPresenterImpl.checkInternet()) {
            mTopPresenterImpl.getTop500List();
        } else {
            mRefreshLayout.finishRefresh();
        }
    }

    @Override
    protected void onLoadMore() {
        // The counter goes up before the internet check, and back down when no request is sent.
        mPage++;
        if (mTopPresenterImpl.checkInternet()) {
            mTopPresenterImpl.loadMoreData(mPage);
        } else {
            mPage--;
            mRefreshLayout.finishLoading();
        }
    }

    public void jumpUserInfo(int uid) {
        User loginUser = ZqApplication.getIns().getLoginUser();
        if (loginUser == null) {
            LaunchActivity.newInstance(mContext);
        } else {
            //判断用户跳转本人信息还是其它用户信息
            if (String.valueOf(uid).equals(loginUser.getId())) {
                // For the user's own row this screen closes and a menu-switch event is posted
                // instead of a details page opening.
                finish();
                RxBus.getDefault().post(new SwitchMenuEvent("4"));
            } else {
                Intent mIntent = new Intent(getContext(), PersonalDetailsActivity.class);
                // The details screen receives the uid as an int extra under "id".
                mIntent.putExtra("id", uid);
                startActivity(mIntent);
            }
        }
    }

    public static void newInstance(Activity context, int sex) {
        Intent intent = new Intent(context, FaceTop500Activity.class);
        // initUiAndListener reads this "sex" extra back into mSex.
        intent.putExtra("sex", sex);
        context.startActivity(intent);
    }
}
