/*
 * Fetches a page of gift bill entries filtered by month and two date strings, then passes the
 * whole response to the attached view. A view must be attached first, because both callbacks use
 * the stored reference. Network work happens on the IO scheduler and results arrive on the main
 * thread. finishWork is called after either outcome.
 */
package com.velnerix.ziqiu.presenters.ziziubiandgift.impl;

import android.content.Context;
import android.support.annotation.NonNull;

import com.velnerix.ziqiu.bean.data.PresnentBillData;
import com.velnerix.ziqiu.model.api.ZiQiuApi;
import com.velnerix.ziqiu.presenters.BasePresenter;
import com.velnerix.ziqiu.presenters.ziziubiandgift.IGiftsBillPresenter;
import com.velnerix.ziqiu.views.ziqiubiandgift.IMyGiftsBillView;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 礼物流水列表
 */

public class GiftsBillPresenterImpl extends BasePresenter<IMyGiftsBillView> implements IGiftsBillPresenter {

    private Context mContext;

    private ZiQiuApi mRaceService;

    @Inject
    public GiftsBillPresenterImpl(Context context, ZiQiuApi raceService) {
        mContext = context;
        mRaceService = raceService;
    }

    /**
     * Assigned by attachView and read by both request callbacks.
     */
    private IMyGiftsBillView mIMyGiftsBillView;

    @Override
    public void attachView(@NonNull IMyGiftsBillView view) {
        super.attachView(view);
        mIMyGiftsBillView = view;


    }

    @Override
    public void getGiftsBill(Integer page, Integer rows, Integer month, String myDate, String buyDate) {

        mRaceService.getGiftsBill(page, rows, month, myDate, buyDate)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<PresnentBillData>() {
                    @Override
                    public void call(PresnentBillData giftsBillData) {
                        // The full response object is passed here, not just its data field as the
                        // bill detail presenter does.
                        mIMyGiftsBillView.getBillList(giftsBillData);
                        // Called after the list is delivered, so the view is told that the request
                        // is over.
                        mIMyGiftsBillView.finishWork();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        // Also called on failure, so the view is never left waiting for a finish
                        // call.
                        mIMyGiftsBillView.finishWork();
                    }
                });
    }
}
