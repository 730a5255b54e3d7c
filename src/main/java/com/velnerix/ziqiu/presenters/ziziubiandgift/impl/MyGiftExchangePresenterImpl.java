/*
 * Exchanges a gift through the server and tells the rest of the app about it. GiftExchange sends
 * the request on an IO thread and handles the reply on the Android main thread. On success it
 * notifies RxBus listeners with two events. MyGiftsPresenterImpl reloads its gift list on the
 * first event, and TopupRecordPresenterImpl reloads its record list on the second. attachView must
 * run before GiftExchange, because both callbacks reach the view through getMvpView.
 */
package com.velnerix.ziqiu.presenters.ziziubiandgift.impl;

import android.content.Context;
import android.support.annotation.NonNull;

import com.velnerix.ziqiu.bean.data.BaseData;
import com.velnerix.ziqiu.bean.entities.BuyGift;
import com.velnerix.ziqiu.bean.entities.QiubiBean;
import com.velnerix.ziqiu.model.api.ZiQiuApi;
import com.velnerix.ziqiu.model.rx.RxBus;
import com.velnerix.ziqiu.presenters.BasePresenter;
import com.velnerix.ziqiu.presenters.ziziubiandgift.IMyGiftExchangePresenter;
import com.velnerix.ziqiu.views.ziqiubiandgift.IMyGiftExchangeView;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class MyGiftExchangePresenterImpl extends BasePresenter<IMyGiftExchangeView> implements IMyGiftExchangePresenter {
    private Context mContext;
    private ZiQiuApi mRaceService;

    private IMyGiftExchangeView mMyGiftExchangeView;

    @Inject
    public MyGiftExchangePresenterImpl(Context context, ZiQiuApi service) {
        mContext = context;
        mRaceService = service;
    }

    @Override
    public void attachView(@NonNull IMyGiftExchangeView view) {
        super.attachView(view);
        mMyGiftExchangeView = view;
    }


    @Override
    public void GiftExchange() {
        mRaceService.giftExchange()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseData>() {
                    @Override
                    public void call(BaseData baseData) {
                        // Only the response code "S000" counts as success. Any other code is
                        // dropped without a toast, and the activity stays open.
                        if (baseData.respcode.equals("S000")) {
                            getMvpView().showToast("兑换成功");
                            RxBus.getDefault().post(new BuyGift());
                            // Every field of this QiubiBean is -1. Its subscriber in
                            // TopupRecordPresenterImpl ignores the payload and only asks its view
                            // to reload.
                            RxBus.getDefault().post(new QiubiBean(-1.0, -1.0, -1.0, -1));
                            // The activity closes only after both events are posted, so listeners
                            // are notified even though this screen goes away.
                            getMvpView().finishAcitivity();
                        }
                    }
                }, new Action1<Throwable>() {
                    // Failures are logged, and the view shows a message.
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        getMvpView().showToast("兑换失败");
                    }
                });
    }
}
