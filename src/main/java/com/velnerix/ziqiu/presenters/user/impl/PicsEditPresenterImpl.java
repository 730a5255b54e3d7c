/*
 * Uploads the user's photos: submitMyPhoto sends the whole list of position and URL pairs with a
 * type code, while updatePhotoWall sends only the URLs. Both serialize with GSONUtils and call
 * ZiQiuApi on an io thread. Back on the main thread they hide the progress and either post a
 * MifUserImg on RxBus or toast an error. attachView stores the view in mPicsEditView, which every
 * view call here uses, so it must run before any other method.
 */
package com.velnerix.ziqiu.presenters.user.impl;

import android.content.Context;
import android.support.annotation.NonNull;

import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.bean.data.BaseData;
import com.velnerix.ziqiu.bean.entities.MifUserImg;
import com.velnerix.ziqiu.model.api.ZiQiuApi;
import com.velnerix.ziqiu.model.rx.RxBus;
import com.velnerix.ziqiu.presenters.BasePresenter;
import com.velnerix.ziqiu.presenters.user.IPicsEditPresenter;
import com.velnerix.ziqiu.utils.GSONUtils;
import com.velnerix.ziqiu.utils.NetworkUtils;
import com.velnerix.ziqiu.views.user.IPicsEditView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class PicsEditPresenterImpl extends BasePresenter<IPicsEditView> implements IPicsEditPresenter {

    @Inject
    public PicsEditPresenterImpl(Context context, ZiQiuApi ziqiu) {
        mContext = context;
        mZiQiuApi = ziqiu;
    }

    @Override
    public void attachView(@NonNull IPicsEditView mvpView) {
        super.attachView(mvpView);
        // Kept in its own field because the methods below reach the view through mPicsEditView
        // instead of getMvpView; before attachView it is null.
        this.mPicsEditView = mvpView;
    }

    @Override
    public boolean checkInternet() {
        boolean flag = true;
        if (!NetworkUtils.isNetworkConnected(mContext)) {
            flag = false;
            mPicsEditView.showToast(mContext.getString(R.string.exception_message_no_connection));
        }
        return flag;
    }

    @Override
    public void submitMyPhoto(List<MyPhote> photeList, final int type) {
        // The list is serialized as is, so each MyPhote contributes both its position and URL; the
        // caller's type comes back in the posted MifUserImg.
        mPicsEditView.showProgressBar("");
        String str = GSONUtils.getString(photeList);
        mZiQiuApi.submitMyPhoto(str, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseData>() {
                    @Override
                    public void call(BaseData codeData) {
                        // Posted for any BaseData that arrives; the response's content is not
                        // examined.
                        RxBus.getDefault().post(new MifUserImg(type));
                        mPicsEditView.hideProgressBar();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mPicsEditView.hideProgressBar();
                        mPicsEditView.showToast(errorMessage(throwable));
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Falls back to the no-connection text when the throwable has no message, so the toast never
     * receives null.
     */
    private String errorMessage(Throwable throwable) {
        String msg = throwable.getMessage();
        return msg != null ? msg : mContext.getString(R.string.exception_message_no_connection);
    }

    @Override
    public void updatePhotoWall(List<MyPhote> photeList){
        mPicsEditView.showProgressBar("");
        // Only URLs are sent, in list order, and positions are dropped; for example photos (2,"a")
        // and (0,"b") give the list ["a","b"].
        List<String> string=new ArrayList<>();
        for(MyPhote mp:photeList){
            string.add(mp.getUrl());
        }
        String str=GSONUtils.getString(string);
        mZiQiuApi.updatePhotoWall(str)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseData>() {
                    @Override
                    public void call(BaseData codeData) {
                        // This always posts type 12, while submitMyPhoto posts the caller's type.
                        RxBus.getDefault().post(new MifUserImg(12));
                        mPicsEditView.hideProgressBar();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mPicsEditView.hideProgressBar();
                        mPicsEditView.showToast(errorMessage(throwable));
                        throwable.printStackTrace();
                    }
                });
    }

    private Context mContext;
    private ZiQiuApi mZiQiuApi;
    private IPicsEditView mPicsEditView;

    /**
     * Mutable holder pairing a photo's position with its URL; submitMyPhoto sends it whole and
     * updatePhotoWall reduces it to its URL.
     */
    public static class MyPhote {

        private int position;
        private String url;

        public MyPhote(int position, String url){
            this.position=position;
            this.url=url;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

    }

}
