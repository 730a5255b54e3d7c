/*
 * Loads the value-level list for its view and reloads it whenever a QiubiBean event is posted on
 * the RxBus. getLevelList fetches on an IO thread, delivers on the main thread and registers its
 * subscription with the base presenter through addSubscription. registerQiubiChangeEvent registers
 * the bus subscription the same way, so the base class tracks both. attachView must run first
 * because getLevelList uses the view field set there.
 */
package com.velnerix.ziqiu.presenters.ziziubiandgift.impl;

import android.content.Context;
import android.support.annotation.NonNull;

import com.velnerix.ziqiu.bean.data.ValueLevelDatailData;
import com.velnerix.ziqiu.bean.entities.QiubiBean;
import com.velnerix.ziqiu.model.api.ZiQiuApi;
import com.velnerix.ziqiu.model.rx.RxBus;
import com.velnerix.ziqiu.presenters.BasePresenter;
import com.velnerix.ziqiu.presenters.ziziubiandgift.IValueLevelPresenter;
import com.velnerix.ziqiu.views.ziqiubiandgift.IValueLevelView;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ValueLevelPresenterImpl extends BasePresenter<IValueLevelView> implements IValueLevelPresenter {
    private ZiQiuApi mRaceService;
    private Context mContext;
    private IValueLevelView iValueLevelView;

    @Inject
    public ValueLevelPresenterImpl(Context context, ZiQiuApi raceService) {
        mContext = context;
        mRaceService = raceService;
    }

    @Override
    public void attachView(@NonNull IValueLevelView view) {
        super.attachView(view);

        // Kept in a field so the callbacks can reach the view directly; it is null before attach.
        iValueLevelView = view;
    }

    @Override
    public void getLevelList() {

        iValueLevelView.showProgressBar("正在获取数据...");

        // Request on an IO thread, unsubscription on a new thread, results on the main thread, so
        // the view is updated on the UI thread.
        Subscription sub = mRaceService.getLevelList()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ValueLevelDatailData>() {
                    @Override
                    public void call(ValueLevelDatailData valueLevelDatailData) {
                        iValueLevelView.hideProgressBar();

                        // The whole response object is passed to the view unchecked, and the view
                        // decides how to render it.
                        iValueLevelView.showValueLevelList(valueLevelDatailData);

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        // On failure the error is only printed and the progress bar hidden.
                        iValueLevelView.hideProgressBar();

                    }
                });
        addSubscription(sub);


    }

    @Override
    public void registerQiubiChangeEvent() {
        // Every QiubiBean posted triggers a full refetch, and the event's contents are ignored.
        // Each call to this method adds one more bus subscription, so calling it twice refetches
        // twice per event.
        Subscription s = RxBus.getDefault().toObserverable(QiubiBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<QiubiBean>() {
                    @Override
                    public void call(QiubiBean qiubiBean) {
                        getLevelList();
                    }
                });

        addSubscription(s);
    }
}
