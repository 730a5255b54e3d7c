/*
 * Fetches one user's image list and toggles a "love" mark through the injected API, and reports
 * the results to an attached view. Each request first shows the view's progress bar and runs the
 * call on the IO scheduler. Back on the main thread it hides the bar and passes the result to the
 * view, or on error only prints the stack trace. attachView must be called before either request,
 * because both dereference the stored view.
 */
package com.velnerix.ziqiu.presenters.user.impl;

import android.content.Context;
import android.support.annotation.NonNull;

import com.velnerix.ziqiu.bean.data.LoveData;
import com.velnerix.ziqiu.bean.data.UserImgData;
import com.velnerix.ziqiu.model.api.ZiQiuApi;
import com.velnerix.ziqiu.presenters.BasePresenter;
import com.velnerix.ziqiu.presenters.user.IUserImgPresenter;
import com.velnerix.ziqiu.views.judge.IUserImgView;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class UserImgPresenterImpl extends BasePresenter<IUserImgView> implements IUserImgPresenter {

    @Inject
    public UserImgPresenterImpl(Context context, ZiQiuApi service) {
        mContext = context;
        mRaceService = service;
    }

    @Override
    public void attachView(@NonNull IUserImgView view) {
        super.attachView(view);
        mUserImgView = view;
    }

    @Override
    public void getUserImgList(final Long uid) {
        mUserImgView.showProgressBar("获取更多图片");
        // The first argument is always 0 here, and uid is handed back to onFinish so the view can
        // tell which user the list belongs to.
        mRaceService.getUserImgList(0,uid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe((UserImgData userImgData) -> {
                    mUserImgView.hideProgressBar();
                    mUserImgView.onFinish(userImgData,uid);
                }, throwable -> {
                    mUserImgView.hideProgressBar();
                    throwable.printStackTrace();
                });
    }

    /**
     * 赞赏改变
     * @param uid 账户
     * @param index 索引
     */
    @Override
    public void loveChanged(int uid, final int index){
        mUserImgView.showProgressBar("正在提交数据...");
        // index is never sent to the server; it only travels back with loveSuccess so the view can
        // update the matching item.
        mRaceService.love(uid).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<LoveData>() {
                    @Override
                    public void call(LoveData loveData) {
                        mUserImgView.hideProgressBar();
                        mUserImgView.loveSuccess(loveData.data.isLove,index);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        mUserImgView.hideProgressBar();
                    }
                });
    }

    /**
     * Stays null until attachView is called.
     */
    IUserImgView mUserImgView;
    Context mContext;
    ZiQiuApi mRaceService;
}
