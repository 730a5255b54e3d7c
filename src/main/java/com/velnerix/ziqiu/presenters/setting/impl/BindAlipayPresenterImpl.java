/*
 * Sends verification-code requests and Alipay-binding submissions to ZiQiuApi on an IO thread,
 * with replies handled on the Android main thread. attachView must run first because it stores the
 * IBindAlipayView that both request methods use. Each request shows a progress bar before it
 * starts and hides it on success or error. A fetched code goes to finishCode, and a completed
 * binding goes to bindDone.
 */
package com.velnerix.ziqiu.presenters.setting.impl;

import android.content.Context;
import android.support.annotation.NonNull;

import com.velnerix.ziqiu.bean.data.BaseData;
import com.velnerix.ziqiu.bean.data.CodeData;
import com.velnerix.ziqiu.bean.entities.MifUserAttr;
import com.velnerix.ziqiu.model.api.ZiQiuApi;
import com.velnerix.ziqiu.model.rx.RxBus;
import com.velnerix.ziqiu.presenters.BasePresenter;
import com.velnerix.ziqiu.presenters.setting.IBindAlipayPresenter;
import com.velnerix.ziqiu.views.setting.IBindAlipayView;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class BindAlipayPresenterImpl extends BasePresenter<IBindAlipayView> implements IBindAlipayPresenter {

    private Context mContext;
    private ZiQiuApi mZiQiuApi;
    /**
     * Set only in attachView. Until then it is null, and both request methods would throw on their
     * first line.
     */
    private IBindAlipayView mBindAlipayView;

    @Inject
    public BindAlipayPresenterImpl(Context context, ZiQiuApi raceService) {
        mContext = context;
        mZiQiuApi = raceService;
    }

    @Override
    public void attachView(@NonNull IBindAlipayView view) {
        super.attachView(view);
        mBindAlipayView = view;
    }

    /**
     * mobile and type are passed to the API unchanged. The view receives the reply's code field
     * through finishCode.
     */
    @Override
    public void getValidateCode(String mobile,int type) {
        mBindAlipayView.showProgressBar("正在获取验证码...");
        mZiQiuApi.getValidateCode(mobile,type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<CodeData>() {
                    @Override
                    public void call(CodeData codeData) {
                        mBindAlipayView.hideProgressBar();
                        mBindAlipayView.finishCode(codeData.code);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On failure the progress bar is hidden and the trace is printed, but the
                        // view gets no error callback.
                        mBindAlipayView.hideProgressBar();
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * On success a MifUserAttr event is posted on RxBus before the progress bar is hidden and
     * bindDone is called.
     */
    @Override
    public void submitBindingAlipay(final String mobile, final String account,String code) {
        mBindAlipayView.showProgressBar("正在绑定...");
        mZiQiuApi.submitBindingAlipay(mobile,account,code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseData>() {
                    @Override
                    public void call(BaseData baseData) {
                        // The event is built from fixed arguments, not from mobile or account, so
                        // subscribers learn only that a binding finished.
                        RxBus.getDefault().post(new MifUserAttr("",""));
                        mBindAlipayView.hideProgressBar();
                        mBindAlipayView.bindDone();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mBindAlipayView.hideProgressBar();
                        throwable.printStackTrace();
                    }
                });
    }
}
