/*
 * Loads share content for the personal score screen. initShareContent fetches it from the API on
 * an IO thread and passes it to the attached view on the main thread.
 */
package com.velnerix.ziqiu.presenters.personal.impl;

import android.content.Context;

import com.velnerix.ziqiu.bean.data.ShareContentData;
import com.velnerix.ziqiu.model.api.ZiQiuApi;
import com.velnerix.ziqiu.presenters.BasePresenter;
import com.velnerix.ziqiu.presenters.personal.IPersonScorePresenter;
import com.velnerix.ziqiu.views.personal.IPersonalScoreView;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 个人评分  Presenter
 */
public class PersonScorePresenterImpl extends BasePresenter<IPersonalScoreView> implements IPersonScorePresenter {

    private Context mContext;
    private ZiQiuApi mZiQiuApi;

    @Inject
    public PersonScorePresenterImpl(Context context, ZiQiuApi api) {
        mContext = context;
        mZiQiuApi = api;
    }

    /**
     * 初始化分享的内容
     */
    @Override
    public void initShareContent() {
        // Responses with null data are ignored and errors are only logged, so the view is left
        // unchanged in both cases.
        mZiQiuApi.getLookingReport()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((ShareContentData shareContentData) -> {
                    if (shareContentData.data != null){
                        getMvpView().setShareContent(shareContentData.data);
                    }
                }, throwable -> throwable.printStackTrace());
    }
}
