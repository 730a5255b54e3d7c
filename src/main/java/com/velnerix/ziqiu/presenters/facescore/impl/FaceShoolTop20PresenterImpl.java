/*
 * Fetches a page of top school face-score entries for an IFaceSchoolTop20View, filtered by type,
 * sex, city and a type id, and loads share text for the same screen. Requests run on an io thread
 * and report back on the main thread. This presenter keeps the list request's Subscription, so
 * detachView can cancel a pending request before it drops the view. attachView must run before
 * getFaceSchoolTop20, because the callbacks read the stored view.
 */
package com.velnerix.ziqiu.presenters.facescore.impl;

import android.content.Context;
import android.support.annotation.NonNull;

import com.velnerix.ziqiu.bean.data.FaceScoreCityData;
import com.velnerix.ziqiu.model.api.ZiQiuApi;
import com.velnerix.ziqiu.presenters.BasePresenter;
import com.velnerix.ziqiu.presenters.facescore.IFaceSchoolTop20Presenter;
import com.velnerix.ziqiu.views.facelevel.facescore.IFaceSchoolTop20View;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class FaceShoolTop20PresenterImpl extends BasePresenter<IFaceSchoolTop20View> implements IFaceSchoolTop20Presenter {

    private Context mContext;
    private ZiQiuApi mZiqiuApi;
    private IFaceSchoolTop20View mIFaceSchoolTop20View;
    /**
     * Holds the most recent getFaceSchoolTop20 request; initShareContent requests are not stored
     * here.
     */
    private Subscription mSubscription;

    @Inject
    public FaceShoolTop20PresenterImpl(Context context, ZiQiuApi ziqiuApi) {
        this.mContext = context;
        this.mZiqiuApi = ziqiuApi;
    }

    @Override
    public void attachView(@NonNull IFaceSchoolTop20View view) {
        super.attachView(view);
        this.mIFaceSchoolTop20View = view;
    }

    @Override
    public void detachView() {
        // Unsubscribing first stops a late result from reaching the callbacks after the view field
        // is nulled below.
        if (mSubscription != null) {
            mSubscription.unsubscribe();
            // Null marks that nothing is pending, so a repeated detachView skips the unsubscribe.
            mSubscription = null;
        }
        mIFaceSchoolTop20View = null;
        // The presenter's own references are cleared before the base class detaches.
        super.detachView();
    }

    @Override
    public void getFaceSchoolTop20(Integer page, Integer rows, Integer type, int sex,Long cityId,Long typeId) {
        mSubscription = mZiqiuApi.getFaceScoreSchoolList(page, rows, type, sex,cityId,typeId)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<FaceScoreCityData>() {
                    @Override
                    public void call(FaceScoreCityData faceScoreCityData) {
                        mIFaceSchoolTop20View.hideProgressBar();
                        mIFaceSchoolTop20View.showFaceSchoolTop20(faceScoreCityData.data);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mIFaceSchoolTop20View.hideProgressBar();
                        throwable.printStackTrace();
                    }
                });
    }

    @Override
    public void initShareContent(String cityId, int sex, int type, String typeId) {
        mZiqiuApi.getFaceShareContent(cityId,sex,type,typeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(shareContentData -> getMvpView().setShareContent(shareContentData.data), // onNext
                        throwable -> throwable.printStackTrace()); // onError

    }
}
