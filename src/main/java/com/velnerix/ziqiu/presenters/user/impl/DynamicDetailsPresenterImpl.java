/*
 * Drives the screen that shows the details of one posted dynamic. Its methods load the post, its
 * comments and the avatars of users who praised it, and send comments, praises, follows, deletes
 * and reports. Each call sends one ZiQiuApi request on an IO thread, handles the answer on the
 * Android main thread, and passes the result to the view set by attachView. Most calls show a
 * progress bar first and hide it on both success and error. Only initDetailData and queryCanChat
 * are bound to the injected activity's lifecycle, and only submitPraise and submitFollowUser pass
 * their Subscription to addSubscription.
 */
package com.velnerix.ziqiu.presenters.user.impl;

import android.support.annotation.NonNull;

import com.trello.rxlifecycle.android.ActivityEvent;
import com.velnerix.ziqiu.bean.data.BaseData;
import com.velnerix.ziqiu.bean.data.CheckChatData;
import com.velnerix.ziqiu.bean.data.CommentData;
import com.velnerix.ziqiu.bean.data.DynamicData;
import com.velnerix.ziqiu.bean.data.PraiseData;
import com.velnerix.ziqiu.bean.data.PraiseHeaderData;
import com.velnerix.ziqiu.bean.entities.Dynamic;
import com.velnerix.ziqiu.model.api.ZiQiuApi;
import com.velnerix.ziqiu.model.bus.PublishDynamicEvent;
import com.velnerix.ziqiu.model.rx.RxBus;
import com.velnerix.ziqiu.presenters.BasePresenter;
import com.velnerix.ziqiu.presenters.user.IDynamicDetailsPresenter;
import com.velnerix.ziqiu.views.core.BaseActivity;
import com.velnerix.ziqiu.views.user.IDynamicDetailsView;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class DynamicDetailsPresenterImpl extends BasePresenter<IDynamicDetailsView> implements IDynamicDetailsPresenter {
    private ZiQiuApi mRaceService;
    private IDynamicDetailsView mDynamicDetailsView;
    /**
     * Supplies the RxLifecycle transformers that tie the detail and chat-check requests to this
     * activity.
     */
    private BaseActivity mBaseActivity;


    @Inject
    public DynamicDetailsPresenterImpl(BaseActivity baseActivity, ZiQiuApi raceService) {
        this.mBaseActivity = baseActivity;
        this.mRaceService = raceService;

    }

    @Override
    public void attachView(@NonNull IDynamicDetailsView mvpView) {
        super.attachView(mvpView);
        // Holds the same object that getMvpView returns, so the callbacks below can use either
        // one.
        this.mDynamicDetailsView = mvpView;
    }

    @Override
    public void getCommentList(Integer page, Integer rows, Integer oid) {
        mRaceService.getCommentList(page, rows, oid).
                subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.newThread()).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<CommentData>() {
                    @Override
                    public void call(CommentData commentData) {
                        // Gets the comment list from the data field; a failed request is only
                        // printed and leaves the comments already shown unchanged.
                        mDynamicDetailsView.showComment(commentData.data);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }

    @Override
    public void submitComment(String content, Integer oid) {
        // The progress bar is shown before the request starts, so both callbacks must hide it.
        getMvpView().showProgressBar("正在提交...");
        mRaceService.submitComment(content, oid).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseData>() {
                    @Override
                    public void call(BaseData baseData) {
                        // On success the view shows a toast, hides the progress bar and then
                        // finishComment closes the comment entry.
                        getMvpView().showToast("评论成功...");
                        mDynamicDetailsView.hideProgressBar();
                        mDynamicDetailsView.finishComment();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mDynamicDetailsView.hideProgressBar();
                        throwable.printStackTrace();
                    }
                });

    }

    @Override
    public void submitPraise(int oid) {
        Subscription s = mRaceService.submitPraise(oid)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseData -> {

                    mDynamicDetailsView.hideProgressBar();
                    // A reply with a null body, a null data field or an empty data array only
                    // hides the progress bar; otherwise the first element is taken as the new
                    // praise state.
                    if (baseData != null && baseData.data != null && baseData.data.length > 0) {
                        mDynamicDetailsView.finishPraise(baseData.data[0]);
                    }

                }, throwable -> {
                    mDynamicDetailsView.hideProgressBar();
                    throwable.printStackTrace();
                });
        // The subscription is handed to the base presenter rather than to the activity lifecycle.
        this.addSubscription(s);

    }

    @Override
    public void initDetailData(String id) {
        mRaceService.getDynamicDetail(id)
                .subscribeOn(Schedulers.io())
                // 请求网络之前开始显示加载对话框
                .doOnSubscribe(() -> mDynamicDetailsView.showProgressBar(""))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mBaseActivity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe((DynamicData dynamicData) -> {
                    mDynamicDetailsView.hideProgressBar();
                    // A reply whose data is null only hides the progress bar.
                    if (dynamicData.data != null) {
                        mDynamicDetailsView.initDetailView(dynamicData.data);
                    }
                }, throwable -> {
                    mDynamicDetailsView.hideProgressBar();
                    throwable.printStackTrace();
                });

    }

    @Override
    public void queryCanChat(Dynamic dynamic) {
        // The check uses the author's uid, but the chat screen is opened with the post's hxid.
        mRaceService.checkIsChat(String.valueOf(dynamic.uid))
                .subscribeOn(Schedulers.io())
                // 请求网络之前开始显示加载对话框
                .doOnSubscribe(() -> mDynamicDetailsView.showProgressBar(""))
                .compose(mBaseActivity.bindToLifecycle())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((CheckChatData checkChatData) -> {
                    mDynamicDetailsView.hideProgressBar();
                    // Only a respcode of "S000" counts as success. In that case the chat opens
                    // only when isChat is 1; any other value shows nothing. Any other respcode
                    // shows the server's msg as a toast.
                    if (checkChatData.respcode.equals("S000")) {
                        if (checkChatData.data.isChat == 1) {
                            mDynamicDetailsView.jump2ChatActivity(dynamic.hxid);
                        }
                    } else {
                        mDynamicDetailsView.showToast(checkChatData.msg);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    mDynamicDetailsView.hideProgressBar();
                });
    }

    @Override
    public void submitFollowUser(int uid) {
        Subscription subscribe = mRaceService.submitFollowUser(uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((PraiseData baseData) -> {
                    // Like queryCanChat, "S000" leads to finishAttention with the first data
                    // element; an empty or null array is skipped silently.
                    if (baseData.respcode.equals("S000")) {
                        if (baseData.data != null && baseData.data.length > 0) {
                            mDynamicDetailsView.finishAttention(baseData.data[0]);
                        }
                    } else {
                        mDynamicDetailsView.showToast(baseData.msg);
                    }
                }, throwable -> throwable.printStackTrace());
        addSubscription(subscribe);
    }

    @Override
    public void delMyFacescoreshow(long oid, Dynamic position) {
        getMvpView().showProgressBar("正在删除动态...");
        mRaceService.delMyFacescoreshow(oid).
                subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.newThread()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<BaseData>() {
            @Override
            public void call(BaseData baseData) {
                getMvpView().hideProgressBar();
                // The view removes the passed Dynamic, and a PublishDynamicEvent on RxBus then
                // tells any other subscribers that the list of dynamics changed.
                getMvpView().deleteDone(position);
                RxBus.getDefault().post(new PublishDynamicEvent());
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                throwable.printStackTrace();
                getMvpView().hideProgressBar();
            }
        });
    }

    @Override
    public void reportFacescoreshow(long oid,String type) {
        getMvpView().showProgressBar("动态举报提交中...");
        mRaceService.reportFacescoreshow(oid,type).
                subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.newThread()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<BaseData>() {
            @Override
            public void call(BaseData baseData) {
                getMvpView().hideProgressBar();
                // Only "S000" shows the success toast. Every other respcode shows the same generic
                // error toast, without the server's msg.
                if (baseData.respcode.equals("S000")) {
                    getMvpView().showToast("动态举报成功");
                } else {
                    getMvpView().showToast("数据出错");
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                throwable.printStackTrace();
                getMvpView().hideProgressBar();
            }
        });
    }

    @Override
    public void getPraiseHeaderList(int oid) {
        mRaceService.getPraiseHeaderList(oid)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<PraiseHeaderData>() {
                    @Override
                    public void call(PraiseHeaderData praiseHeaderData) {
                        // The whole PraiseHeaderData reply is passed to the view without checking
                        // respcode or data.
                        getMvpView().showPraiseHeaderList(praiseHeaderData);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }

}
