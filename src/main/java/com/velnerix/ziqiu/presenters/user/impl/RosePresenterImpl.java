/*
 * Loads a user's rose count and pushes it to the attached view. updateRosenum requests the count
 * for a uid on an io thread and delivers it on the main thread. Failures are only reported to the
 * log. attachView must be called first, since the success callback uses mRoseView.
 */
package com.velnerix.ziqiu.presenters.user.impl;

import android.content.Context;
import android.support.annotation.NonNull;

import com.velnerix.ziqiu.bean.data.RoseData;
import com.velnerix.ziqiu.model.api.ZiQiuApi;
import com.velnerix.ziqiu.presenters.BasePresenter;
import com.velnerix.ziqiu.presenters.user.IRosePresenter;
import com.velnerix.ziqiu.views.user.IRoseView;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class RosePresenterImpl extends BasePresenter<IRoseView> implements IRosePresenter {
    private Context mContext;
    private ZiQiuApi mRaceService;
    private IRoseView mRoseView;

    @Inject
    public RosePresenterImpl(Context context,ZiQiuApi raceService) {
        this.mContext=context;
        this.mRaceService=raceService;
    }
    
    @Override
    public void attachView(@NonNull IRoseView view) {
        super.attachView(view);
        this.mRoseView=view;
    }

    @Override
    public void updateRosenum(Integer uid) {
        mRaceService.getRosenum(uid)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RoseData>() {
                    @Override
                    public void call(RoseData roseData) {
                        mRoseView.updateRoseNum(roseData.data.count);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Errors are only printed, so the view keeps whatever count it showed
                        // before.
                        throwable.printStackTrace();
                    }
                });
    }
}
