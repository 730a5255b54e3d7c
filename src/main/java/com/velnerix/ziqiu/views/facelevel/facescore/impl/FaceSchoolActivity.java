/*
 * Shows a three-column grid of FaceScoreMain school entries for one region and one sex, lets the
 * user change the region, and opens a school's top-20 screen on tap. The region id and sex come
 * from the intent, the presenter is attached and given the sex, and the region label is built from
 * the local region database. Lists arrive through initSchoolBeautyData for the first page and
 * setMoreData for later pages. mPage and cityId are shared by pull-to-refresh, load-more and the
 * area dialog, and the dialog resets the page to 1.
 */
package com.velnerix.ziqiu.views.facelevel.facescore.impl;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.skocken.efficientadapter.lib.adapter.EfficientRecyclerAdapter;
import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.adapter.itemdecoration.DividerItem2Decoration;
import com.velnerix.ziqiu.adapter.viewholders.FaceScoreSchoolViewHolder;
import com.velnerix.ziqiu.bean.entities.FaceScoreMain;
import com.velnerix.ziqiu.bean.entities.Region;
import com.velnerix.ziqiu.bean.entities.ShareContent;
import com.velnerix.ziqiu.dbutils.DBManager;
import com.velnerix.ziqiu.presenters.facescore.impl.FaceSchoolPresenterImpl;
import com.velnerix.ziqiu.views.core.SwipeRefreshActivity;
import com.velnerix.ziqiu.views.facelevel.facescore.IFaceSchoolView;
import com.velnerix.ziqiu.widget.ZiqiuDialog;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FaceSchoolActivity extends SwipeRefreshActivity implements IFaceSchoolView {

    @Inject
    FaceSchoolPresenterImpl mSchoolPresenterImpl;

    @Bind(R.id.tv_position)
    TextView mCityText;

    /**
     * Page last requested: refresh and a region change set it to 1, and load-more raises it before
     * calling the presenter.
     */
    private int mPage;

    /**
     * Region id from the intent or the area dialog, sent with every list request and handed on to
     * the top-20 screen; it stays null when the intent has no extras.
     */
    private Long cityId;

    /**
     * Sex filter, 2 when the extra is missing and 0 when there are no extras at all; 1 picks the
     * "校草" title and any other value "校花".
     */
    private int mSex;

    EfficientRecyclerAdapter<FaceScoreMain> mSchoolAdapter;

    @Override
    public boolean setStatusBar() {
        return true;
    }

    @Override
    public int provideContentView() {
        return R.layout.face_area_layout;
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
        // Gives the injected presenter to the base activity; this must follow inject, since
        // mSchoolPresenterImpl is null until then.
        mIPresenter = mSchoolPresenterImpl;
    }

    @Override
    public void initUiAndListener() {
        super.initUiAndListener();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The key is the lowercase "cityid" that newInstance writes, while the top-20 screen
            // uses "cityId".
            cityId = bundle.getLong("cityid");
            mSex = bundle.getInt("sex",2);
        }
        mSchoolPresenterImpl.attachView(this);
        mSchoolPresenterImpl.bindData(mSex);
        Region region = DBManager.getInstance(getContext()).get(cityId);
        // For a city, the parent region supplies the province: parent P and city C give "P·C", and
        // a parent with the same name A as the city gives "中国·A". A "state" region gives
        // "name·全省". Any other type, or an id that is not found, leaves the label as the layout
        // set it.
        if (region != null && "city".equals(region.getType())) {
            Region proviceRegion = DBManager.getInstance(getContext()).get(region.getParentId());
            String province = proviceRegion.getName();
            String city = region.getName();
            if (province.equals(city)) {
                mCityText.setText("中国·" + city);
            } else {
                mCityText.setText(province + "·" + city);
            }
        }else if (region != null && "state".equals(region.getType())){
            mCityText.setText(region.getName() + "·" + "全省");
        }
        setTitleText(mSex==1 ? "校草":"校花");
        initSchoolAdapter();
    }

    private void initSchoolAdapter() {
        // Three columns per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));//使用网格布局
        mSchoolAdapter = new EfficientRecyclerAdapter<>(R.layout.face_schoollist_item, FaceScoreSchoolViewHolder.class, new ArrayList<FaceScoreMain>());
        mRecyclerView.addItemDecoration(new DividerItem2Decoration(getContext(), 1));
        mRecyclerView.setAdapter(mSchoolAdapter);
        // Reads title and id from the clicked row and opens the top-20 screen with the current
        // cityId and sex, so a region picked in the dialog carries over.
        mSchoolAdapter.setOnItemClickListener((adapter, view, o, position) -> FaceSchoolTop20Activity.newInstance(getContext(), cityId, mSchoolAdapter.get(position).title, (long) mSchoolAdapter.get(position).id,mSex));
    }

    @Override
    public void initSchoolBeautyData(List<FaceScoreMain> faceScoreMainList) {
        mRefreshLayout.finishRefresh();
        // The adapter is cleared before the null check, so a null result empties the grid and
        // turns load-more off.
        mSchoolAdapter.clear();
        if (faceScoreMainList == null) {
            mRefreshLayout.setLoadMore(false);
        } else {
            mLoadingLayout.showContent();
            // At least 10 rows count as a full page: 10 rows keep load-more on, 9 turn it off.
            mRefreshLayout.setLoadMore(faceScoreMainList.size() >= 10);
            mSchoolAdapter.clear();
            mSchoolAdapter.addAll(faceScoreMainList);
        }
    }

    @Override
    public void setMoreData(List<FaceScoreMain> faceScoreMainList) {
        // Appends a later page; a null list only turns load-more off and keeps the rows already
        // shown.
        mRefreshLayout.finishRefreshLoadMore();
        if (faceScoreMainList == null) {
            mRefreshLayout.setLoadMore(false);
        } else {
            mRefreshLayout.setLoadMore(faceScoreMainList.size() >= 10);
            mSchoolAdapter.addAll(faceScoreMainList);
        }
    }

    @Override
    public void onRefresh() {
        // Refresh always restarts at page 1; without a connection it only stops the refresh
        // indicator.
        mPage = 1;
        if (mSchoolPresenterImpl.checkInternet()) {
            mSchoolPresenterImpl.getSchoolBeautyList(cityId);
        } else {
            mRefreshLayout.finishRefresh();
        }
    }

    @Override
    protected void onLoadMore() {
        // The page is raised first and lowered again when offline, so a failed try does not skip a
        // page: at page 2, an offline attempt leaves it at 2 and the next attempt asks for 3.
        mPage++;
        if (mSchoolPresenterImpl.checkInternet()) {
            mSchoolPresenterImpl.loadMoreData(mPage,cityId);
        } else {
            mPage--;
            mRefreshLayout.finishLoading();
        }
    }

    @Override
    public void setShareContent(ShareContent shareContent) {

    }

    @OnClick(R.id.tv_position)
    void  onAreaSelectClick(){
        selectArea();
    }

    @OnClick(R.id.iv_position)
    void onPositionClick(){
        selectArea();
    }

    /**
     * Opens the region picker preset to cityId. On confirm the label follows the same equal-name
     * rule as initUiAndListener, the picked second-level id becomes cityId, the page goes back to
     * 1 and the first page is requested again.
     */
    public void  selectArea(){
        new ZiqiuDialog.Builder(getContext())
                .setTitle("地区")
                .setCertainButton((dialog, one, oneIndex,oneId, two, TwoIndex,twoId) -> {
                    dialog.dismiss();
                    if (one.equals(two)) {
                        mCityText.setText("中国·" + two);
                    } else {
                        mCityText.setText(one + "·" + two);
                    }
                    cityId = twoId;
                    mPage = 1;
                    mSchoolPresenterImpl.getSchoolBeautyList(cityId);
                })
                .setCancelButton((dialog, one, oneIndex,oneId, two, TwoIndex,twoId) -> dialog.dismiss())
                .setIsArea(true)
                .setProvince(true)
                .setCityId(cityId)
                .create().show();
    }

    /**
     * Writes cityId and sex under the keys initUiAndListener reads; putLong unboxes cityId, so it
     * must not be null.
     */
    public static void newInstance(Activity activity, Long cityId,int sex) {
        Intent _intent = new Intent(activity, FaceSchoolActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong("cityid", cityId);
        bundle.putInt("sex",sex);
        _intent.putExtras(bundle);
        activity.startActivity(_intent);
    }

}
