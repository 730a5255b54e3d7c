/*
 * Loads a user's profile data for the personal details screen and hands each result to the
 * attached view. Each request method calls one endpoint on the injected API, runs the call on the
 * io scheduler, delivers the result on the Android main thread and passes the payload to a
 * matching show or update method of the view. Request errors are printed, and queryCanChat also
 * hides its progress bar. The register methods subscribe to RxBus event types and pass each event
 * to the view. attachView must run before any request or registration, because every callback uses
 * the view stored there. mifUserAttr and submitCheckVideo post MifUserAttr events, which come back
 * to the view through registerRefUserEvent once it is registered.
 */
package com.velnerix.ziqiu.presenters.personal.impl;

import android.support.annotation.NonNull;

import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.app.ZqApplication;
import com.velnerix.ziqiu.bean.data.BaseData;
import com.velnerix.ziqiu.bean.data.CheckChatData;
import com.velnerix.ziqiu.bean.data.DynamicListData;
import com.velnerix.ziqiu.bean.data.PraiseData;
import com.velnerix.ziqiu.bean.data.PresentData;
import com.velnerix.ziqiu.bean.data.RelationshipData;
import com.velnerix.ziqiu.bean.data.StringData;
import com.velnerix.ziqiu.bean.data.UserImgData;
import com.velnerix.ziqiu.bean.data.UserInfoData;
import com.velnerix.ziqiu.bean.data.VisitRecorderData;
import com.velnerix.ziqiu.bean.entities.MifUserAttr;
import com.velnerix.ziqiu.bean.entities.MifUserImg;
import com.velnerix.ziqiu.bean.entities.UserInfo;
import com.velnerix.ziqiu.model.api.ZiQiuApi;
import com.velnerix.ziqiu.model.bus.LoginEvent;
import com.velnerix.ziqiu.model.bus.PublishDynamicEvent;
import com.velnerix.ziqiu.model.rx.RxBus;
import com.velnerix.ziqiu.presenters.BasePresenter;
import com.velnerix.ziqiu.presenters.personal.IPersonalPresenter;
import com.velnerix.ziqiu.utils.NetworkUtils;
import com.velnerix.ziqiu.views.core.BaseActivity;
import com.velnerix.ziqiu.views.personal.IPersonalView;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class PersonalDetailsPresenterImpl extends BasePresenter<IPersonalView> implements IPersonalPresenter {
    /**
     * Used for the connectivity check, for string resources and, in queryCanChat, as the lifecycle
     * source the request is bound to.
     */
    private BaseActivity mContext;
    private ZiQiuApi mRaceService;
    /**
     * Set only in attachView; every callback reads this field, so it stays null until a view is
     * attached.
     */
    private IPersonalView mPersonalView;
    @Inject
    public PersonalDetailsPresenterImpl(BaseActivity context, ZiQiuApi raceService) {
        mContext = context;
        mRaceService = raceService;
    }
    @Override
    public void attachView(@NonNull IPersonalView view) {
        // The base presenter gets the view first, so getMvpView, which checkInternet uses, returns
        // it as well.
        super.attachView(view);
        mPersonalView = view;
    }
    @Override
    public boolean checkInternet() {
        // Returns false and shows the no-connection toast when offline, so callers can skip a
        // request; it does not block any request by itself.
        if (!NetworkUtils.isNetworkConnected(mContext)) {
            getMvpView().showToast(mContext.getString(R.string.exception_message_no_connection));
            return false;
        }
        return true;
    }
    @Override
    public void getUserAttr(Integer controllingId) {
        // The subscription is handed to addSubscription so it is kept with this presenter's other
        // subscriptions.
        Subscription s = mRaceService.getUserAttr(controllingId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<UserInfoData>() {
                    @Override
                    public void call(UserInfoData response) {
                        // response.data is passed through as received; no null check is made here.
                        mPersonalView.showUserAttr(response.data);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
        addSubscription(s);
    }
    @Override
    public void getFriendInfo() {
        // The id comes from the logged-in user, not from a parameter, so getLoginUser must return
        // a user when this is called.
        mRaceService.getFriendInfo(ZqApplication.getIns().getLoginUser().id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RelationshipData>() {
                    @Override
                    public void call(RelationshipData response) {
                        // A null response is ignored and the view is not called.
                        if(response!=null)
                            mPersonalView.showRelationshipcount(response.data);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }
    @Override
    public void getUserGifts(Integer controllingId) {
        mRaceService.getUserGifts(controllingId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<PresentData>() {
                    @Override
                    public void call(PresentData raceGiftInfo) {
                        // The view is called only when both the response and its data are
                        // non-null; the list itself may still be null.
                        if(raceGiftInfo!=null&& raceGiftInfo.data!=null)
                            mPersonalView.showPresent(raceGiftInfo.data.list);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }
    @Override
    public void getPhotoWall(Integer userId) {
                mRaceService.getPhotoWall(userId)
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<StringData>() {
                            @Override
                            public void call(StringData  userImg) {
                                // The whole StringData response is passed on, not a field of it.
                                mPersonalView.showPicsWall(userImg);
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                throwable.printStackTrace();
                            }
                        });
    }
    @Override
    public void getUserUpdateAttr() {

    }

    @Override
    public void getUserImgList(final Integer type, Long uid) {
        mRaceService.getUserImgList(type, uid)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<UserImgData>() {
                    @Override
                    public void call(UserImgData userImg) {
                        // type is captured as final so the callback can pass it back, letting the
                        // view tell which image list was loaded.
                        mPersonalView.showFacePics(type, userImg.data,userImg.isFollow);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }
    @Override
    public void getUserFacescoreshow(Integer page, Integer rows, Integer controllingId) {
        // Requests one page of the user's dynamic list; for example page 1 with rows 10 asks for
        // the first ten entries of controllingId.
        mRaceService.getPersonalDynamic(page, rows, controllingId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<DynamicListData>() {
                    @Override
                    public void call(DynamicListData userImg) {
                        mPersonalView.showState(userImg.data);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }
    @Override
    public void registerGiftChangeEvent() {

    }

    @Override
    public void registerQiubiChangeEvent() {

    }

    @Override
    public void registerJudgeCountChange() {

    }

    @Override
    public void intoPk() {

    }

    @Override
    public void queryCanChat(final UserInfo userInfo) {
        // The uid is sent as its string form.
        mRaceService.checkIsChat(String.valueOf(userInfo.uid))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mPersonalView.showProgressBar("");
                    }
                })
                .compose(mContext.<CheckChatData>bindToLifecycle())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<CheckChatData>() {
                    @Override
                    public void call(CheckChatData response) {
                        // The progress bar is hidden before the result is checked, so it is hidden
                        // in both branches.
                        mPersonalView.hideProgressBar();
                        // With respcode S000 and isChat 1 the chat screen opens with the user's
                        // hxid; with S000 and isChat 0 nothing further happens; any other respcode
                        // shows the server message.
                        if (response.respcode.equals("S000")) {
                            if (response.data.isChat==1){
                                mPersonalView.jump2ChatActivity(userInfo.hxid);
                            }
                        } else {
                            mPersonalView.showToast(response.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        // The progress bar is hidden on failure too, so it never stays on screen
                        // after an error.
                        mPersonalView.hideProgressBar();
                    }
                });
    }
    @Override
    public void registerContactEvent() {

    }

    @Override
    public void registerRefUserImgEvent() {
        // Each MifUserImg posted on RxBus reaches the view on the main thread; calling this twice
        // creates two subscriptions and two deliveries per event.
        Subscription s = RxBus.getDefault().toObserverable(MifUserImg.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<MifUserImg>() {
                    @Override
                    public void call(MifUserImg mifUserImg) {
                        mPersonalView.refUserImg(mifUserImg);
                    }
                });
        addSubscription(s);
    }

    @Override
    public void registerRefUserEvent() {
        // Receives MifUserAttr events posted anywhere, including those posted by mifUserAttr and
        // submitCheckVideo in this class.
        Subscription s = RxBus.getDefault().toObserverable(MifUserAttr.class)
                 .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<MifUserAttr>() {
                    @Override
                    public void call(MifUserAttr mifUserAttr) {
                        mPersonalView.refUser(mifUserAttr);
                    }
                });
        addSubscription(s);
    }
    @Override
    public void registerLoginOkEvent() {
        Subscription s =RxBus.getDefault().toObserverable(LoginEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<LoginEvent>() {
                    @Override
                    public void call(LoginEvent loginEvent) {
                        // Only login events of type 0 reach the view; all other types are dropped.
                        if (loginEvent.type==0)
                            mPersonalView.loginOk(loginEvent);
                    }
                });
        addSubscription(s);
    }
    @Override
    public void mifUserAttr(final String key, final String value) {
        // key and value are final so the success callback can pass them back to the view and into
        // the posted event.
        mRaceService.mifUserAttr(key, value)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseData>() {
                    @Override
                    public void call(BaseData baseData) {
                        if (baseData.respcode.equals("S000")) {
                            // On S000 the view is updated first, then a MifUserAttr is posted, so
                            // any subscriber from registerRefUserEvent, including this presenter's
                            // own, also gets refUser for the same change.
                            mPersonalView.updateAttrDone(key, value);
                        RxBus.getDefault().post(new MifUserAttr(key, value));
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
    public void submitFollowUser(int fid) {
        mRaceService.submitFollowUser(fid)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<PraiseData>() {
                    @Override
                    public void call(PraiseData baseData) {
                        // Hides the progress bar on any response; this method does not show one
                        // itself.
                        mPersonalView.hideProgressBar();
                        if (baseData.respcode.equals("S000")) {
                            // Only the first element of data is passed to the view.
                            mPersonalView.finishAttention(baseData.data[0]);
                        } else {
                            mPersonalView.showToast(baseData.msg);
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
    public void submitCheckVideo(String front, String reverse) {
        mRaceService.submitCheckVideo(front,reverse)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseData>() {
                    @Override
                    public void call(BaseData checkVideo) {
                         // Posts a MifUserAttr with empty key and value on every response without
                         // checking respcode, so registered refUser listeners are called after
                         // each submission.
                         RxBus.getDefault().post(new MifUserAttr("", ""));
                     }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });

    }

    @Override
    public void registerPublishDynamicEvent() {
        // Each PublishDynamicEvent is passed to the view on the main thread, and the subscription
        // is kept through addSubscription.
        Subscription s = RxBus.getDefault().toObserverable(PublishDynamicEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<PublishDynamicEvent>() {
                    @Override
                    public void call(PublishDynamicEvent publishDynamicEvent) {
                        mPersonalView.publishDynamic(publishDynamicEvent);
                    }
                });
        addSubscription(s);
    }

    @Override
    public void getBrowsingRecordList(String id) {
        // id is converted with String.valueOf, which gives the text "null" for a null id instead
        // of throwing.
        mRaceService.getUserVisitorList(String.valueOf(id))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<VisitRecorderData>() {
                    @Override
                    public void call(VisitRecorderData response) {
                        // The whole response object is passed to the view.
                        mPersonalView.showBrowsingRecord(response);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }
}
