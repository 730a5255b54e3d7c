/*
 * Drives the login screen: it checks connectivity, shows the last logged-in user, and runs
 * account, Weixin and third-party logins plus third-party binding as RxJava chains. Each chain
 * does its network work on io threads and reports to the view on the main thread. Account and
 * Weixin logins share loginNextStep, which checks the server response code, logs in to Huanxin and
 * fetches followers. It then caches them in ChatHelper, broadcasts contact and login events on
 * RxBus, sets the JPush alias and finishes the activity. The activity given to the constructor
 * ties the binding and login chains to its lifecycle.
 */
package com.velnerix.ziqiu.presenters.user.impl;

import android.content.Context;

import com.trello.rxlifecycle.android.ActivityEvent;
import com.velnerix.ziqiu.ChatHelper;
import com.velnerix.ziqiu.bean.data.BaseData;
import com.velnerix.ziqiu.bean.data.LoginUserData;
import com.velnerix.ziqiu.bean.entities.Contact;
import com.velnerix.ziqiu.bean.entities.User;
import com.velnerix.ziqiu.model.api.ZiQiuApi;
import com.velnerix.ziqiu.model.bus.ContactEvent;
import com.velnerix.ziqiu.model.bus.LoginEvent;
import com.velnerix.ziqiu.model.exception.RxException;
import com.velnerix.ziqiu.model.rx.RxBus;
import com.velnerix.ziqiu.model.rx.RxThirdLogin;
import com.velnerix.ziqiu.model.rx.RxUser;
import com.velnerix.ziqiu.presenters.BasePresenter;
import com.velnerix.ziqiu.presenters.user.ILoginPresenter;
import com.velnerix.ziqiu.utils.AESUtils;
import com.velnerix.ziqiu.utils.JPushHelper;
import com.velnerix.ziqiu.utils.NetworkUtils;
import com.velnerix.ziqiu.views.core.BaseActivity;
import com.velnerix.ziqiu.views.user.ILoginView;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class LoginPresenterImpl extends BasePresenter<ILoginView> implements ILoginPresenter {


    @Inject
    public LoginPresenterImpl(BaseActivity activity, Context context, RxUser rxUser, ZiQiuApi ziqiu) {
        mContext = context;
        this.mRxUser = rxUser;
        this.mZiQiuApi = ziqiu;
        this.mActivity = activity;
    }

    @Override
    public boolean checkInternet() {
        // Returns true when connected; otherwise it toasts the no-connection text and returns
        // false, so a view must be attached before calling it.
        boolean flag = true;
        if (!NetworkUtils.isNetworkConnected(mContext)) {
            flag = false;
            getMvpView().showToast(mContext.getString(com.velnerix.ziqiu.R.string.exception_message_no_connection));
        }
        return flag;
    }

    @Override
    public void getLastUser() {
        // Reads the last login user off the main thread and fills the form only when one exists; a
        // null user leaves the view untouched, and an error is only printed.
        mRxUser.getLastLoginUser().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<User>() {
                    @Override
                    public void call(User user) {
                        if (user != null) {
                            getMvpView().initLastLoginUser(user);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }

    @Override
    public void login(String userName, String password) {

        getMvpView().showProgressBar();
        // The request is built from the AESUtils-encrypted value, not from the typed password.
        password = AESUtils.encryptStringValue(mContext, password);
        loginNextStep(mRxUser.login(userName, password));
    }

    @Override
    public void loginWeixin(String openid) {
        // No progress bar is shown here because loginNextStep shows it when its chain is
        // subscribed.
        loginNextStep(RxThirdLogin.getInstance(mContext).loginWeixin(openid));
    }

    @Override
    public void startThirdPartAuth() {

        RxThirdLogin thirdling = RxThirdLogin.getInstance(mContext);
        Observable<Boolean> obs = thirdling.startThirdPartAuthLogin("1001", "", 0L);
        // The io subscribeOn nearest the source runs the auth call, while doOnSubscribe runs on
        // the scheduler of the nearest subscribeOn below it, the main thread, so showProgressBar
        // touches the view on the UI thread.
        obs
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        getMvpView().showProgressBar();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        getMvpView().hideProgressBar();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A failed auth hides the progress, closes the screen and toasts the
                        // throwable's message; success only hides the progress.
                        getMvpView().hideProgressBar();
                        getMvpView().finishActivity();
                        getMvpView().showToast(throwable.getMessage());
                    }
                });
    }

    @Override
    public void bindThirdPart(String token) {
        // Sends the token with type "1"; the chain stops delivering once the activity reaches
        // DESTROY.
        mZiQiuApi.bindThirdPart(token, "1")
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mActivity.bindUntilEvent(ActivityEvent.DESTROY))
                .flatMap(new Func1<BaseData, Observable<User>>() {
                    @Override
                    public Observable<User> call(BaseData baseData) {
                        // Only respcode "S000" goes on to reload the user from RxUser; any other
                        // code becomes an RxException carrying the server's msg, which ends in the
                        // error handler's toast.
                        return baseData.respcode.equals("S000") ? mRxUser.getUser() : Observable.<User>error(new RxException(baseData.msg));
                    }
                })
                .subscribe(new Action1<User>() {
                    @Override
                    public void call(User user) {
                        // The local user gets a fixed unionid string and is saved, so later local
                        // reads reflect the binding; the screen closes on success and on failure
                        // alike.
                        user.setUnionid("已绑定");
                        mRxUser.saveOrUpdateUser(user);
                        getMvpView().finishActivity();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        getMvpView().finishActivity();
                        getMvpView().showToast(throwable.getMessage());
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Shared tail of both logins: the server response gates a Huanxin login, then followers are
     * fetched, cached and broadcast. Only a completed chain sets the JPush alias and closes the
     * screen. An error at any step skips the remaining steps, hides the progress and toasts the
     * message.
     */
    private void loginNextStep(Observable<LoginUserData> dataObservable) {
        dataObservable.subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        getMvpView().showProgressBar();
                    }

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mActivity.bindToLifecycle())
                .flatMap(new Func1<LoginUserData, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call(LoginUserData loginUserData) {

                        // "L008" calls toEditUserInfo on the view and then fails with a fixed
                        // message so a toast still appears; any other code except "S000" fails
                        // with the server's msg.
                        if (loginUserData.respcode.equals("S000")) {                              //登录环信
                            return mRxUser.loginHuanxin(loginUserData.data.getHxid(), loginUserData.data.hxPassword);
                        } else if (loginUserData.respcode.equals("L008")) {
                            getMvpView().toEditUserInfo();
                            return Observable.error(new RxException("请完善用户信息"));
                        } else {
                            return Observable.error(new RxException(loginUserData.msg));
                        }
                    }
                })
                .flatMap(new Func1<Boolean, Observable<List<Contact>>>() {
                    @Override
                    public Observable<List<Contact>> call(Boolean aBoolean) {

                        // The Boolean from the Huanxin login is ignored; each emission triggers a
                        // follower fetch with argument 3.
                        return mRxUser.getFollowers(3);
                    }
                }).compose(mActivity.<List<Contact>>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<Contact>>() {
                    @Override
                    public void onCompleted() {

                        // Reached only when no step failed, so the alias is set and the activity
                        // finished only after a full login.
                        JPushHelper.getInstance(mContext).setAlias();
                        getMvpView().hideProgressBar();
                        getMvpView().finishActivity();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The view may already be detached when the error arrives, so it is
                        // checked before use.
                        if (getMvpView() != null) {
                            getMvpView().hideProgressBar();
                            getMvpView().showToast(e.getMessage());
                        }
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(List<Contact> list) {
                        // Contacts are cached only when a list arrived, but ContactEvent is posted
                        // even for null, followed by LoginEvent(0).
                        if (list != null)
                            ChatHelper.getInstance().saveContacts(list);
                        RxBus.getDefault().post(new ContactEvent(list));
                        RxBus.getDefault().post(new LoginEvent(0));
                    }
                });
    }

    /**
     * Set once by the constructor; mActivity supplies the lifecycle bindings used by bindThirdPart
     * and loginNextStep.
     */
    Context mContext;
    RxUser mRxUser;
    ZiQiuApi mZiQiuApi;
    BaseActivity mActivity;
}
