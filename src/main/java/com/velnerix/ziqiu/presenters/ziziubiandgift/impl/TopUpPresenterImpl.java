/*
 * Runs an Alipay top-up and loads the list of recharge options. topAlipay asks the server for a
 * charge order. It then runs the Alipay PayTask on a separate thread with the returned order text.
 * The raw result string is posted to mHandler, which reads the status on the handler's thread:
 * "9000" is shown as success and calls payOk, "8000" as pending, and anything else as failure.
 * getRechargeList fetches the options and passes them to the view only when both the reply and its
 * data are non-null. The view must be attached before either call, because the callbacks use
 * getMvpView.
 */
package com.velnerix.ziqiu.presenters.ziziubiandgift.impl;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.bean.data.AlipayData;
import com.velnerix.ziqiu.bean.data.TopUpData;
import com.velnerix.ziqiu.model.api.ZiQiuApi;
import com.velnerix.ziqiu.presenters.BasePresenter;
import com.velnerix.ziqiu.presenters.ziziubiandgift.ITopUpPresenter;
import com.velnerix.ziqiu.utils.PayResult;
import com.velnerix.ziqiu.views.core.BaseActivity;
import com.velnerix.ziqiu.views.ziqiubiandgift.ITopUpView;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class TopUpPresenterImpl extends BasePresenter<ITopUpView> implements ITopUpPresenter {
    /**
     * This tags messages from the pay thread. handleMessage ignores any other what value.
     */
    private static final int SDK_PAY_FLAG = 1;

    ZiQiuApi mZiQiuApi;
    /**
     * PayTask is built with this activity, and the result toasts read their strings from its
     * resources.
     */
    BaseActivity mContext;

    @Inject
    public TopUpPresenterImpl(ZiQiuApi mZiQiuApi, BaseActivity mContext) {
        this.mZiQiuApi = mZiQiuApi;
        this.mContext = mContext;
    }

    @Override
    public void topAlipay(String money) {
        // The progress bar is hidden in both the success and error callbacks. A null reply hides
        // it without starting a payment.
        getMvpView().showProgressBar("");
        // The first argument is an empty string and the last is 3. Both are passed to submitCharge
        // as they are.
        mZiQiuApi.submitCharge("", money, 3).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<AlipayData>() {
                    @Override
                    public void call(final AlipayData alipayData) {
                        getMvpView().hideProgressBar();
                        if (alipayData != null) {
                            Runnable payRunnable = new Runnable() {

                                @Override
                                public void run() {
                                    PayTask alipay = new PayTask(mContext);
                                    // This call blocks until the payment flow returns its result
                                    // string, which is why it runs on payThread and not on the
                                    // main thread.
                                    String result = alipay.pay(alipayData.data.text, true);

                                    Message msg = new Message();
                                    msg.what = SDK_PAY_FLAG;
                                    msg.obj = result;
                                    // Sending the result through mHandler moves the view calls off
                                    // payThread and onto the handler's looper thread.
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
                        // A failed order request only logs and hides the progress bar. The user
                        // sees no message.
                        throwable.printStackTrace();
                        getMvpView().hideProgressBar();
                    }
                });
    }

    @Override
    public void getRechargeList() {
        mZiQiuApi.getRechargeList().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<TopUpData>() {
                    @Override
                    public void call(TopUpData topUpData) {
                        // A null reply or null data leaves the view untouched. Errors in this
                        // method are only logged.
                        if (topUpData != null) {
                            if (topUpData.data != null) {
                                getMvpView().showTopupList(topUpData.data);
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * This no-argument Handler binds to the looper of the thread that constructs the presenter.
     * Building the presenter on the main thread makes the toasts and payOk run there.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((String) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    payResult.getResult();
                    // Example: a status of "9000" leads to a success toast and payOk. "8000" leads
                    // to the committing toast only. Any other status, including null, leads to the
                    // failure toast.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        getMvpView().showToast(mContext.getString(R.string.topUp_success));
                        getMvpView().payOk();
                    } else {
                        // 判断resultStatus 为非"9000"则代表可能支付失败
                        // “8000”代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准（小概率状态）
                        if (TextUtils.equals(resultStatus, "8000")) {
                            getMvpView().showToast(mContext.getString(R.string.topUp_result_committing));
                        } else {
                            // 其他值就可以判断为支付失败，包括用户主动取消支付，或者系统返回的错误
                            getMvpView().showToast(mContext.getString(R.string.topUp_failed));
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

}
