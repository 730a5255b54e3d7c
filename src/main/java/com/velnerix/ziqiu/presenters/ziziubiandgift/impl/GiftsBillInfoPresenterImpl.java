/*
 * Loads the detail rows of one gift bill and hands them to an attached view. The view must be
 * attached through attachView before getGiftsBillInfo runs, because the success callback writes
 * straight to the stored view reference. The request runs on the IO scheduler, and its result is
 * delivered on the Android main thread.
 */
package com.velnerix.ziqiu.presenters.ziziubiandgift.impl;

import android.content.Context;
import android.support.annotation.NonNull;

import com.velnerix.ziqiu.bean.data.GiftsBillInfoData;
import com.velnerix.ziqiu.model.api.ZiQiuApi;
import com.velnerix.ziqiu.presenters.BasePresenter;
import com.velnerix.ziqiu.presenters.ziziubiandgift.IGiftsBillInfoPresenter;
import com.velnerix.ziqiu.views.ziqiubiandgift.IGiftBillInfoView;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 礼物流水详情
 */
public class GiftsBillInfoPresenterImpl extends BasePresenter<IGiftBillInfoView> implements IGiftsBillInfoPresenter {

    private Context mContext;

    private ZiQiuApi mRaceService;

    @Inject
    public GiftsBillInfoPresenterImpl(Context context, ZiQiuApi raceService) {
        mContext = context;
        mRaceService = raceService;
    }

    /**
     * Set in attachView and null until then.
     */
    private IGiftBillInfoView mIGiftBillInfoView;

    @Override
    public void attachView(@NonNull IGiftBillInfoView view) {
        super.attachView(view);
        mIGiftBillInfoView = view;
    }

    @Override
    public void getGiftsBillInfo(Integer page, Integer rows, Integer oid) {
        mRaceService.getGiftsBillInfo(page, rows, oid)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GiftsBillInfoData>() {
                    @Override
                    public void call(GiftsBillInfoData giftsBillInfoData) {
                        // Only the data part of the response reaches the view.
                        mIGiftBillInfoView.getGiftInfo(giftsBillInfoData.data);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Failures are only logged; the view gets no callback, so whatever it
                        // currently shows stays unchanged.
                        throwable.printStackTrace();
                    }
                });
    }
}
