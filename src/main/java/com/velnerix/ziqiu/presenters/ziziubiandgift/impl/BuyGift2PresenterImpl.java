/*
 * Presenter for the gift-buying screen, working through its IBuyGiftView. getUserGifts fetches the
 * gift list and hands its data to the view. buyGifts posts the chosen gifts with the given type
 * and reports the outcome. Both requests run the network call on the io scheduler, deliver on the
 * main thread and are registered with addSubscription from BasePresenter. A view must be attached
 * before either call, since every callback reaches it through getMvpView.
 */
package com.velnerix.ziqiu.presenters.ziziubiandgift.impl;

import android.content.Context;

import com.velnerix.ziqiu.bean.data.BaseData;
import com.velnerix.ziqiu.bean.data.GivePresentListData;
import com.velnerix.ziqiu.bean.entities.BuyGift;
import com.velnerix.ziqiu.model.api.ZiQiuApi;
import com.velnerix.ziqiu.model.rx.RxBus;
import com.velnerix.ziqiu.presenters.BasePresenter;
import com.velnerix.ziqiu.presenters.ziziubiandgift.IBuyGiftsPresenter;
import com.velnerix.ziqiu.views.ziqiubiandgift.IBuyGiftView;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 购买礼物: loads the gift list with the balance, and buys the selected gifts.
 */
public class BuyGift2PresenterImpl extends BasePresenter<IBuyGiftView> implements IBuyGiftsPresenter {

    /**
     * API client supplied by injection; the constructor's Context argument is not stored.
     */
    private ZiQiuApi mRaceService;

    @Inject
    public BuyGift2PresenterImpl(Context context, ZiQiuApi raceService) {
        mRaceService = raceService;
    }

    @Override
    public void getUserGifts() {
        addSubscription(mRaceService.getGiveGiftsList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GivePresentListData>() {
                    @Override
                    public void call(GivePresentListData data) {
                        getMvpView().getGiftList(data.data);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        // On failure the stack trace is printed and a toast is shown; the view's
                        // getGiftList is not called.
                        getMvpView().showToast("加载失败");
                    }
                }));
    }

    /**
     * json is [{"count":n,"oid":id},…]. On success the gift screens reload through the BuyGift
     * event and this screen closes.
     */
    @Override
    public void buyGifts(String json, Integer type) {
        addSubscription(mRaceService.buyGifts(json, type)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        getMvpView().showProgressBar("");
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseData>() {
                    @Override
                    public void call(BaseData baseData) {
                        getMvpView().hideProgressBar();
                        // A respcode of "S000" counts as success; any other code shows the
                        // server's msg text and keeps the screen open.
                        if (baseData.respcode.equals("S000")) {
                            getMvpView().showToast("购买成功");
                            RxBus.getDefault().post(new BuyGift());
                            getMvpView().finishActivity();
                        } else {
                            getMvpView().showToast(baseData.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        // A failed request only hides the progress bar and leaves the screen open
                        // for another try.
                        getMvpView().hideProgressBar();
                    }
                }));
    }
}
