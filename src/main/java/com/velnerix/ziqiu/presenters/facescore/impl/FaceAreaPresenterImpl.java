/*
 * Presenter for the city face-score ranking. It loads a city's user list from page 1, fetches
 * later pages for appending, and requests share content, delivering each result to the attached
 * view on the main thread. bindData stores the sex filter used by both list requests, so it should
 * be called before them, or the filter stays 0. attachView must run before checkInternet or any
 * response, since all of them use the stored view. Errors are only printed, and the view is not
 * told about them.
 */
package com.velnerix.ziqiu.presenters.facescore.impl;

import android.content.Context;
import android.support.annotation.NonNull;

import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.model.api.ZiQiuApi;
import com.velnerix.ziqiu.presenters.BasePresenter;
import com.velnerix.ziqiu.presenters.facescore.IFaceAreaPresenter;
import com.velnerix.ziqiu.utils.NetworkUtils;
import com.velnerix.ziqiu.views.core.BaseActivity;
import com.velnerix.ziqiu.views.facelevel.facescore.IFaceAreaView;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 城市颜值排行
 */

public class FaceAreaPresenterImpl extends BasePresenter<IFaceAreaView> implements IFaceAreaPresenter {

    private IFaceAreaView mIFaceAreaView;
    /**
     * The activity supplies the lifecycle binding for every subscription.
     */
    private BaseActivity mBaseActivity;
    /**
     * A separate Context is used for the network check and string lookup.
     */
    private Context mContext;
    private ZiQiuApi mZiQiuApi;
    /**
     * The sex filter for list requests is set only by bindData and defaults to 0.
     */
    private int mSex;

    /**
     * Dagger calls this constructor through FaceAreaPresenterImpl_Factory.
     */
    @Inject
    public FaceAreaPresenterImpl(Context context, BaseActivity baseActivity, ZiQiuApi ziQiuApi) {
        mBaseActivity = baseActivity;
        mContext = context;
        mZiQiuApi = ziQiuApi;
    }

    /**
     * 校验网络模块
     *
     * @return 是否已连接网络
     */
    @Override
    public boolean checkInternet() {
        // When offline, the stored view shows the no-connection toast and false is returned so no
        // request is sent.
        if (!NetworkUtils.isNetworkConnected(mContext)) {
            mIFaceAreaView.showToast(mContext.getString(R.string.exception_message_no_connection));
            return false;
        }
        return true;
    }

    /**
     * 传入数据
     *
     * @param sex 性别
     */
    @Override
    public void bindData(int sex) {
        mSex = sex;
    }

    /**
     * 初始化
     *
     * @param iFaceAreaView IFaceAreaView
     */
    @Override
    public void attachView(@NonNull IFaceAreaView iFaceAreaView) {
        super.attachView(iFaceAreaView);
        mIFaceAreaView = iFaceAreaView;
    }

    /**
     * 请求城市列表数据刷新
     *
     * @param cityId 城市id
     */
    @Override
    public void getAreaUserList(Long cityId) {

        // The refresh always asks for page 1; the 10 and 4 match loadMoreData, so a refresh and
        // later pages send the same query except for the page number.
        mZiQiuApi.getFaceScorecityList(1, 10, 4, cityId, mSex)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(mBaseActivity.bindToLifecycle())
                .subscribe(faceScoreCityData -> {
                    // Refresh results go to initAreaUserData, while loadMoreData passes its pages
                    // to setMoreData.
                    mIFaceAreaView.initAreaUserData(faceScoreCityData.data.users);
                }, Throwable::printStackTrace);
    }

    /**
     * 加载更多
     *
     * @param page   页码
     * @param cityId 城市id
     */
    @Override
    public void loadMoreData(int page, Long cityId) {
        // The caller chooses the page; for example, page 2 follows the page 1 fetched by
        // getAreaUserList.
        mZiQiuApi.getFaceScorecityList(page, 10, 4, cityId, mSex)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(mBaseActivity.bindToLifecycle())
                .subscribe(faceScoreCityData -> {
                    mIFaceAreaView.setMoreData(faceScoreCityData.data.users);
                }, Throwable::printStackTrace);
    }

    /**
     * 初始化分享内容
     *
     * @param cityId 城市id
     * @param sex    性别
     * @param type   类型
     * @param typeId 类型id
     */
    @Override
    public void initShareContent(long cityId, int sex, int type, long typeId) {
        // The share request uses its own sex argument, not the mSex stored by bindData.
        mZiQiuApi.getFaceShareContent(cityId, sex, type, typeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(mBaseActivity.bindToLifecycle())
                .subscribe(shareContentData -> {
                    mIFaceAreaView.setShareContent(shareContentData.data);
                }, Throwable::printStackTrace);

    }
}
