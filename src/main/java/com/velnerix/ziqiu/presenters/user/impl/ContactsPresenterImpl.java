/*
 * Lets a user change whether their contact info can be seen, by sending the flag to the server and
 * then posting a MifUserAttr event on RxBus once the server answers. The Context given at
 * construction is used for the network check and string lookup, while the view stored by
 * attachView receives the toast, so attachView must run before checkInternet. The request runs on
 * an IO thread and its answer is handled on the Android main thread.
 */
package com.velnerix.ziqiu.presenters.user.impl;

import android.content.Context;
import android.support.annotation.NonNull;

import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.bean.data.BaseData;
import com.velnerix.ziqiu.bean.entities.MifUserAttr;
import com.velnerix.ziqiu.model.api.ZiQiuApi;
import com.velnerix.ziqiu.model.rx.RxBus;
import com.velnerix.ziqiu.presenters.BasePresenter;
import com.velnerix.ziqiu.presenters.user.IContactsPresenter;
import com.velnerix.ziqiu.utils.NetworkUtils;
import com.velnerix.ziqiu.views.user.IContactsView;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class  ContactsPresenterImpl extends BasePresenter<IContactsView> implements IContactsPresenter {
    /**
     * Kept alongside the base presenter's view so calls can use the concrete IContactsView type;
     * it is null until attachView runs.
     */
    private IContactsView mContactsView;
    private Context mContext;
    private ZiQiuApi mRaceService;

    @Inject
    public ContactsPresenterImpl(Context context, ZiQiuApi mRaceService) {
        this.mContext = context;
        this.mRaceService = mRaceService;
    }

    @Override
    public void attachView(@NonNull IContactsView mvpView) {
        super.attachView(mvpView);
        this.mContactsView = mvpView;
    }

    @Override
    public boolean checkInternet() {
        // When there is no connection the user gets a toast and false comes back, so callers can
        // skip the request instead of letting it fail.
        if (!NetworkUtils.isNetworkConnected(mContext)) {
            mContactsView.showToast(mContext.getString(R.string.exception_message_no_connection));
            return false;
        }
        return true;
    }

    @Override
    public void mifUserAttr(Integer isSeeContactInfo, String message) {
        // The server gets the value plus the fixed attribute name "isSeeContactInfo"; message is
        // not sent and only travels in the RxBus event.
        mRaceService.mifUserAttr(isSeeContactInfo, "isSeeContactInfo")
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseData>() {
                    @Override
                    public void call(BaseData baseData) {
                        // The flag is turned into a string by concatenation, so 1 becomes "1" and
                        // a null Integer becomes "null".
                        RxBus.getDefault().post(new MifUserAttr("" + isSeeContactInfo, message));
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A failed request is only printed, so no event is posted and the view is
                        // not told.
                        throwable.printStackTrace();
                    }
                });
    }
}
