/*
 * Shows a paged ranking of users for one region. The region id and sex come from extras written by
 * newInstance. The presenter is injected in initInjector, then attached and bound in
 * initUiAndListener. onRefresh and a region picked in the dialog request page one through
 * getAreaUserList, and initAreaUserData replaces the list with the result. onLoadMore requests the
 * next mPage through loadMoreData, and setMoreData appends that page. Tapping a row opens that
 * user's details, sends a logged-out user to login, or leaves the screen when the row is the
 * user's own.
 */
package com.velnerix.ziqiu.views.facelevel.facescore.impl;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.skocken.efficientadapter.lib.adapter.EfficientAdapter;
import com.skocken.efficientadapter.lib.adapter.EfficientRecyclerAdapter;
import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.adapter.itemdecoration.DividerItem2Decoration;
import com.velnerix.ziqiu.adapter.viewholders.FaceTop500ViewHolder;
import com.velnerix.ziqiu.app.ZqApplication;
import com.velnerix.ziqiu.bean.entities.Region;
import com.velnerix.ziqiu.bean.entities.ShareContent;
import com.velnerix.ziqiu.bean.entities.User;
import com.velnerix.ziqiu.bean.entities.UserInfo;
import com.velnerix.ziqiu.dbutils.DBManager;
import com.velnerix.ziqiu.model.bus.SwitchMenuEvent;
import com.velnerix.ziqiu.model.rx.RxBus;
import com.velnerix.ziqiu.presenters.facescore.impl.FaceAreaPresenterImpl;
import com.velnerix.ziqiu.views.core.SwipeRefreshActivity;
import com.velnerix.ziqiu.views.facelevel.facescore.IFaceAreaView;
import com.velnerix.ziqiu.views.personal.impl.PersonalDetailsActivity;
import com.velnerix.ziqiu.views.user.impl.LaunchActivity;
import com.velnerix.ziqiu.widget.ZiqiuDialog;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 颜值榜地区列表界面
 */
public class FaceAreaActivity extends SwipeRefreshActivity implements IFaceAreaView {
    @Inject
    FaceAreaPresenterImpl mAreaPresenterImpl;
    @Bind(R.id.tv_position)
    TextView mCityText;
    /**
     * Region id shared by the label, refresh, load-more and the dialog. It stays null if the
     * activity starts without extras.
     */
    private Long cityId;
    EfficientRecyclerAdapter<UserInfo> mUserAdapter;
    private int mPage;
    /**
     * Stays 0 when there are no extras at all; the default of 2 applies only when extras exist but
     * lack "sex".
     */
    private int sex;

    @Override
    public int provideContentView() {
        return R.layout.face_area_layout;
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
        mIPresenter=mAreaPresenterImpl;
    }

