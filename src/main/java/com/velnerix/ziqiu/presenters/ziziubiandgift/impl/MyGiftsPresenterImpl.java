/*
 * Loads a user's gifts into the view and reloads them after a purchase event. getUserGifts shows a
 * progress bar, fetches on an IO thread, and returns to the main thread. There it either hands the
 * PresentData to the view, or logs the error and shows a toast. The progress bar is hidden in both
 * cases. registerGiftEvent listens for BuyGift events on RxBus, such as the one
 * MyGiftExchangePresenterImpl posts, and calls getUserGifts again. attachView must run first,
 * because mMygiftView is set only there.
 */
package com.velnerix.ziqiu.presenters.ziziubiandgift.impl;

import android.content.Context;
import android.support.annotation.NonNull;

import com.velnerix.ziqiu.bean.data.PresentData;
import com.velnerix.ziqiu.bean.entities.BuyGift;
import com.velnerix.ziqiu.model.api.ZiQiuApi;
import com.velnerix.ziqiu.model.rx.RxBus;
import com.velnerix.ziqiu.presenters.BasePresenter;
import com.velnerix.ziqiu.presenters.ziziubiandgift.IMyGiftsPresenter;
import com.velnerix.ziqiu.views.ziqiubiandgift.IMyGiftsView;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class MyGiftsPresenterImpl extends BasePresenter<IMyGiftsView> implements IMyGiftsPresenter {
    private Context mContext;
    private ZiQiuApi mRaceService;

    private IMyGiftsView mMygiftView;

    @Inject
    public MyGiftsPresenterImpl(Context context, ZiQiuApi service) {
        mContext = context;
        mRaceService = service;
    }

    @Override
    public void attachView(@NonNull IMyGiftsView view) {
        super.attachView(view);
        mMygiftView = view;
    }


    @Override
    public void getUserGifts(Integer uid) {
        getMvpView().showProgressBar("正在获取礼物数据...");
        mRaceService.getUserGifts(uid)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<PresentData>() {
                    @Override
                    public void call(PresentData presentData) {
                        getMvpView().hideProgressBar();
                        // The result goes to mMygiftView, the view stored in attachView. If
                        // attachView was never called, this is null.
                        mMygiftView.showGifts(presentData);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        getMvpView().hideProgressBar();
                        throwable.printStackTrace();
                        getMvpView().showToast("获取礼物数据失败");
                    }
                });
    }

    @Override
    public void registerGiftEvent() {
        // Each call adds one more subscription. Registering twice means every BuyGift event
        // triggers two reloads.
        Subscription s = RxBus.getDefault().toObserverable(BuyGift.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BuyGift>() {
                    @Override
                    public void call(BuyGift mifUserAttr) {
                        // The reload passes null, not the uid from any earlier call, so the
                        // earlier id is not reused.
                        getUserGifts(null);
                    }
                });
        // The subscription is handed to BasePresenter, so its lifetime is managed there rather
        // than here.
        addSubscription(s);

    }
}
