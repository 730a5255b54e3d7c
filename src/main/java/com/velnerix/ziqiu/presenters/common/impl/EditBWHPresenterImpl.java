/*
 * Sends the user's extra attributes to the server as a JSON body and drives the edit view through
 * the request. A progress bar shows first; success hides it, shows a toast, posts a bus event and
 * calls doneUpdate, while failure only hides the bar and prints the trace. The view is reached
 * through getMvpView, so attachView must run before mifUserMoreAttr.
 */
package com.velnerix.ziqiu.presenters.common.impl;

import android.content.Context;
import android.support.annotation.NonNull;

import com.velnerix.ziqiu.bean.data.BaseData;
import com.velnerix.ziqiu.bean.entities.MifUserAttr;
import com.velnerix.ziqiu.model.api.ZiQiuApi;
import com.velnerix.ziqiu.model.rx.RxBus;
import com.velnerix.ziqiu.presenters.BasePresenter;
import com.velnerix.ziqiu.presenters.common.IEditBWHPresenter;
import com.velnerix.ziqiu.views.common.IEditBWHView;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class EditBWHPresenterImpl extends BasePresenter<IEditBWHView> implements IEditBWHPresenter {

    private Context mContext;
    private IEditBWHView mEditbwhView;
    private ZiQiuApi mRaceService;


    //注入
    @Inject
    public EditBWHPresenterImpl(Context context, ZiQiuApi raceApi) {
        mContext = context;
        mRaceService = raceApi;
    }


    @Override
    public void attachView(@NonNull IEditBWHView view) {
        super.attachView(view);
        mEditbwhView = view;
    }

    @Override
    public void mifUserMoreAttr(String jsonBody) {
        getMvpView().showProgressBar("正在更新...");
        // The request runs on the io scheduler and both callbacks are delivered on the Android
        // main thread, which the view calls below need.
        mRaceService.mifUserMoreAttr(jsonBody)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseData>() {
                    @Override
                    public void call(BaseData baseData) {
                        getMvpView().hideProgressBar();
                        getMvpView().showToast("更新成功");
                        // Posts a MifUserAttr event on the shared RxBus so its subscribers learn
                        // the attributes changed; it goes out before doneUpdate is called.
                        RxBus.getDefault().post(new MifUserAttr("", ""));
                        getMvpView().doneUpdate();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // The bar is hidden on failure too, so it does not stay on screen after an
                        // error.
                        getMvpView().hideProgressBar();
                        throwable.printStackTrace();

                    }
                });
    }
}
