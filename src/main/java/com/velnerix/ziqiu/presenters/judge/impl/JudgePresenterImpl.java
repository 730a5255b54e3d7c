/*
 * Presenter for the judging screen. It shows a PK user pair, takes a cached pair from RxPKUsers
 * before a network one, and removes each shown pair from the cache. Every getPKUsers call also
 * starts a separate fetch that saves a fresh pair into the cache for later calls. Winner votes and
 * reports go through ZiQiuApi, and all results reach the view on the main thread. attachView must
 * run first, since most callbacks use mJudgeView directly.
 */
package com.velnerix.ziqiu.presenters.judge.impl;

import android.content.Context;
import android.support.annotation.NonNull;

import com.broil.support.utils.Logger;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.bean.data.BaseData;
import com.velnerix.ziqiu.bean.data.PKUsersData;
import com.velnerix.ziqiu.bean.entities.PKUsers;
import com.velnerix.ziqiu.model.api.ZiQiuApi;
import com.velnerix.ziqiu.model.bus.LoginEvent;
import com.velnerix.ziqiu.model.rx.RxBus;
import com.velnerix.ziqiu.model.rx.RxPKUsers;
import com.velnerix.ziqiu.presenters.BasePresenter;
import com.velnerix.ziqiu.presenters.judge.IJudgePresenter;
import com.velnerix.ziqiu.utils.NetworkUtils;
import com.velnerix.ziqiu.views.core.BaseActivity;
import com.velnerix.ziqiu.views.judge.IJudgeView;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class JudgePresenterImpl extends BasePresenter<IJudgeView> implements IJudgePresenter {

    private Context mContext;
    /**
     * Used only to bind the cache-refill request to the activity's DESTROY event.
     */
    private BaseActivity mActivity;
    private ZiQiuApi mRaceService;
    private RxPKUsers mRxPkUsers;
    private IJudgeView mJudgeView;

    /**
     * Written in setCachePkUser's onCompleted with the sex of the refill that finished; it stays 0
     * until a refill completes.
     */
    private int mCacheSex;

    @Inject
    public JudgePresenterImpl(Context context, BaseActivity baseActivity, ZiQiuApi raceService, RxPKUsers rxPkUsers) {
        this.mContext = context;
        this.mActivity = baseActivity;
        this.mRaceService = raceService;
        this.mRxPkUsers = rxPkUsers;
    }

    /**
     * Uses mJudgeView rather than getMvpView(), so calling it before attachView fails.
     */
    @Override
    public boolean checkInternet() {
        if (!NetworkUtils.isNetworkConnected(mContext)) {
            mJudgeView.showToast(mContext.getResources().getString(R.string.exception_message_no_connection));
            return false;
        }
        return true;
    }

    @Override
    public void attachView(@NonNull IJudgeView view) {
        super.attachView(view);
        this.mJudgeView = view;
    }

    /**
     * playJudge and getpkUsers are called on the view before the vote is sent, so the next pair is
     * requested without waiting for the server. Either outcome of the request only hides the
     * progress bar; the response body is ignored.
     */
    @Override
    public void commitWinner(final int winerUserId, int loserUserId) {
        getMvpView().playJudge();
        mJudgeView.getpkUsers();
        mRaceService.commitWinner(winerUserId, loserUserId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseData>() {
                    @Override
                    public void call(BaseData baseData) {
                        mJudgeView.hideProgressBar();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        mJudgeView.hideProgressBar();
                    }
                });
    }

    @Override
    public void commitInform(int type, int loserUserId) {
        getMvpView().showProgressBar("正在举报");
        getMvpView().playAttention();
        mRaceService.commitInform(type, loserUserId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseData>() {
                    @Override
                    public void call(BaseData baseData) {
                        getMvpView().hideProgressBar();
                        if (baseData == null) {
                            mJudgeView.showToast("数据出错");
                            return;
                        }
                        // Only respcode "S000" leads to reportDone followed by getpkUsers to load
                        // the next pair. Any other code shows the server's msg and keeps the
                        // current pair.
                        if (baseData.respcode.equals("S000")) {
                            mJudgeView.reportDone();
                            mJudgeView.getpkUsers();
                        } else {
                            mJudgeView.showToast(baseData.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        mJudgeView.hideProgressBar();
                        mJudgeView.showToast("数据出错");
                    }
                });
    }

    @Override
    public void showBigImage(int userId) {

    }

    @Override
    public void getPKUsers(int sex) {
        // concat subscribes to the cache first. The network source is subscribed only if the cache
        // completes without emitting. If neither emits, first() signals an error, and the error
        // handler hides the bar and shows the no-data state.
        Observable.concat(mRxPkUsers.getPKUsersCache(), getPkUserNetwork(sex))
                .first()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<PKUsers>() {
                    @Override
                    public void call(PKUsers pkUsers) {
                        mJudgeView.hideProgressBar();
                        // Removing the shown pair from the cache means the next call cannot be
                        // served the same cached pair again.
                        if (pkUsers != null) {
                            mJudgeView.showPkUsers(pkUsers);
                            mRxPkUsers.deletePKUsers(pkUsers);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mJudgeView.hideProgressBar();
                        mJudgeView.showNoData();
                        throwable.printStackTrace();
                    }
                });
        // This starts right after the first pipeline is subscribed and does not depend on its
        // result. Each call therefore sends a cache-refill request even when the cache answered,
        // and when the cache is empty two requests for the same sex run side by side.
        setCachePkUser(sex);
    }

    /**
     * Fetches a pair for sex, drops responses whose data is null, and saves the rest through
     * savePKUsers. Because of bindUntilEvent, the chain is unsubscribed when the activity is
     * destroyed. Unlike getPkUserNetwork, it does not check respcode. When the filter drops the
     * item, the stream still completes, so onCompleted sets mCacheSex even though nothing was
     * saved.
     */
    private void setCachePkUser(final int sex) {
        mRaceService.getPKUsers(sex)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mActivity.<PKUsersData>bindUntilEvent(ActivityEvent.DESTROY))
                .filter(new Func1<PKUsersData, Boolean>() {
                    @Override
                    public Boolean call(PKUsersData pkUsersData) {
                        return pkUsersData.data != null;
                    }
                })
                .flatMap(new Func1<PKUsersData, Observable<PKUsers>>() {
                    @Override
                    public Observable<PKUsers> call(PKUsersData pkUsersData) {
                        return mRxPkUsers.savePKUsers(pkUsersData.data);
                    }
                })
                .subscribe(new Subscriber<PKUsers>() {
                    @Override
                    public void onCompleted() {
                        mCacheSex = sex;
                        Logger.v("onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(PKUsers pkUsers) {
                        Logger.v("onNext");
                    }
                });
    }

    /**
     * Supplies the network half of getPKUsers. A response with respcode "S000" and non-null data
     * passes and is mapped to its data. "S000" with null data is dropped silently. Any other code
     * shows msg and the no-data state, then is dropped. A dropped response leaves this observable
     * empty, so first() in getPKUsers errors and showNoData runs again there.
     */
    private Observable<PKUsers> getPkUserNetwork(int sex) {
        return mRaceService.getPKUsers(sex)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new Func1<PKUsersData, Boolean>() {
                    @Override
                    public Boolean call(PKUsersData pkUsersData) {
                        if (pkUsersData.respcode.equals("S000")) {
                            if (pkUsersData.data != null) {
                                return true;
                            }
                        } else {
                            mJudgeView.showToast(pkUsersData.msg);
                            mJudgeView.showNoData();
                            return false;
                        }
                        return false;
                    }
                })
                .map(new Func1<PKUsersData, PKUsers>() {
                    @Override
                    public PKUsers call(PKUsersData pkUsersData) {
                        return pkUsersData.data;
                    }
                });
    }

    /**
     * Listens for LoginEvent on the RxBus from the main thread and hands the subscription to
     * addSubscription. Each call adds another listener, so calling it twice makes each event run
     * initData twice.
     */
    @Override
    public void registerLoginOkEvent() {
        Subscription subscription = RxBus.getDefault().toObserverable(LoginEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<LoginEvent>() {
                    @Override
                    public void call(LoginEvent loginEvent) {
                        // type 0 marks a successful login
                        if (loginEvent.type == 0) {
                            mJudgeView.initData();
                        }
                    }
                });
        addSubscription(subscription);
    }

    @Override
    public void clearCache() {
        // Delegates to RxPKUsers; later getPKUsers calls then fall through to the network until a
        // refill saves a new pair.
        mRxPkUsers.deleteAllCache();
    }

}
