/*
 * Posts a feedback JSON body to the server and, when the reply code is "S000", shows a success
 * toast and closes the screen. Errors are only printed, and other reply codes cause no view
 * change. The view is reached through getMvpView, so attachView must run before submitFeedback.
 */
package com.velnerix.ziqiu.presenters.common.impl;

import android.content.Context;
import android.support.annotation.NonNull;

import com.velnerix.ziqiu.bean.data.BaseData;
import com.velnerix.ziqiu.model.api.ZiQiuApi;
import com.velnerix.ziqiu.presenters.BasePresenter;
import com.velnerix.ziqiu.presenters.common.IFeedbackPresenter;
import com.velnerix.ziqiu.views.setting.IFeedbackView;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class FeedbackPresenterImpl extends BasePresenter<IFeedbackView> implements IFeedbackPresenter {

    private Context mContext;
    private ZiQiuApi mRaceService;
    private IFeedbackView mIFeedbackView;

    @Inject
    public FeedbackPresenterImpl(Context context, ZiQiuApi mZiQiuApi) {
        mContext = context;
        mRaceService = mZiQiuApi;
    }


    @Override
    public void attachView(@NonNull IFeedbackView view) {
        super.attachView(view);
        mIFeedbackView = view;
    }

    @Override
    public void submitFeedback(String jsonBody) {
        // The request runs on the io scheduler and its result comes back on the main thread, so
        // the view calls in the callbacks are allowed.
        mRaceService.feedback(jsonBody)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseData>() {
                    @Override
                    public void call(BaseData baseData) {
                        // Only the exact code "S000" counts as success: a reply of "S000" toasts
                        // and finishes the activity, while any other code returns without touching
                        // the view.
                        if(baseData.respcode.equals("S000")){
                            getMvpView().showToast("反馈成功");
                            getMvpView().finishActivity();
                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }
}
