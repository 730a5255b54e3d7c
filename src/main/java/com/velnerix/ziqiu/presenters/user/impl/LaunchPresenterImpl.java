/*
 * Presenter for the launch screen. It reports connectivity and, once registerLoginEvent has been
 * called, watches LoginEvent on the RxBus. When an event with type 0 arrives on the main thread,
 * it asks the view to finish its activity.
 */
package com.velnerix.ziqiu.presenters.user.impl;

import android.content.Context;

import com.velnerix.ziqiu.model.bus.LoginEvent;
import com.velnerix.ziqiu.model.rx.RxBus;
import com.velnerix.ziqiu.model.rx.RxUser;
import com.velnerix.ziqiu.presenters.BasePresenter;
import com.velnerix.ziqiu.presenters.user.ILaunchPresenter;
import com.velnerix.ziqiu.utils.NetworkUtils;
import com.velnerix.ziqiu.views.core.BaseActivity;
import com.velnerix.ziqiu.views.user.ILaunchView;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class LaunchPresenterImpl extends BasePresenter<ILaunchView> implements ILaunchPresenter {
    Context mContext;
    RxUser mRxUser;

    BaseActivity mActivity;

    @Inject
    public LaunchPresenterImpl(Context context, RxUser rxUser, BaseActivity activity) {
        mContext = context;
        mRxUser = rxUser;
        mActivity = activity;
    }

    /**
     * Returns the raw connectivity result and shows no toast, so the caller must handle the
     * offline case itself.
     */
    @Override
    public boolean checkInternet() {
        return NetworkUtils.isNetworkConnected(mContext);
    }

    /**
     * Only type 0 triggers finishActivity; events of any other type are ignored. This chain is not
     * bound to the activity lifecycle, so the subscription stays live until the base presenter
     * releases what addSubscription holds. Calling this more than once adds one listener per call.
     */
    @Override
    public void registerLoginEvent() {
        Subscription s = RxBus.getDefault().toObserverable(LoginEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<LoginEvent>() {
                    @Override
                    public void call(LoginEvent loginEvent) {
                        if (loginEvent.type == 0) {
                            getMvpView().finishActivity();
                        }
                    }
                });
        addSubscription(s);
    }

    @Override
    public void initLaunchDrawable() {

    }
}
