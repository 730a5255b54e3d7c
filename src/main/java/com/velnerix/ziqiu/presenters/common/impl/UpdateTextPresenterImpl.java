/*
 * Updates one text attribute of the user on the server, then mirrors it locally: the view is told,
 * a MifUserAttr event goes out on RxBus, and the stored User from RxUser is edited and saved. The
 * type string picks the field, and only "nickName" and "age" change the stored user.
 * mUpdateTextView is set in attachView, so attachView must run before checkInternet or
 * mifUserAttr.
 */
package com.velnerix.ziqiu.presenters.common.impl;

import android.content.Context;
import android.support.annotation.NonNull;

import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.bean.data.BaseData;
import com.velnerix.ziqiu.bean.entities.MifUserAttr;
import com.velnerix.ziqiu.bean.entities.User;
import com.velnerix.ziqiu.model.api.ZiQiuApi;
import com.velnerix.ziqiu.model.rx.RxBus;
import com.velnerix.ziqiu.model.rx.RxUser;
import com.velnerix.ziqiu.presenters.BasePresenter;
import com.velnerix.ziqiu.presenters.common.IUpdateTextPresenter;
import com.velnerix.ziqiu.utils.NetworkUtils;
import com.velnerix.ziqiu.utils.Utils;
import com.velnerix.ziqiu.views.common.IUpdateTextView;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class UpdateTextPresenterImpl extends BasePresenter<IUpdateTextView> implements IUpdateTextPresenter {


    private Context mContext;
    private IUpdateTextView mUpdateTextView;
    private ZiQiuApi mRaceService;
    private RxUser mRxUser;


    //注入
    @Inject
    public UpdateTextPresenterImpl(Context context, ZiQiuApi raceApi, RxUser rxUser) {
        mContext = context;
        mRaceService = raceApi;
        mRxUser = rxUser;
    }


    @Override
    public void attachView(@NonNull IUpdateTextView view) {
        super.attachView(view);
        mUpdateTextView = view;
    }

    /**
     * Returns false after showing the no-connection message; mifUserAttr does not call this
     * itself, so a caller that wants the guard must check first.
     */
    @Override
    public boolean checkInternet() {
        if (!NetworkUtils.isNetworkConnected(mContext)) {
            mUpdateTextView.showToast(mContext.getString(R.string.exception_message_no_connection));
            return false;
        }
        return true;
    }


    @Override
    public void mifUserAttr(final String text, final String type) {
        // The request runs on the io scheduler and observeOn moves the reply to the main thread
        // before flatMap, so the view call inside it is on the main thread.
        mRaceService.mifUserAttr(text, type)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Func1<BaseData, Observable<User>>() {
                    @Override
                    public Observable<User> call(BaseData baseData) {
                        // The view and the bus are updated as soon as the server replies, before
                        // the stored user is read; the returned getUser stream then feeds the
                        // subscriber below.
                        mUpdateTextView.updateAttrDone(text,type);
                        RxBus.getDefault().post(new MifUserAttr(text,type));
                        return mRxUser.getUser();
                    }
                })
                .subscribe(new Action1<User>() {
                    @Override
                    public void call(User user) {
                        // For example, mifUserAttr("Tom", "nickName") sets the stored nickName to
                        // "Tom", while type "age" converts the text with Utils.toInt; any other
                        // type saves the user unchanged.
                        if (type.equals("nickName"))
                            user.setNickName(text);
                        else if (type.equals("age"))
                            user.setAge(Utils.toInt(text));
                        mRxUser.saveOrUpdateUser(user);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Failures from the request, from getUser or from saving are logged and shown to the user.
                        throwable.printStackTrace();
                        // getMessage can be null, so toString is used then and the toast always
                        // has text.
                        mUpdateTextView.showToast(throwable.getMessage() != null ? throwable.getMessage() : throwable.toString());
                    }
                });

    }
}
