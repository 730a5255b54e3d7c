/*
 * Drives the give-gift screen. It loads the list of gifts that can be given, sends a give request
 * while showing a progress indicator, and reloads the list whenever a BuyGift event appears on
 * RxBus. attachView must run before any request, because every callback uses the stored view. Both
 * network requests are composed with the bindToLifecycle transformer of the BaseActivity held in
 * mContext, while the bus subscription is passed to the base presenter through addSubscription.
 */
package com.velnerix.ziqiu.presenters.ziziubiandgift.impl;

import android.support.annotation.NonNull;

import com.velnerix.ziqiu.bean.data.BaseData;
import com.velnerix.ziqiu.bean.data.GivePresentListData;
import com.velnerix.ziqiu.bean.entities.BuyGift;
import com.velnerix.ziqiu.model.api.ZiQiuApi;
import com.velnerix.ziqiu.model.rx.RxBus;
import com.velnerix.ziqiu.presenters.BasePresenter;
import com.velnerix.ziqiu.presenters.ziziubiandgift.IGiveGiftPresenter;
import com.velnerix.ziqiu.views.core.BaseActivity;
import com.velnerix.ziqiu.views.ziqiubiandgift.IGiveGiftView;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 赠送礼物
 */

public class GiveGiftPresenterImpl extends BasePresenter<IGiveGiftView> implements IGiveGiftPresenter {

    /**
     * This activity supplies the bindToLifecycle transformer for both network requests.
     */
    private BaseActivity mContext;

    private ZiQiuApi mRaceService;

    @Inject
    public GiveGiftPresenterImpl(BaseActivity context, ZiQiuApi raceService) {
        mContext = context;
        mRaceService = raceService;
    }

    private IGiveGiftView mGiveGiftView;

    @Override
    public void attachView(@NonNull IGiveGiftView view) {
        super.attachView(view);
        mGiveGiftView = view;
    }

    @Override
    public void getUserGifts() {
        // Like giveGifts, this request is bound to the activity lifecycle.
        mRaceService.getGiveGiftsList()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mContext.<GivePresentListData>bindToLifecycle())
                .subscribe(new Action1<GivePresentListData>() {
                    @Override
                    public void call(GivePresentListData giveGiftsData) {
                        // Gives the view the data field of the response.
                        mGiveGiftView.getGiftList(giveGiftsData.data);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Load errors are only logged, and the view is not notified.
                        throwable.printStackTrace();
                    }
                });
    }

    @Override
    public void giveGifts(String userId, String userNum, String myOid, Integer count) {
        mRaceService.giveGifts(userId, userNum, myOid, count)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mGiveGiftView.showProgressBar("");
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mContext.<BaseData>bindToLifecycle())
                .subscribe(new Action1<BaseData>() {
                    @Override
                    public void call(BaseData baseData) {
                        // The progress bar is hidden for every response, whatever its code.
                        mGiveGiftView.hideProgressBar();
                        // Only a respcode of exactly "S000" shows the toast and closes the screen;
                        // any other code leaves the screen open with no message.
                        if (baseData.respcode.equals("S000")) {
                            getMvpView().showToast("赠送成功");
                            getMvpView().finishActivity();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // The bar is hidden on failure too, so the indicator never stays up after
                        // an error.
                        mGiveGiftView.hideProgressBar();
                        throwable.printStackTrace();
                    }
                });
    }

    @Override
    public void registerGiftEvent() {
        // Each call adds one more listener, so registering twice makes every BuyGift event reload
        // the list twice.
        Subscription s = RxBus.getDefault()
                .toObserverable(BuyGift.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BuyGift>() {
                    @Override
                    public void call(BuyGift buyGift) {
                        // The event's content is ignored; any BuyGift event triggers a full reload
                        // of the list.
                        getUserGifts();
                    }
                });
        // Handed to the base presenter's addSubscription, rather than bound to the activity
        // lifecycle like the network requests.
        addSubscription(s);
    }
}
