/*
 * Drives an upgrade-level screen. getLevelNeedPrice fetches the price for a level on an IO thread
 * and shows it on the main thread. topAlipay submits a charge, then hands the returned order text
 * to Alipay's PayTask on a separate worker thread. The pay result comes back through mHandler as
 * an SDK_PAY_FLAG message, and its status code decides which toast is shown and whether payOk() is
 * called. attachView must run before getLevelNeedPrice, because that method uses the view field
 * stored there; topAlipay and the handler read the view through getMvpView() instead.
 */
package com.velnerix.ziqiu.presenters.ziziubiandgift.impl;

import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.bean.data.AlipayData;
import com.velnerix.ziqiu.bean.data.UpdateValueData;
import com.velnerix.ziqiu.bean.entities.UpdateValue;
import com.velnerix.ziqiu.model.api.ZiQiuApi;
import com.velnerix.ziqiu.presenters.BasePresenter;
import com.velnerix.ziqiu.presenters.ziziubiandgift.IUpdateValueLevelPresenter;
import com.velnerix.ziqiu.utils.PayResult;
import com.velnerix.ziqiu.views.core.BaseActivity;
import com.velnerix.ziqiu.views.ziqiubiandgift.IUpdateValueLevelView;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 *  更新等级界面
 */

public class UpdateValueLevelPresenterImpl extends BasePresenter<IUpdateValueLevelView> implements IUpdateValueLevelPresenter {

    private ZiQiuApi mZiQiuApi;
    /**
     * Set only in attachView, so it stays null until the first attach.
     */
    private IUpdateValueLevelView mupdateValueLevelView;
    /**
     * Held as an activity because PayTask is built from it; the handler also uses it to load
     * result strings.
     */
    private BaseActivity mContext;

    @Inject
    public UpdateValueLevelPresenterImpl(BaseActivity context, ZiQiuApi raceService) {
        mContext = context;
        mZiQiuApi = raceService;
    }

    @Override
    public void attachView(@NonNull IUpdateValueLevelView view) {
        super.attachView(view);

        // Keeps a direct reference alongside the base class's view, for getLevelNeedPrice.
        mupdateValueLevelView = view;
    }

    @Override
    public void getLevelNeedPrice(int oid) {

        mupdateValueLevelView.showProgressBar("加载中...");
        // The request runs on an IO thread, unsubscription happens on a new thread, and results
        // arrive on the main thread, so the view calls below run on the UI thread.
        mZiQiuApi.getLevelNeedPrice(oid)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<UpdateValueData>() {
                    @Override
                    public void call(UpdateValueData updateValueData) {
                        mupdateValueLevelView.hideProgressBar();

                        UpdateValue data = updateValueData.data;
                        // When the response has no data the progress bar is still hidden, but
                        // nothing else is shown.
                        if (data != null) {
                            /**更新需要的价格*/
                            mupdateValueLevelView.showUpdateNeed(data.text, data.deductingPrice, data.price, data.type);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        // A failure is only printed; the view gets no message beyond the progress
                        // bar disappearing.
                        mupdateValueLevelView.hideProgressBar();
                    }
                });


    }

    @Override
    public void topAlipay(String oid, String text, int type) {
        getMvpView().showProgressBar("");
        mZiQiuApi.submitCharge(oid, text, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<AlipayData>() {
                    @Override
                    public void call(final AlipayData alipayData) {
                        getMvpView().hideProgressBar();
                        // Payment starts only when both the response and its data are present;
                        // otherwise the call ends after hiding the progress bar.
                        if (alipayData != null && alipayData.data != null) {
                            Runnable payRunnable = new Runnable() {

                                @Override
                                public void run() {
                                    PayTask alipay = new PayTask(mContext);
                                    // pay() blocks until the Alipay flow returns its result
                                    // string, which is why it runs on payThread and not on the
                                    // main thread.
                                    String result = alipay.pay(alipayData.data.text, true);

                                    // The worker thread must not touch the view, so the result is
                                    // posted to mHandler, which processes it on the looper of the
                                    // thread that constructed this presenter.
                                    Message msg = new Message();
                                    msg.what = SDK_PAY_FLAG;
                                    msg.obj = result;
                                    mHandler.sendMessage(msg);
                                }
                            };

                            // 必须异步调用
                            Thread payThread = new Thread(payRunnable);
                            payThread.start();

                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        getMvpView().hideProgressBar();

                    }
                });
    }


    /**
     * Tags messages from the pay thread; the handler ignores any other what value.
     */
    private static final int SDK_PAY_FLAG = 1;
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {

                    // PayResult parses the raw result string into its status code and result
                    // parts.
                    PayResult payResult = new PayResult((String) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息

                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // Worked cases: status "9000" gives the success toast and then payOk();
                        // "8000" gives the committing toast only; any other value, null included,
                        // gives the failure toast. TextUtils.equals tolerates null.
                        getMvpView().showToast(mContext.getString(R.string.topUp_success));

                        getMvpView().payOk();

                    } else {
                        // "8000"代表支付结果还在等待确认
                        if (TextUtils.equals(resultStatus, "8000")) {
                            getMvpView().showToast(mContext.getString(R.string.topUp_result_committing));

                        } else {
                            // 其他值判断为支付失败
                            getMvpView().showToast(mContext.getString(R.string.topUp_failed));
                        }
                    }
                    break;
                }
            }
        }
    };

}
