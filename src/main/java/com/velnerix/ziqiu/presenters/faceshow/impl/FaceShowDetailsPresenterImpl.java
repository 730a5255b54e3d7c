/*
 * Drives a detail screen for a single item. Each request method calls ZiQiuApi with the network
 * work on the io scheduler, delivers the result on the Android main thread and hands it to the
 * attached view, most of them wrapping the call in a progress bar. attachView must run before any
 * request, because the callbacks use mDynamicDetailsView, which is set only there. submitPraise
 * and submitFollowUser hand their subscriptions to the base presenter, initDetailData binds its
 * stream to the activity lifecycle, and the other requests keep no handle.
 */
package com.velnerix.ziqiu.presenters.faceshow.impl;

import android.support.annotation.NonNull;

import com.trello.rxlifecycle.android.ActivityEvent;
import com.velnerix.ziqiu.bean.data.BaseData;
import com.velnerix.ziqiu.bean.data.CommentData;
import com.velnerix.ziqiu.model.api.ZiQiuApi;
import com.velnerix.ziqiu.presenters.BasePresenter;
import com.velnerix.ziqiu.presenters.faceshow.IFaceShowDetailsPresenter;
import com.velnerix.ziqiu.views.core.BaseActivity;
import com.velnerix.ziqiu.views.facelevel.faceshow.IFaceShowDetailsView;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class FaceShowDetailsPresenterImpl extends BasePresenter<IFaceShowDetailsView> implements IFaceShowDetailsPresenter {

    /**
     * Used only by initDetailData, to end its request when the activity is destroyed.
     */
    private BaseActivity mActivity;
    private ZiQiuApi mRaceService;
    /**
     * Stays null until attachView runs, so callbacks that use it need the view to be attached
     * first.
     */
    private IFaceShowDetailsView mDynamicDetailsView;

    @Inject
    public FaceShowDetailsPresenterImpl(BaseActivity activity, ZiQiuApi raceService) {
        mActivity = activity;
        mRaceService = raceService;
    }

    @Override
    public void attachView(@NonNull IFaceShowDetailsView detailsView) {
        super.attachView(detailsView);
        mDynamicDetailsView = detailsView;
    }

    @Override
    public void getCommentList(Integer page, Integer rows, Integer oid) {
        getMvpView().showProgressBar("正在获取数据...");
        // subscribeOn(io) keeps the request off the main thread, and observeOn(mainThread) lets
        // the callbacks touch views.
        mRaceService.getCommentList(page, rows, oid)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<CommentData>() {
                    @Override
                    public void call(CommentData commentData) {
                        getMvpView().hideProgressBar();
                        mDynamicDetailsView.showComment(commentData.data);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        getMvpView().hideProgressBar();
                        throwable.printStackTrace();
                    }
                });
    }

    @Override
    public void submitComment(String content, Integer oid) {
        getMvpView().showProgressBar("正在提交...");
            mRaceService.submitComment(content, oid)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(baseData -> {
                        // "S000" is the only respcode reported as success; otherwise the server's
                        // msg is shown.
                        if (baseData == null || !"S000".equals(baseData.respcode)) {
                            mDynamicDetailsView.hideProgressBar();
                            getMvpView().showToast(baseData == null ? "数据出错" : baseData.msg);
                            return;
                        }
                        getMvpView().showToast("评论成功...");
                        mDynamicDetailsView.hideProgressBar();
                        mDynamicDetailsView.finishComment();
                    }, throwable -> {
                        mDynamicDetailsView.hideProgressBar();
                        throwable.printStackTrace();
                    });
    }


    @Override
    public void commitInform(int type, int uid) {
        getMvpView().showProgressBar("正在举报");
        mRaceService.commitInform(type, uid)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseData>() {
                    @Override
                    public void call(BaseData baseData) {
                        mDynamicDetailsView.hideProgressBar();
                        if (baseData == null) {
                            mDynamicDetailsView.showToast("数据出错");
                            return;
                        }
                        if (baseData.respcode.equals("S000")) {
                            mDynamicDetailsView.showToast("举报成功！");
                        } else {
                            mDynamicDetailsView.showToast(baseData.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        mDynamicDetailsView.hideProgressBar();
                    }
                });
    }


    @Override
    public void submitPraise(int oid) {
        Subscription s = mRaceService.submitPraise(oid)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseData -> {
                    mDynamicDetailsView.hideProgressBar();
                    if (baseData != null &&
                            baseData.data != null &&
                            baseData.data.length > 0) {
                        mDynamicDetailsView.finishPraise(baseData.data[0]);
                    }
                }, throwable -> {
                    mDynamicDetailsView.hideProgressBar();
                    throwable.printStackTrace();
                });
        addSubscription(s);
    }

    @Override
    public void submitFollowUser(int uid) {
        Subscription s = mRaceService.submitFollowUser(uid)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseData -> {
                    if (baseData != null &&
                            baseData.data != null &&
                            baseData.data.length > 0) {
                        mDynamicDetailsView.finishAttention(baseData.data[0]);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                });
        addSubscription(s);
    }

    @Override
    public void initDetailData(String id) {
        // The first subscribeOn(io) decides where the request runs. The later
        // subscribeOn(mainThread) only sets where doOnSubscribe runs, so showProgressBar runs on
        // the main thread. bindUntilEvent(DESTROY) ends the stream when the activity is destroyed.
        mRaceService.getDynamicDetail(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> mDynamicDetailsView.showProgressBar(""))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mActivity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(dynamicData -> {
                    mDynamicDetailsView.hideProgressBar();
                    // A response without data only hides the bar.
                    if (dynamicData.data != null) {
                        mDynamicDetailsView.initDetailView(dynamicData.data);
                    }
                }, throwable -> {
                    mDynamicDetailsView.hideProgressBar();
                    throwable.printStackTrace();
                });
    }

    @Override
    public void sendMessage(String username){
        getMvpView().jump2ChatActivity(username);
    }

}
