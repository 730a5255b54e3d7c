/*
 * Handles the coin record list, withdrawal requests, and refreshes when the coin balance changes.
 * getQiuMoneyRecordList loads one page of records. submitWithdrawals fetches data that the view
 * shows in a dialog. submitWithdrawalsMoney submits the withdrawal, posts a MifUserAttr event on
 * RxBus, and tells the view it is done. registerQiubiChangeEvent listens for QiubiBean events,
 * such as the one MyGiftExchangePresenterImpl posts, and asks the view to reload its records. All
 * network calls run on an IO thread and deliver to the main thread. attachView must run first,
 * because mTopupView is set only there.
 */
package com.velnerix.ziqiu.presenters.ziziubiandgift.impl;

import android.content.Context;
import android.support.annotation.NonNull;

import com.velnerix.ziqiu.bean.data.BaseData;
import com.velnerix.ziqiu.bean.data.TopupRecordData;
import com.velnerix.ziqiu.bean.data.WithdrawalsData;
import com.velnerix.ziqiu.bean.entities.MifUserAttr;
import com.velnerix.ziqiu.bean.entities.QiubiBean;
import com.velnerix.ziqiu.model.api.ZiQiuApi;
import com.velnerix.ziqiu.model.rx.RxBus;
import com.velnerix.ziqiu.presenters.BasePresenter;
import com.velnerix.ziqiu.presenters.ziziubiandgift.ITopupRecordPresenter;
import com.velnerix.ziqiu.views.ziqiubiandgift.ITopupRecordView;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class TopupRecordPresenterImpl extends BasePresenter<ITopupRecordView> implements ITopupRecordPresenter {
    private Context               mContext;
    private ZiQiuApi      mRaceService;

    private ITopupRecordView mTopupView;

    @Inject
    public TopupRecordPresenterImpl(Context context, ZiQiuApi raceService) {
        mContext = context;
        mRaceService = raceService;
    }

    @Override
    public void attachView(@NonNull ITopupRecordView view) {
        super.attachView(view);
        mTopupView = view;
    }


    @Override
    public void getQiuMoneyRecordList(Integer page, Integer rows) {
        mRaceService.getQiuMoneyRecordList(page,rows)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<TopupRecordData>() {
                    @Override
                    public void call(TopupRecordData topupRecordData) {
                        // This hides a progress bar the caller may have shown. This method shows
                        // none itself.
                        getMvpView().hideProgressBar();
                        // topupRecordData.data is passed on as it is, including when it is null.
                        mTopupView.showTopupRecord(topupRecordData.data);
                        // finishWork is called on both success and failure, so the view can always
                        // end its loading state.
                        mTopupView.finishWork();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        getMvpView().hideProgressBar();
                        mTopupView.finishWork();
                        throwable.printStackTrace();
                    }
                });
    }

    @Override
    public void submitWithdrawals(double qiuMoney) {
        mRaceService.submitWithdrawals(qiuMoney)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<WithdrawalsData>() {
                    @Override
                    public void call(WithdrawalsData withdrawalsData) {
                        // A null reply shows no dialog. A failure is only logged and gives the
                        // user no feedback.
                        if(withdrawalsData!=null) {
                            mTopupView.showDialogData(withdrawalsData.data);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }

    @Override
    public void submitWithdrawalsMoney(String text) {
        mTopupView.showProgressBar("正在申请体现...");
        mRaceService.submitWithdrawalsMoney(text)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseData>() {
                    @Override
                    public void call(BaseData baseData) {
                        // The reply's content is not read. Reaching this callback is enough to
                        // post the event and call submitCashDone.
                        mTopupView.hideProgressBar();
                        // The event carries the submitted text as its first value and an empty
                        // string as its second. Because of the concatenation, a null text becomes
                        // "null".
                        RxBus.getDefault().post(new MifUserAttr(""+text,""));
                        mTopupView.submitCashDone();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mTopupView.hideProgressBar();
                        mTopupView.showToast("申请提现失败");
                        throwable.printStackTrace();
                    }
                });

    }

    @Override
    public void registerQiubiChangeEvent() {
        Subscription s = RxBus.getDefault().toObserverable(QiubiBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<QiubiBean>() {
                    @Override
                    public void call(QiubiBean qiubiBean) {
                        // The QiubiBean payload is ignored. The view decides how to reload through
                        // getRecordList.
                        getMvpView().getRecordList();
                    }
                });
        // Each registerQiubiChangeEvent call adds another subscription. Calling it twice reloads
        // twice per event.
        addSubscription(s);
    }

}
