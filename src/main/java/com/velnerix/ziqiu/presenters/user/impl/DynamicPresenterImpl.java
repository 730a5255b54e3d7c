/*
 * Presenter for a user's list of dynamics: it fetches pages from ZiQiuApi, deletes an entry, and
 * listens for PublishDynamicEvent on the RxBus, passing each result to the attached IDynamicView.
 * Network calls run on the io scheduler and deliver on the Android main thread. Each chain goes
 * through the injected BaseActivity's bindToLifecycle, so its subscription is dropped at the
 * matching lifecycle event. attachView must run before the other methods, since they all
 * dereference mDynamicView. A successful delete posts a PublishDynamicEvent, which the listener
 * set up in registerPublishDynamicEvent hands to the view's publishDynamic.
 */
package com.velnerix.ziqiu.presenters.user.impl;

import android.content.Context;
import android.support.annotation.NonNull;

import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.bean.data.BaseData;
import com.velnerix.ziqiu.bean.data.DynamicListData;
import com.velnerix.ziqiu.bean.entities.Dynamic;
import com.velnerix.ziqiu.model.api.ZiQiuApi;
import com.velnerix.ziqiu.model.bus.PublishDynamicEvent;
import com.velnerix.ziqiu.model.rx.RxBus;
import com.velnerix.ziqiu.presenters.BasePresenter;
import com.velnerix.ziqiu.presenters.user.IDynamicPresenter;
import com.velnerix.ziqiu.utils.NetworkUtils;
import com.velnerix.ziqiu.views.core.BaseActivity;
import com.velnerix.ziqiu.views.user.IDynamicView;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class DynamicPresenterImpl extends BasePresenter<IDynamicView> implements IDynamicPresenter {

    /**
     * Cached copy of the view set in attachView; it is null until then, so any earlier call
     * throws.
     */
    private IDynamicView mDynamicView;
    private ZiQiuApi mRaceService;
    private Context mContext;
    private BaseActivity mBaseActivity;

    @Inject
    public DynamicPresenterImpl(Context context , BaseActivity activity , ZiQiuApi mRaceService){
        mBaseActivity = activity;
        mContext = context;
        this.mRaceService = mRaceService;
    }

    @Override
    public void attachView(@NonNull IDynamicView view) {
        super.attachView(view);
        mDynamicView = view;
    }

    /**
     * When offline, this shows the no-connection toast and returns false; it does not cancel
     * anything itself, so callers must check the result before requesting.
     */
    @Override
    public boolean checkInternet() {
        if (!NetworkUtils.isNetworkConnected(mContext)){
            mDynamicView.showToast(mContext.getString(R.string.exception_message_no_connection));
            return false;
        }
        return true;
    }

    /**
     * Always requests page 1 with a size of 10 and hands the result to initDynamicData, which is
     * separate from the setMoreData path used for later pages. A failure logs the stack trace and
     * shows a fixed toast.
     */
    @Override
    public void getDynamicList(Integer uid) {
        mRaceService.getPersonalDynamic(1, 10, uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mBaseActivity.<DynamicListData>bindToLifecycle())
                .subscribe(new Action1<DynamicListData>() {
                    @Override
                    public void call(DynamicListData dynamicListData) {
                        mDynamicView.initDynamicData(dynamicListData.data);
                    }

                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        mDynamicView.showToast("加载动态失败");
                    }
                });
    }

    /**
     * The page argument and the fixed size of 10 go to getPersonalDynamic unchanged, and results
     * go to setMoreData. Failures are only logged, so the view receives no callback when a later
     * page fails.
     */
    @Override
    public void loadMoreData(int page, Integer uid) {
        mRaceService.getPersonalDynamic(page, 10, uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mBaseActivity.<DynamicListData>bindToLifecycle())
                .subscribe(new Action1<DynamicListData>() {
                    @Override
                    public void call(DynamicListData dynamicListData) {
                        mDynamicView.setMoreData(dynamicListData.data);
                    }

                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Shows a progress bar before the request; both outcomes hide it, so it never stays up after a
     * response or error.
     */
    @Override
    public void delMyFaceScoreShow(long oid, final Dynamic position) {
        mDynamicView.showProgressBar("正在删除动态...");
        mRaceService.delMyFacescoreshow(oid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mBaseActivity.<BaseData>bindToLifecycle())
                .subscribe(new Action1<BaseData>() {
                    @Override
                    public void call(BaseData baseData) {
                        mDynamicView.hideProgressBar();
                        // deleteDone receives the Dynamic object passed in by the caller, not
                        // anything from the response, so the caller's item is what the view
                        // removes.
                        mDynamicView.deleteDone(position);
                        // Any listener registered through registerPublishDynamicEvent, including
                        // this presenter's own, receives this event.
                        RxBus.getDefault().post(new PublishDynamicEvent());
                    }

                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        // No toast on failure: the user only sees the progress bar close and the
                        // item stays in the list.
                        mDynamicView.hideProgressBar();

                    }
                });
    }

    /**
     * The subscription is both lifecycle-bound and passed to addSubscription. Each call creates
     * another listener, so calling this twice makes publishDynamic run twice per event.
     */
    @Override
    public void registerPublishDynamicEvent() {
        Subscription s = RxBus.getDefault().toObserverable(PublishDynamicEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mBaseActivity.<PublishDynamicEvent>bindToLifecycle())
                .subscribe(new Action1<PublishDynamicEvent>(){
                    @Override
                    public void call(PublishDynamicEvent loginEvent) {
                        mDynamicView.publishDynamic(loginEvent);
                    }} );
        addSubscription(s);
    }
}
