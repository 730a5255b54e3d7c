/*
 * Presenter for a school ranking screen. It stores a sex value, fetches list pages and share
 * content from ZiQiuApi, and passes the results to the attached IFaceSchoolView. Each request runs
 * on the io scheduler, is observed on the Android main thread and is bound to mBaseActivity's
 * lifecycle. Call attachView before checkInternet or before any result arrives, because both use
 * the stored view. Call bindData before the list requests, since mSex is 0 until it is set.
 */
package com.velnerix.ziqiu.presenters.facescore.impl;

import android.content.Context;
import android.support.annotation.NonNull;

import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.bean.data.FaceScoreSchoolData;
import com.velnerix.ziqiu.bean.data.ShareContentData;
import com.velnerix.ziqiu.model.api.ZiQiuApi;
import com.velnerix.ziqiu.presenters.BasePresenter;
import com.velnerix.ziqiu.presenters.facescore.IFaceSchoolPresenter;
import com.velnerix.ziqiu.utils.NetworkUtils;
import com.velnerix.ziqiu.views.core.BaseActivity;
import com.velnerix.ziqiu.views.facelevel.facescore.IFaceSchoolView;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FaceSchoolPresenterImpl extends BasePresenter<IFaceSchoolView> implements IFaceSchoolPresenter {
    private BaseActivity mBaseActivity;
    private Context mContext;
    private ZiQiuApi mZiQiuApi;
    /**
     * This is a direct reference to the view, kept alongside the base class's copy, and it is null
     * until attachView runs.
     */
    private IFaceSchoolView mIFaceSchoolView;
    private int mSex;

    @Inject
    public FaceSchoolPresenterImpl(Context context, BaseActivity BaseActivity, ZiQiuApi ziQiuApi) {
        mBaseActivity = BaseActivity;
        mContext = context;
        mZiQiuApi = ziQiuApi;
    }


    @Override
    public void attachView(@NonNull IFaceSchoolView mvpView) {
        super.attachView(mvpView);
        mIFaceSchoolView = mvpView;
    }


    @Override
    public boolean checkInternet() {
        boolean available = true;
        // With no connection the view shows a toast and the method returns false. No request is
        // started here, so the caller decides whether to go on.
        if (!NetworkUtils.isNetworkConnected(mContext)) {
            mIFaceSchoolView.showToast(mContext.getString(R.string.exception_message_no_connection));
            available = false;
        }
        return available;
    }

    @Override
    public void bindData(int sex) {
        mSex = sex;
    }

    @Override
    public void getSchoolBeautyList(Long typeId) {

        // Always asks for page 1, with the same second argument 10 that loadMoreData uses. Results
        // go to initSchoolBeautyData rather than setMoreData.
        mZiQiuApi.getFaceScoreschoolList(1, 10, typeId, mSex)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(mBaseActivity.<FaceScoreSchoolData>bindToLifecycle())
                .subscribe(facebeautyListData -> {
                    mIFaceSchoolView.initSchoolBeautyData(facebeautyListData.data);
                }, throwable -> {
                    throwable.printStackTrace();
                });
    }

    @Override
    public void loadMoreData(int page, Long typeId) {
        // Same query as getSchoolBeautyList but for the caller's page, for example 2 after the
        // first load. Results go to setMoreData.
        mZiQiuApi.getFaceScoreschoolList(page, 10, typeId, mSex)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(mBaseActivity.<FaceScoreSchoolData>bindToLifecycle())
                .subscribe(facebeautyListData -> {
                    mIFaceSchoolView.setMoreData(facebeautyListData.data);
                }, throwable -> {
                    throwable.printStackTrace();
                });
    }


    /**
     * 获取分享内容
     */
    @Override
    public void initShareContent(Long cityId, int sex, Long typeId, int type) {

        // Unlike the list calls, sex comes from the argument rather than mSex, and the view is
        // reached through getMvpView() instead of the stored field.
        mZiQiuApi.getFaceShareContent(cityId, sex, type, typeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(mBaseActivity.<ShareContentData>bindToLifecycle())
                .subscribe(data -> {
                    getMvpView().setShareContent(data.data);
                }, throwable -> {
                    throwable.printStackTrace();
                });
    }
}
