/*
 * Loads a page of face-score school data and the share text for one screen, on behalf of an
 * attached IFaceSchoolView. Dagger builds the presenter with a Context and the ZiQiuApi client.
 * attachView must run before getFaceSchool, because that method's callbacks use the stored view.
 * Each request runs on an io thread and delivers its result or error on the Android main thread,
 * where the view is updated.
 */
package com.velnerix.ziqiu.presenters.facescore.impl;

import android.content.Context;
import android.support.annotation.NonNull;

import com.velnerix.ziqiu.bean.data.FaceScoreSchoolData;
import com.velnerix.ziqiu.model.api.ZiQiuApi;
import com.velnerix.ziqiu.presenters.BasePresenter;
import com.velnerix.ziqiu.presenters.facescore.IFaceSchoolPresenter;
import com.velnerix.ziqiu.views.facelevel.facescore.IFaceSchoolView;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class FaceShoolPresenterImpl extends BasePresenter<IFaceSchoolView> implements IFaceSchoolPresenter {

    private Context mContext;
    private ZiQiuApi mZiqiuApi;
    /**
     * Set only in attachView, so it stays null until a view is attached; the list callbacks call
     * it directly instead of going through getMvpView().
     */
    private IFaceSchoolView mIFaceSchoolView;

    @Inject
    public FaceShoolPresenterImpl(Context context, ZiQiuApi ziqiuApi) {
        this.mContext = context;
        this.mZiqiuApi = ziqiuApi;
    }

    @Override
    public void attachView(@NonNull IFaceSchoolView view) {
        super.attachView(view);
        this.mIFaceSchoolView = view;
    }

    @Override
    public void getFaceSchool(Integer page, Integer rows, Long cityId, int sex) {
        mZiqiuApi.getFaceScoreschoolList(page, rows, cityId, sex)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<FaceScoreSchoolData>() {
                    @Override
                    public void call(FaceScoreSchoolData faceScoreSchoolData) {
                        mIFaceSchoolView.hideProgressBar();
                        // Only the data field of the response reaches the view.
                        mIFaceSchoolView.showFaceSchool(faceScoreSchoolData.data);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mIFaceSchoolView.hideProgressBar();
                        // Errors are only printed, so the view keeps whatever list it already
                        // shows.
                        throwable.printStackTrace();
                    }
                });
    }

    @Override
    public void initShareContent(String cityId,int type,String typeId,int sex) {
        mZiqiuApi.getFaceShareContent(cityId,sex,type,typeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(shareContentData -> getMvpView().setShareContent(shareContentData.data), // onNext
                        throwable -> throwable.printStackTrace()); // onError

    }
}
