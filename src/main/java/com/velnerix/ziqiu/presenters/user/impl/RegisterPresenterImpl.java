/*
 * Drives the registration screen. register submits a sign-up request with an encrypted password,
 * then chains an account login and a loginHuanxin step before closing the screen.
 * startThirdPartAuth offers a separate third-party sign-in. Both flows report progress, toasts and
 * errors through the view. attachView must run before register or checkInternet, because they use
 * mRegisterView, which is set only there.
 */
package com.velnerix.ziqiu.presenters.user.impl;

import android.content.Context;
import android.support.annotation.NonNull;

import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.bean.data.BaseData;
import com.velnerix.ziqiu.bean.data.LoginUserData;
import com.velnerix.ziqiu.model.api.ZiQiuApi;
import com.velnerix.ziqiu.model.bus.LoginEvent;
import com.velnerix.ziqiu.model.exception.RxException;
import com.velnerix.ziqiu.model.rx.RxBus;
import com.velnerix.ziqiu.model.rx.RxThirdLogin;
import com.velnerix.ziqiu.model.rx.RxUser;
import com.velnerix.ziqiu.presenters.BasePresenter;
import com.velnerix.ziqiu.presenters.user.IRegisterPresenter;
import com.velnerix.ziqiu.utils.AESUtils;
import com.velnerix.ziqiu.utils.JPushHelper;
import com.velnerix.ziqiu.utils.NetworkUtils;
import com.velnerix.ziqiu.views.user.IRegisterView;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class RegisterPresenterImpl extends BasePresenter<IRegisterView> implements IRegisterPresenter {
    private Context mContext;
    private RxUser mRxUser;
    private ZiQiuApi mZiQiuApi;
    private IRegisterView mRegisterView;

    @Inject
    public RegisterPresenterImpl(Context context, ZiQiuApi ziqiu,RxUser rxUser){
        this.mContext=context;
        this.mZiQiuApi=ziqiu;
        this.mRxUser=rxUser;
    }

    @Override
    public void attachView(@NonNull IRegisterView view) {
        super.attachView(view);
        this.mRegisterView=view;
    }

    @Override
    public boolean checkInternet() {
        // Returns false and shows a toast when offline, so callers can skip the request. True
        // means only that a connection was reported.
        if (!NetworkUtils.isNetworkConnected(mContext)) {
            mRegisterView.showToast(mContext.getString(R.string.exception_message_no_connection));
            return false;
        }
        return true;
    }

    @Override
    public void register(final String mobile, String password, String code, final long time, final int sex) {
        // Encrypted once and reused for both the register call and the follow-up login, so both
        // requests send the same password form.
        final String pwd = AESUtils.encryptStringValue(mContext, password);
        mZiQiuApi.register(mobile, pwd, code, time, sex)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> mRegisterView.showProgressBar(""))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Func1<BaseData, Observable<LoginUserData>>() {
                    @Override
                    public Observable<LoginUserData> call(BaseData baseData) {
                        // Only a respcode of "S000" continues to the login step. Any other code
                        // becomes an RxException carrying the server's msg, which skips the rest
                        // of the chain and lands in onError. The login step is gated the same way
                        // before loginHuanxin runs.
                        if (baseData.respcode.equals("S000")) {
                            return mRxUser.login(mobile, pwd);
                        } else {
                            return Observable.error(new RxException(baseData.msg));
                        }
                    }
                })
                .flatMap(new Func1<LoginUserData, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call(LoginUserData loginUserData) {
                        if (loginUserData.respcode.equals("S000")) {
                            return mRxUser.loginHuanxin(loginUserData.data.getHxid(),loginUserData.data.hxPassword);
                        } else {
                            return Observable.error(new RxException(loginUserData.msg));
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Boolean>() {
                    @Override
                    public void onCompleted() {
                        mRegisterView.showToast(mContext.getString(R.string.register_success));
                        mRegisterView.hideProgressBar();
                        mRegisterView.finishActivity();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures from any stage end here. The progress bar is hidden but the
                        // screen stays open.
                        mRegisterView.showToast(e.getMessage());
                        mRegisterView.hideProgressBar();
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        JPushHelper.getInstance(mContext).setAlias();
                        RxBus.getDefault().post(new LoginEvent(0));

                    }
                });
            }

    @Override
    public void startThirdPartAuth(String sex, long birthday) {
        // The auth call runs on io and the progress bar is shown on the main thread. The emitted
        // Boolean is ignored and only hides the bar, while an error also shows its message.
        RxThirdLogin.getInstance(mContext).startThirdPartAuthLogin("1001", sex, birthday)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> getMvpView().showProgressBar(""))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> {
            getMvpView().hideProgressBar();
        },throwable -> {
            getMvpView().hideProgressBar();
            getMvpView().showToast(throwable.getMessage());
        });
    }
}
