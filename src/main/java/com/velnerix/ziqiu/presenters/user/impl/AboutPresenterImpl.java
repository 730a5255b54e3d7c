/*
 * Sends a mifUserAttr update through ZiQiuApi on an IO thread and handles the reply on the Android
 * main thread. attachView must run first to store the IAboutView. On success a MifUserAttr event
 * is posted on RxBus and the view is told through updateAttrDone. On error only the stack trace is
 * printed.
 */
package com.velnerix.ziqiu.presenters.user.impl;

import android.content.Context;
import android.support.annotation.NonNull;

import com.velnerix.ziqiu.bean.data.BaseData;
import com.velnerix.ziqiu.bean.entities.MifUserAttr;
import com.velnerix.ziqiu.model.api.ZiQiuApi;
import com.velnerix.ziqiu.model.rx.RxBus;
import com.velnerix.ziqiu.presenters.BasePresenter;
import com.velnerix.ziqiu.presenters.user.IAboutPresenter;
import com.velnerix.ziqiu.views.user.IAboutView;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class AboutPresenterImpl extends BasePresenter<IAboutView> implements IAboutPresenter {

    private Context mContext;
    private ZiQiuApi mRaceService;
    /**
     * Null until attachView runs, so a reply arriving before then would throw in the success
     * callback.
     */
    private IAboutView mAboutView;

    @Inject
    public AboutPresenterImpl(Context context,ZiQiuApi raceService) {
        mContext = context;
        mRaceService = raceService;
    }

    @Override
    public void attachView(@NonNull IAboutView view) {
        super.attachView(view);
        mAboutView = view;
    }

    /**
     * text and nation are final so the callback can reuse them. The event gets text as a string: 5
     * becomes "5", and a null Integer becomes "null".
     */
    @Override
    public void mifUserAttr(final Integer text, final String nation) {
        mRaceService.mifUserAttr(text, nation)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseData>() {
                    @Override
                    public void call(BaseData data) {
                        RxBus.getDefault().post(new MifUserAttr(text + "", nation));
                        mAboutView.updateAttrDone(text, nation);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }
}
