/*
 * Presents a paged list of followers to a view and handles following a contact and checking
 * whether chat with that contact is allowed. attachView captures the view and bindData captures
 * the list type, so both must run before any request; otherwise the view is null or the type is 0.
 * Each request goes through ZiQiuApi on the io scheduler, delivers on the main thread and is bound
 * to the activity lifecycle before it calls back into the view. Follow results are also saved
 * through ChatHelper and posted on RxBus, so other screens see the new follow state.
 */
package com.velnerix.ziqiu.presenters.apply.impl;

import android.content.Context;
import android.support.annotation.NonNull;

import com.velnerix.ziqiu.ChatHelper;
import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.bean.data.CheckChatData;
import com.velnerix.ziqiu.bean.data.ContactData;
import com.velnerix.ziqiu.bean.data.PraiseData;
import com.velnerix.ziqiu.bean.entities.Contact;
import com.velnerix.ziqiu.model.api.ZiQiuApi;
import com.velnerix.ziqiu.model.bus.ContactEvent;
import com.velnerix.ziqiu.model.rx.RxBus;
import com.velnerix.ziqiu.presenters.BasePresenter;
import com.velnerix.ziqiu.presenters.apply.IFollowerPresenter;
import com.velnerix.ziqiu.utils.LocalStorageUtils;
import com.velnerix.ziqiu.utils.NetworkUtils;
import com.velnerix.ziqiu.utils.Utils;
import com.velnerix.ziqiu.views.apply.IFollowersView;
import com.velnerix.ziqiu.views.core.BaseActivity;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FollowerPresenterImpl extends BasePresenter<IFollowersView> implements IFollowerPresenter {

    /**
     * Supplies bindToLifecycle for every request, so each subscription ends with this activity's
     * lifecycle.
     */
    private BaseActivity mBaseActivity;
    private Context mContext;
    private ZiQiuApi ziQiuApi;
    private IFollowersView followersView;
    /**
     * List type passed to every getFollowers call; it stays 0 until bindData is called.
     */
    private int type;

    @Inject
    public FollowerPresenterImpl(Context mContext,
                                 BaseActivity activity,
                                 ZiQiuApi api) {
        this.mBaseActivity = activity;
        this.mContext = mContext;
        this.ziQiuApi = api;
    }

    @Override
    public boolean checkInternet() {
        boolean isNetWork;
        // Shows the no-connection toast itself before returning false, so callers need not show
        // their own message.
        if (!NetworkUtils.isNetworkConnected(mContext)) {
            getMvpView().showToast(mContext.getResources().getString(
                    R.string.exception_message_no_connection));
            isNetWork = false;
        } else {
            isNetWork = true;
        }
        return isNetWork;
    }

    @Override
    public void bindData(int type) {
        this.type = type;
    }

    @Override
    public void attachView(@NonNull IFollowersView mvpView) {
        super.attachView(mvpView);
        followersView = mvpView;
    }

    @Override
    public void getFollowerList() {
        // Always loads page 1 with 10 items and replaces the view's data through initFollowerData,
        // while loadMoreData appends later pages.
        ziQiuApi.getFollowers(type, 1, 10).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mBaseActivity.bindToLifecycle())
                .subscribe(res -> followersView.initFollowerData(res.data),
                        throwable -> {
                            throwable.printStackTrace();
                            followersView.showToast(mContext.getResources().getString(
                                    R.string.exception_message_no_connection));
                        });
    }

    @Override
    public void loadMoreData(int page) {
        // Same query as getFollowerList but with the caller's page number; results go to
        // setMoreData, and failures are only logged with no toast.
        ziQiuApi.getFollowers(type, page, 10).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mBaseActivity.bindToLifecycle())
                .subscribe(res -> followersView.setMoreData(res.data),
                        throwable -> throwable.printStackTrace());
    }

    @Override
    public void submitFollowUser(Contact contact) {
        // The progress bar is shown before the request and hidden on both the success path and the
        // error path.
        followersView.showProgressBar("");
        ziQiuApi.submitFollowUser(Utils.toInt(contact.getId())).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mBaseActivity.bindToLifecycle())
                .subscribe(res -> {
                    followersView.hideProgressBar();
                    if (res.respcode.equals("S000")) {
                        // A data[0] of 1 marks the contact as followed and refreshes its row; null
                        // data or any other value sets isFollow to 0 and removes the contact from
                        // the list.
                        if (res.data != null && res.data[0] == 1) {
                            contact.setIsFollow(1);
                            followersView.notifyContactChanged(contact);
                        } else {
                            contact.setIsFollow(0);
                            followersView.removeContact(contact);
                        }
                        //更新本地
                        ChatHelper.getInstance().saveContact(contact);
                        RxBus.getDefault().post(new ContactEvent(contact));
                    } else {
                        followersView.showToast(res.msg);
                    }
                }, throwable -> {
                    followersView.hideProgressBar();
                    throwable.printStackTrace();
                });
    }

    @Override
    public void queryCanChat(Contact contact) {
        // The progress bar appears through doOnSubscribe when the subscription starts; only an
        // isChat of 1 opens the chat with the contact's hxid, and any other value just hides the
        // bar.
        ziQiuApi.checkIsChat(contact.getId())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> followersView.showProgressBar(""))
                .compose(mBaseActivity.bindToLifecycle())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                            followersView.hideProgressBar();
                            if (res.respcode.equals("S000")) {
                                if (res.data.isChat == 1) {
                                    followersView.jump2ChatActivity(contact.getHxid());
                                }
                            } else {
                                followersView.showToast(res.msg);
                            }
                        },
                        throwable -> {
                            throwable.printStackTrace();
                            followersView.hideProgressBar();
                        });
    }

    @Override
    public void clearUnreadCount() {
        // Resets the stored unread-follower count to 0 in local storage.
        LocalStorageUtils.setUnreadFollowers(mContext, 0);
    }
}