    @Override
    public void initUiAndListener() {
        super.initUiAndListener();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            cityId = bundle.getLong("cityid");
            sex=bundle.getInt("sex",2);
        }
        // The view is attached before bindData so the presenter has a view to call back.
        mAreaPresenterImpl.attachView(this);
        mAreaPresenterImpl.bindData(sex);
        Region region = DBManager.getInstance(getContext()).get(cityId);
        if (region != null) {
            // For a city, the label is built from its parent province. When the two names match,
            // the country label goes first instead of repeating the name.
            if("city".equals(region.getType())){
                Region province = DBManager.getInstance(getContext()).get(region.getParentId());
                String provinceName = province.getName();
                String cityName = region.getName();
                if(provinceName.equals(cityName)){
                    mCityText.setText("中国" + "·" + cityName);
                }else {
                    mCityText.setText(provinceName + "·" + cityName);
                }
            }else if ("state".equals(region.getType())) {
                // A province-level region gets the whole-province suffix.
                mCityText.setText(region.getName() + "·" + "全省");
            }

        }
        setTitleText("颜之最·地区200强");
        initAreaAdapter();
    }

    private void initAreaAdapter() {
        DividerItem2Decoration mDivider = new DividerItem2Decoration(getContext(), 1);
        mRecyclerView.addItemDecoration(mDivider);
        // The adapter starts empty and is filled only by initAreaUserData and setMoreData.
        mUserAdapter = new EfficientRecyclerAdapter<>(R.layout.face_top500_item, FaceTop500ViewHolder.class, new ArrayList<>());
        mRecyclerView.setAdapter(mUserAdapter);
        mUserAdapter.setOnItemClickListener((adapter, view, item, position) -> {
            UserInfo userInfo = (UserInfo) item;
            jumpUserInfo(userInfo.uid);
        });
    }

    /**
     * 颜值榜地区获取数据
     *
     * @param userList
     */
    public void initAreaUserData(List<UserInfo> userList) {
        // The refresh spinner is stopped first so it ends even when the result is null.
        mRefreshLayout.finishRefresh();
        if (userList == null) {
            mRefreshLayout.setLoadMore(false);
        } else {
            mLoadingLayout.showContent();
            // A full page of at least 10 enables load-more. For example, 10 rows keep it on, while
            // 7 rows mark the last page and turn it off.
            mRefreshLayout.setLoadMore(userList.size() >= 10);
            // The list is cleared before adding, so a refresh replaces the rows rather than
            // appending to them.
            mUserAdapter.clear();
            mUserAdapter.addAll(userList);
        }
    }

    /**
     * 颜值榜地区加载更多
     *
     * @param morekUserList
     */
    public void setMoreData(List<UserInfo> morekUserList) {
        mRefreshLayout.finishRefreshLoadMore();
        if (morekUserList == null) {
            mRefreshLayout.setLoadMore(false);
        } else {
            // Same 10-row threshold as the first page: a short page ends paging.
            mRefreshLayout.setLoadMore(morekUserList.size() >= 10);
            mUserAdapter.addAll(morekUserList);
        }
    }

    @Override
    /**
     * 刷新第一页数据
     */
    public void onRefresh() {
        // Resetting to 1 makes the next load-more request page 2.
        mPage = 1;
        if (mAreaPresenterImpl.checkInternet()) {
            mAreaPresenterImpl.getAreaUserList(cityId);
        } else {
            // When offline, only the spinner stops and the current rows stay.
            mRefreshLayout.finishRefresh();
        }
    }

    @Override
    protected void onLoadMore() {
        // Incremented before the request, and taken back when offline.
        mPage = mPage + 1;
        if (mAreaPresenterImpl.checkInternet()) {
            mAreaPresenterImpl.loadMoreData(mPage, cityId);
        } else {
            // Rolling back keeps mPage equal to the last page actually loaded; for example 3
            // becomes 4 and then 3 again.
            mPage = mPage - 1;
            mRefreshLayout.finishLoading();
        }
    }

    @OnClick(R.id.tv_position)
    void onAreaSelectClick() {
        selectArea();
    }

    @OnClick(R.id.iv_position)
    void onPositionClick() {
        selectArea();
    }

    /**
     * 地区弹窗
     */
    public void selectArea() {
        new ZiqiuDialog.Builder(getContext())
                .setTitle("地区")
                .setCertainButton((dialog, provinceName, provincePosition, provinceId, cityName, cityPosition, cityId) -> {
                    dialog.dismiss();
                    if(provinceName.equals(cityName)){
                        mCityText.setText("中国" + "·" + cityName);
                    }else {
                        mCityText.setText(provinceName + "·" + cityName);
                    }
                    FaceAreaActivity.this.cityId = cityId;
                    // Unlike onRefresh, this reload skips the checkInternet test.
                    mPage = 1;
                    mAreaPresenterImpl.getAreaUserList(FaceAreaActivity.this.cityId);
                })
                .setCancelButton((dialog, provinceName, provincePosition, provinceId, cityName, cityPosition, cityId) -> dialog.dismiss())
                .setIsArea(true)
                .setProvince(true)
                .setCityId(cityId)
                .create()
                .show();
    }

    /**
     * Required by IFaceAreaView; this screen ignores share content.
     */
    @Override
    public void setShareContent(ShareContent shareContent) {

    }

    /**
     * 颜值榜地区跳转用户详情
     */
    public void jumpUserInfo(int userId) {
        User user = ZqApplication.getIns().getLoginUser();
        if (user == null) {
            LaunchActivity.newInstance(mContext);
        } else {
            // The id is compared as a String against getId(), so the rows match only when getId
            // returns the same digits.
            if (String.valueOf(userId).equals(user.getId())) {
                // For the user's own row the screen closes and a SwitchMenuEvent carrying "4" is
                // posted on the RxBus.
                finish();
                RxBus.getDefault().post(new SwitchMenuEvent("4"));
            } else {
                Intent i = new Intent(getContext(), PersonalDetailsActivity.class);
                i.putExtra("id", userId);
                startActivity(i);
            }
        }
    }
    /**
     * cityId is unboxed by putLong, so it must not be null.
     */
    public static void newInstance(Activity activity,Long cityId,int sex) {
        Intent intent = new Intent(activity, FaceAreaActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong("cityid", cityId);
        bundle.putInt("sex", sex);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
}
