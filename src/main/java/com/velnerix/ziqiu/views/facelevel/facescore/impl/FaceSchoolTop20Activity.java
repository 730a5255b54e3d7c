/*
 * Lists the users of one school for a given city, school type id and sex, and opens a user's
 * profile on tap. The intent extras reach the presenter once through bindData, so later requests
 * pass at most a page number. Results come back in initTop20BeautyData for the first page and
 * setMoreData for later ones. Tapping your own entry closes the screen and posts a menu event
 * instead of opening a profile.
 */
package com.velnerix.ziqiu.views.facelevel.facescore.impl;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;

import com.skocken.efficientadapter.lib.adapter.EfficientRecyclerAdapter;
import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.adapter.viewholders.FaceScoreSchoolTop20ViewHolder;
import com.velnerix.ziqiu.app.ZqApplication;
import com.velnerix.ziqiu.bean.entities.ShareContent;
import com.velnerix.ziqiu.bean.entities.User;
import com.velnerix.ziqiu.bean.entities.UserInfo;
import com.velnerix.ziqiu.model.bus.SwitchMenuEvent;
import com.velnerix.ziqiu.model.rx.RxBus;
import com.velnerix.ziqiu.presenters.facescore.impl.FaceSchoolTop20PresenterImpl;
import com.velnerix.ziqiu.views.core.SwipeRefreshActivity;
import com.velnerix.ziqiu.views.facelevel.facescore.IFaceSchoolTop20View;
import com.velnerix.ziqiu.views.personal.impl.PersonalDetailsActivity;
import com.velnerix.ziqiu.views.user.impl.LaunchActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FaceSchoolTop20Activity extends SwipeRefreshActivity implements IFaceSchoolTop20View {

    @Inject
    FaceSchoolTop20PresenterImpl mTopBeautyPresenterImpl;

    @Bind(R.id.tv_schoolname)
    TextView schoolNameText;

    private EfficientRecyclerAdapter<UserInfo> mBeautyAdapter;

    /**
     * School id that the school grid passes from the tapped FaceScoreMain row.
     */
    private long mTypeId;
    private long mCityId;
    private String mSchoolName;

    /**
     * Page last requested: refresh sets it to 1, and onLoadMore raises it before each request.
     */
    private int mPage;

    private int mSex;

    @Override
    public int provideContentView() {
        return R.layout.face_school_top20_layout;
    }

    @Override
    public void initInjector() {

        mActivityComponent.inject(this);
        mIPresenter = mTopBeautyPresenterImpl;
    }

    @Override
    public void initUiAndListener() {
        super.initUiAndListener();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // These keys use "cityId" and "typeId", matching newInstance below. Without extras,
            // the ids stay 0, the name stays null and the sex stays 0.
            mSex = bundle.getInt("sex",2);
            mCityId = bundle.getLong("cityId");
            mTypeId = bundle.getLong("typeId");
            mSchoolName = bundle.getString("school");
        }
        mTopBeautyPresenterImpl.attachView(this);
        mTopBeautyPresenterImpl.bindData(mSex,mCityId, mTypeId);
        // The school name fills both the title and the label.
        setTitleText(mSchoolName);
        schoolNameText.setText(mSchoolName);
        mBeautyAdapter = new EfficientRecyclerAdapter<>(R.layout.face_school_top20_item, FaceScoreSchoolTop20ViewHolder.class, new ArrayList<UserInfo>());
        // The row object is cast to UserInfo, and its uid picks the profile to open.
        mBeautyAdapter.setOnItemClickListener((adapter, view, o, position) -> jumpUserInfo(((UserInfo) o).uid));
        mRecyclerView.setAdapter(mBeautyAdapter);
    }

    @Override
    public void initTop20BeautyData(List<UserInfo> userInfoList) {
        mRefreshLayout.finishRefresh();

        // A null result keeps the rows already shown and only turns load-more off; 10 or more rows
        // keep load-more on.
        if (userInfoList == null) {
            mRefreshLayout.setLoadMore(false);
        } else {
            mLoadingLayout.showContent();
            mRefreshLayout.setLoadMore(userInfoList.size() >= 10);
            mBeautyAdapter.clear();
            mBeautyAdapter.addAll(userInfoList);
        }
    }

    @Override
    public void setMoreData(List<UserInfo> userInfoList) {
        // Appends a later page; with 9 rows or fewer, or with null, load-more is turned off.
        mRefreshLayout.finishRefreshLoadMore();
        if (userInfoList == null) {
            mRefreshLayout.setLoadMore(false);
        } else {
            mRefreshLayout.setLoadMore(userInfoList.size() >= 10);
            mBeautyAdapter.addAll(userInfoList);
        }
    }

    @Override
    public void onRefresh() {
        mPage = 1;
        if (mTopBeautyPresenterImpl.checkInternet()) {
            mTopBeautyPresenterImpl.getTop20BeautyList();
        } else {
            mRefreshLayout.finishRefresh();
        }
    }

    @Override
    protected void onLoadMore() {
        if (mTopBeautyPresenterImpl.checkInternet()) {
            // The pre-increment makes the first load-more after a refresh ask for page 2.
            mTopBeautyPresenterImpl.loadMoreData(++mPage);
        } else {
            mRefreshLayout.finishLoading();
        }
    }

    /**
     * Without a logged-in user, the launch screen opens instead.
     */
    public void jumpUserInfo(int uid) {
        User user = ZqApplication.getIns().getLoginUser();

        if (user == null) {
            LaunchActivity.newInstance(mContext);
            return;
        }

        // The int uid is compared as a string with the user's id. On a match the screen finishes
        // and a SwitchMenuEvent carrying "4" goes out on RxBus; otherwise PersonalDetailsActivity
        // opens with uid as the int extra "id".
        if (String.valueOf(uid).equals(user.getId())) {
            finish();
            RxBus.getDefault().post(new SwitchMenuEvent("4"));
        } else {
            Intent intent = new Intent(getContext(), PersonalDetailsActivity.class);
            intent.putExtra("id", uid);
            startActivity(intent);
        }
    }

    @Override
    public void setShareContent(ShareContent shareContent) {

    }

    /**
     * Writes the keys initUiAndListener reads; cityId and typeId are unboxed by putLong, so
     * neither may be null.
     */
    public static void newInstance(Context activity, Long cityId, String schoolName, Long typeId,int sex) {
        Intent _intent = new Intent(activity, FaceSchoolTop20Activity.class);
        Bundle bundle = new Bundle();
        bundle.putLong("cityId", cityId);
        bundle.putLong("typeId", typeId);
        bundle.putString("school", schoolName);
        bundle.putInt("sex",sex);
        _intent.putExtras(bundle);
        activity.startActivity(_intent);
    }

}
