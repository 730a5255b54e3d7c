/*
 * Loads and edits user profile attributes for the attached view. getUserAttr fetches the
 * attributes for a uid and hands the data to the view. mifUserAttr sends one changed value with
 * its type, tells the view, and posts a MifUserAttr event on the RxBus so other subscribers see
 * the change. Both run the request on io and the callbacks on the main thread, and both need
 * attachView to have run first.
 */
package com.velnerix.ziqiu.presenters.user.impl;

import android.content.Context;
import android.support.annotation.NonNull;

import com.velnerix.ziqiu.bean.data.BaseData;
import com.velnerix.ziqiu.bean.data.UserInfoData;
import com.velnerix.ziqiu.bean.entities.MifUserAttr;
import com.velnerix.ziqiu.model.api.ZiQiuApi;
import com.velnerix.ziqiu.model.rx.RxBus;
import com.velnerix.ziqiu.presenters.BasePresenter;
import com.velnerix.ziqiu.presenters.user.IUserCenterPresenter;
import com.velnerix.ziqiu.views.user.IUserCenterView;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class UserCenterPresenterImpl extends BasePresenter<IUserCenterView> implements IUserCenterPresenter {
    private Context mContext;
    private IUserCenterView mUsercenterview;
    private ZiQiuApi mRaceService;

    @Inject
    public UserCenterPresenterImpl(Context context,ZiQiuApi raceService){
        this.mContext=context;
        this.mRaceService=raceService;
    }
    
    
    @Override
    public void attachView(@NonNull IUserCenterView view) {
        super.attachView(view);
        this.mUsercenterview=view;
    }

    @Override
    public void getUserAttr(Integer uid) {
        mRaceService.getUserAttr(uid)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<UserInfoData>() {
                    @Override
                    public void call(UserInfoData userInfoData) {
                        mUsercenterview.showUserAttr(userInfoData.data);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Failures are only logged, so the view is never told that loading failed.
                        throwable.printStackTrace();
                    }
                });
    }

    @Override
    public void mifUserAttr(Object text, String type, String content) {
        // Shown before the request starts and hidden in both callbacks, so the bar does not
        // outlive the call.
        getMvpView().showProgressBar("正在更新...");
        mRaceService.mifUserAttr(text,type)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseData>() {
                    @Override
                    public void call(BaseData baseData) {
                        getMvpView().hideProgressBar();
                        // Runs for whatever BaseData the API emits. content is not sent to the
                        // server; it is only passed back to the view.
                        mUsercenterview.updateAttrDone(text,type,content);
                        // text is turned into a string by concatenation, so a null value posts the
                        // string "null".
                        RxBus.getDefault().post(new MifUserAttr(text+"",type));
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        getMvpView().hideProgressBar();
                        throwable.printStackTrace();
                    }
                });
    }
}
