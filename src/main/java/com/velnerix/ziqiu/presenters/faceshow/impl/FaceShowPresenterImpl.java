/*
 * Presenter for the face-show feed. It loads a page of list data and the ads, and it submits
 * praises and comments through ZiQiuApi. Each request runs on the io scheduler and delivers its
 * result to the view on the Android main thread. attachView must run before any request, because
 * the list and ad callbacks use the stored mFaceShowView, while praise, comment and checkInternet
 * go through getMvpView(). Only submitPraise hands its subscription to addSubscription; the other
 * requests keep no reference to theirs.
 */
package com.velnerix.ziqiu.presenters.faceshow.impl;

import android.content.Context;
import android.support.annotation.NonNull;

import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.bean.data.AData;
import com.velnerix.ziqiu.bean.data.BaseData;
import com.velnerix.ziqiu.bean.data.DynamicListData;
import com.velnerix.ziqiu.bean.data.PraiseData;
import com.velnerix.ziqiu.model.api.ZiQiuApi;
import com.velnerix.ziqiu.presenters.BasePresenter;
import com.velnerix.ziqiu.presenters.faceshow.IFaceShowPresenter;
import com.velnerix.ziqiu.utils.NetworkUtils;
import com.velnerix.ziqiu.views.facelevel.faceshow.IFaceShowView;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class FaceShowPresenterImpl extends BasePresenter<IFaceShowView> implements IFaceShowPresenter {
    /**
     * Set only in attachView and null before it. The getFaceShowList and getAds callbacks
     * dereference it when a result arrives.
     */
    private IFaceShowView mFaceShowView;
    private Context mContext;
    private ZiQiuApi mRaceService;

    @Inject
    public FaceShowPresenterImpl(Context mContext, ZiQiuApi mRaceService) {
        this.mContext = mContext;
        this.mRaceService = mRaceService;
    }


    @Override
    public void attachView(@NonNull IFaceShowView view) {
        super.attachView(view);
        this.mFaceShowView = view;
    }

    /**
     * Only reads connectivity and issues no request. With no connection it shows the no-connection
     * string as a toast and returns false; otherwise it returns true.
     */
    @Override
    public boolean checkInternet() {
        if (!NetworkUtils.isNetworkConnected(mContext)) {
            getMvpView().showToast(mContext.getResources().getString(R.string.exception_message_no_connection));
            return false;
        }
        return true;
    }

    @Override
    public void getFaceShowList(Integer page, int rows, boolean isRefresh) {
        // page is the paging cursor (oid); activeId is always -1. isRefresh is passed to the view
        // unchanged along with the loaded data.
        mRaceService.getFacescoreshowMain(-1, rows, page)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<DynamicListData>() {
                    @Override
                    public void call(DynamicListData dynamicListData) {
                        mFaceShowView.showFaceShows(dynamicListData.data, isRefresh);
                    }
                }, new Action1<Throwable>() {
                    // On failure the view gets hideProgressBar and finishwork but no showFaceShows
                    // call, so its current items are left as they were; the success path calls
                    // neither of those two methods.
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        mFaceShowView.hideProgressBar();
                        mFaceShowView.finishwork();
                    }
                });
    }

    /**
     * Ads go straight from the response to showADs. A failure is only printed, and the view is
     * never told about it.
     */
    @Override
    public void getAds(int type) {
        mRaceService.getADs(type)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<AData>() {
                    @Override
                    public void call(AData aData) {
                        mFaceShowView.showADs(aData.data);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Shows a progress bar, then hides it in both the success and failure handlers. position is
     * final so the anonymous callbacks can capture it and pass it back with finishPraise.
     */
    @Override
    public void submitPraise(int dynamicId, final int position) {
        getMvpView().showProgressBar("正在提交...");
        Subscription subscribe = mRaceService.submitPraise(dynamicId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<PraiseData>() {
                    @Override
                    public void call(PraiseData baseData) {
                        getMvpView().hideProgressBar();
                        // finishPraise runs only when the response, its data array and at least
                        // one element all exist, and it receives just data[0]. For example, an
                        // empty data array hides the bar and does nothing else.
                        if (baseData != null && baseData.data != null && baseData.data.length > 0)
                            getMvpView().finishPraise(baseData.data[0], position);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        getMvpView().hideProgressBar();
                        throwable.printStackTrace();
                    }
                });
        // This is the only request in this class whose Subscription is handed to addSubscription.
        addSubscription(subscribe);
    }

    /**
     * Any response that arrives without error counts as done. The body is not inspected; the bar
     * is hidden and finishComment(position) tells the view which row was commented.
     */
    @Override
    public void submitComment(String comment, Integer dynamicId, final int position) {
        getMvpView().showProgressBar("正在提交...");
        mRaceService.submitComment(comment, dynamicId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseData>() {
                    @Override
                    public void call(BaseData baseData) {
                        getMvpView().hideProgressBar();
                        getMvpView().finishComment(position);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        getMvpView().hideProgressBar();
                        throwable.printStackTrace();
                    }
                });
    }
}
