/*
 * Presenter for a top list of schools. bindData stores sex, city id and type id, and every list
 * and share request reuses them, each passing the fixed value 7. Requests run on the io scheduler,
 * deliver on the Android main thread and are bound to mBaseActivity's lifecycle. List responses
 * hand only data.users to IFaceSchoolTop20View. Call attachView before checkInternet or before any
 * result arrives, and call bindData before any request, or sex and both ids are sent as 0.
 */
package com.velnerix.ziqiu.presenters.facescore.impl;

import android.content.Context;
import android.support.annotation.NonNull;

import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.bean.data.FaceScoreCityData;
import com.velnerix.ziqiu.bean.data.ShareContentData;
import com.velnerix.ziqiu.model.api.ZiQiuApi;
import com.velnerix.ziqiu.presenters.BasePresenter;
import com.velnerix.ziqiu.presenters.facescore.IFaceSchoolTop20Presenter;
import com.velnerix.ziqiu.utils.NetworkUtils;
import com.velnerix.ziqiu.views.core.BaseActivity;
import com.velnerix.ziqiu.views.facelevel.facescore.IFaceSchoolTop20View;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FaceSchoolTop20PresenterImpl extends BasePresenter<IFaceSchoolTop20View> implements IFaceSchoolTop20Presenter {
    private Context mContext;
    private ZiQiuApi mZiQiuApi;
    private BaseActivity mBaseActivity;
    private IFaceSchoolTop20View mIFaceSchoolTop20View;
    private int mSex;
    /**
     * Both ids stay 0 until bindData assigns them.
     */
    private long mCityId;
    private long mTypeId;

    @Inject
    public FaceSchoolTop20PresenterImpl(Context context, BaseActivity baseActivity, ZiQiuApi ziQiuApi) {
        mContext = context;
        mBaseActivity = baseActivity;
        mZiQiuApi = ziQiuApi;
    }


    @Override
    public void attachView(@NonNull IFaceSchoolTop20View mvpView) {
        super.attachView(mvpView);
        mIFaceSchoolTop20View = mvpView;
    }

    @Override
    public boolean checkInternet() {
        boolean available = true;
        // With no connection the view shows a toast and the method returns false. No request is
        // made, so the caller decides what to do next.
        if (!NetworkUtils.isNetworkConnected(mContext)) {
            mIFaceSchoolTop20View.showToast(mContext.getString(R.string.exception_message_no_connection));
            available = false;
        }
        return available;
    }

    @Override
    public void bindData(int sex, Long cityId, Long typeId) {
        // The Long arguments are unboxed into primitive fields, so a null cityId or typeId throws
        // NullPointerException here.
        mSex = sex;
        mCityId = cityId;
        mTypeId = typeId;
    }

    @Override
    public void getTop20BeautyList() {
        // Argument order is page 1, second argument 10, the constant 7, then sex, city and type.
        // Results replace the list through initTop20BeautyData.
        mZiQiuApi.getFaceScoreSchoolList(1, 10, 7, mSex, mCityId, mTypeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mBaseActivity.<FaceScoreCityData>bindToLifecycle())
                .subscribe(facebeautyListData -> {
                    mIFaceSchoolTop20View.initTop20BeautyData(facebeautyListData.data.users);
                }, throwable -> {
                    throwable.printStackTrace();
                });
    }

    @Override
    public void loadMoreData(int page) {
        // Same query as getTop20BeautyList with the caller's page instead of 1. Users go to
        // setMoreData.
        mZiQiuApi.getFaceScoreSchoolList(page, 10, 7, mSex, mCityId, mTypeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(mBaseActivity.<FaceScoreCityData>bindToLifecycle())
                .subscribe(facebeautyListData -> {
                    mIFaceSchoolTop20View.setMoreData(facebeautyListData.data.users);
                }, throwable -> {
                    throwable.printStackTrace();
                });
    }


    /**
     * 获取分享内容
     */
    @Override
    public void initShareContent() {
        // Uses the stored city, sex and type with 7 as the third argument. City comes first here,
        // unlike in the list call, where page comes first.
        mZiQiuApi.getFaceShareContent(mCityId, mSex, 7, mTypeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(mBaseActivity.<ShareContentData>bindToLifecycle())
                .subscribe(data -> {
                    mIFaceSchoolTop20View.setShareContent(data.data);
                }, throwable -> {
                    throwable.printStackTrace();
                });
    }
}
