/*
 * Drives the personal page: each request method calls ZiQiuApi on the io scheduler, switches to
 * the main thread and hands the result to the attached view, while each register method listens on
 * RxBus for one event type and forwards it to the view or reissues a request. attachView must come
 * before any request or registration, since the callbacks read the view field it sets. Events tie
 * the methods together: mifUserAttr and submitCheckVideo post MifUserAttr, which
 * registerRefUserEvent relays to refUser, a BuyGift event reloads gifts through getUserGifts, and
 * a ContactEvent reruns getFriendInfo.
 */
package com.velnerix.ziqiu.presenters.personal.impl;

import android.support.annotation.NonNull;

import com.trello.rxlifecycle.android.ActivityEvent;
import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.app.ZqApplication;
import com.velnerix.ziqiu.bean.data.BaseData;
import com.velnerix.ziqiu.bean.data.DynamicListData;
import com.velnerix.ziqiu.bean.data.PraiseData;
import com.velnerix.ziqiu.bean.data.PresentData;
import com.velnerix.ziqiu.bean.data.RelationshipData;
import com.velnerix.ziqiu.bean.data.StringData;
import com.velnerix.ziqiu.bean.data.UpdateAttrData;
import com.velnerix.ziqiu.bean.data.UserImgData;
import com.velnerix.ziqiu.bean.data.UserInfoData;
import com.velnerix.ziqiu.bean.data.VisitRecorderData;
import com.velnerix.ziqiu.bean.entities.BuyGift;
import com.velnerix.ziqiu.bean.entities.Contact;
import com.velnerix.ziqiu.bean.entities.JudgeBean;
import com.velnerix.ziqiu.bean.entities.MifUserAttr;
import com.velnerix.ziqiu.bean.entities.MifUserImg;
import com.velnerix.ziqiu.bean.entities.QiubiBean;
import com.velnerix.ziqiu.bean.entities.User;
import com.velnerix.ziqiu.bean.entities.UserInfo;
import com.velnerix.ziqiu.model.api.ZiQiuApi;
import com.velnerix.ziqiu.model.bus.ContactEvent;
import com.velnerix.ziqiu.model.bus.LoginEvent;
import com.velnerix.ziqiu.model.bus.PublishDynamicEvent;
import com.velnerix.ziqiu.model.rx.RxBus;
import com.velnerix.ziqiu.model.rx.RxUser;
import com.velnerix.ziqiu.presenters.BasePresenter;
import com.velnerix.ziqiu.presenters.personal.IPersonalPresenter;
import com.velnerix.ziqiu.utils.NetworkUtils;
import com.velnerix.ziqiu.views.core.BaseActivity;
import com.velnerix.ziqiu.views.personal.IPersonalFragmentView;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Presenter for the personal page. Network calls run on the io scheduler and deliver results to
 * the view on the Android main thread. Request errors are printed, and apart from a failed follow,
 * which clears the progress bar, the view gets no callback when a request fails.
 */
public class PersonalPresenterImpl extends BasePresenter<IPersonalFragmentView> implements IPersonalPresenter {

    /**
     * Service that every request method calls; its Observables are subscribed on io and observed
     * on the main thread here.
     */
    private ZiQiuApi mRaceService;
    /**
     * View that every result and event callback writes to; it is set only in attachView, so a
     * callback that runs before attachView would find it null.
     */
    private IPersonalFragmentView mPersonalView;
    /**
     * Activity used for the connectivity check and toast text in checkInternet, and as the
     * lifecycle source that ends the ContactEvent stream on DESTROY.
     */
    private BaseActivity mActivity;

    /**
     * Local user store: mifUserAttr reads the user from it after a successful change and writes an
     * avatar change back to it.
     */
    private RxUser mRxUser;

    /**
     * Injected constructor that only stores its dependencies; the view arrives later through
     * attachView.
     */
    @Inject
    public PersonalPresenterImpl(BaseActivity activity, ZiQiuApi raceService, RxUser rxUser) {
        this.mActivity = activity;
        this.mRaceService = raceService;
        this.mRxUser = rxUser;
    }

    /**
     * Keeps the view in its own field as well as passing it to the base class, so the callbacks
     * can reach it directly.
     */
    @Override
    public void attachView(@NonNull IPersonalFragmentView view) {
        super.attachView(view);
        mPersonalView = view;
    }

    /**
     * Returns false and shows the no-connection toast when the device has no network; otherwise
     * returns true without any toast.
     */
    @Override
    public boolean checkInternet() {
        if (!NetworkUtils.isNetworkConnected(mActivity)) {
            getMvpView().showToast(mActivity.getString(R.string.exception_message_no_connection));
            return false;
        }
        return true;
    }

    /**
     * Loads relationship counts for the logged-in user and passes them to showRelationshipcount;
     * when nobody is logged in, no request is made and the view is not called.
     */
    @Override
    public void getFriendInfo() {
        User user = ZqApplication.getIns().getLoginUser();
        if(user != null){
            mRaceService.getFriendInfo(user.id)
                    .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<RelationshipData>() {
                        @Override
                        public void call(RelationshipData relationshipData) {
                            mPersonalView.showRelationshipcount(relationshipData);
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            throwable.printStackTrace();
                        }
                    });
        }
    }

    /**
     * Fetches gifts for uid and shows them; registerGiftChangeEvent also calls it, with a null
     * uid, after each BuyGift event.
     */
    @Override
    public void getUserGifts(Integer uid) {
        mRaceService.getUserGifts(uid).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<PresentData>() {
                    @Override
                    public void call(PresentData presentData) {
                        mPersonalView.showPresent(presentData);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Loads one page of dynamics for uid, passing page and rows to the API unchanged, and shows
     * the result with showState.
     */
    @Override
    public void getUserFacescoreshow(Integer page, Integer rows, Integer uid) {
        mRaceService.getPersonalDynamic(page, rows, uid).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<DynamicListData>() {
                    @Override
                    public void call(DynamicListData data) {
                        mPersonalView.showState(data);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * type is final so the callback can hand it back with the images, letting the view tell apart
     * the results of calls made with different types.
     */
    @Override
    public void getUserImgList(final Integer type, Long uid) {
        mRaceService.getUserImgList(type, uid)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<UserImgData>() {
                    @Override
                    public void call(UserImgData userImgData) {
                        mPersonalView.showFacePics(type, userImgData);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Fetches UpdateAttrData, which takes no argument, and shows it with showUpdateAttr.
     */
    @Override
    public void getUserUpdateAttr() {
        mRaceService.getUserUpdateAttr()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<UpdateAttrData>() {
                    @Override
                    public void call(UpdateAttrData userInfoData) {
                        mPersonalView.showUpdateAttr(userInfoData);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Fetches the attributes of user uid and shows them with showUserAttr.
     */
    @Override
    public void getUserAttr(Integer uid) {
        mRaceService.getUserAttr(uid)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<UserInfoData>() {
                    @Override
                    public void call(UserInfoData userInfoData) {
                        mPersonalView.showUserAttr(userInfoData);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }

    @Override
    public void queryCanChat(UserInfo userInfo) {

    }

    /**
     * Saves one attribute change, then runs three steps in order: tells the view the change is
     * done, posts MifUserAttr on RxBus, and switches to the locally stored user.
     */
    @Override
    public void mifUserAttr(final String text, final String type) {
        mRaceService.mifUserAttr(text, type)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Func1<BaseData, Observable<User>>() {
                    @Override
                    public Observable<User> call(BaseData baseData) {
                        mPersonalView.updateAttrDone(text, type);
                        RxBus.getDefault().post(new MifUserAttr(text, type));
                        return mRxUser.getUser();
                    }
                })
                .subscribe(new Action1<User>() {
                    @Override
                    public void call(User user) {
                        // Only an avatar change touches the local user: its avatar URL becomes a
                        // fixed image host prefix followed by text, and the user is saved; for any
                        // other type the user is left as it is.
                        if(type.equals("avatorUrl")){//修改头像，刷新本地
                            user.setAvatorUrl("http://images.example/" + text);
                            mRxUser.saveOrUpdateUser(user);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Follows user oid; the progress bar is hidden on both success and failure, and
     * finishAttention receives only the first element of the returned array.
     */
    @Override
    public void submitFollowUser(int oid) {
        mRaceService.submitFollowUser(oid)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<PraiseData>() {
                    @Override
                    public void call(PraiseData baseData) {
                        mPersonalView.hideProgressBar();
                        // Covers a null response, null data and an empty array; in each of those
                        // cases only the progress bar is hidden.
                        if (baseData != null && baseData.data != null &&
                                baseData.data.length > 0) {
                            mPersonalView.finishAttention(baseData.data[0]);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        mPersonalView.hideProgressBar();
                    }
                });
    }

    /**
     * Submits a video with its cover image; on success it posts a MifUserAttr, which reaches
     * refUser through registerRefUserEvent.
     */
    @Override
    public void submitCheckVideo(String imageUrl, String videoUrl) {
        mRaceService.submitCheckVideo(imageUrl, videoUrl)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseData>() {
                    @Override
                    public void call(BaseData baseData) {
                        RxBus.getDefault().post(new MifUserAttr("",""));
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Loads visitor records for the logged-in user's id, read from the application when the method
     * runs, and shows them with showBrowsingRecord.
     */
    @Override
    public void getBrowsingRecordList(String uid) {
        mRaceService.getUserVisitorList(ZqApplication.getIns().getLoginUser().id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<VisitRecorderData>() {
                    @Override
                    public void call(VisitRecorderData visitRecorderData) {
                        mPersonalView.showBrowsingRecord(visitRecorderData);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Relays each MifUserAttr posted on RxBus, including those from mifUserAttr and
     * submitCheckVideo, to refUser on the main thread; the subscription is handed to
     * addSubscription.
     */
    @Override
    public void registerRefUserEvent() {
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

    /**
     * Relays each MifUserImg event to refUserImg on the main thread.
     */
    @Override
    public void registerRefUserImgEvent() {
        Subscription s = RxBus.getDefault().toObserverable(MifUserImg.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<MifUserImg>() {
                    @Override
                    public void call(MifUserImg data) {
                        mPersonalView.refUserImg(data);
                    }
                });
        addSubscription(s);
    }

    /**
     * Forwards a LoginEvent to loginOk only when its type is 0; events of any other type are
     * dropped here.
     */
    @Override
    public void registerLoginOkEvent() {
        Subscription s = RxBus.getDefault().toObserverable(LoginEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<LoginEvent>() {
                    @Override
                    public void call(LoginEvent loginEvent) {
                        if (loginEvent.type == 0) {
                            mPersonalView.loginOk(loginEvent);
                        }
                    }
                });
        addSubscription(s);
    }

    /**
     * Forwards each PublishDynamicEvent to publishDynamic on the main thread.
     */
    @Override
    public void registerPublishDynamicEvent() {
        Subscription s = RxBus.getDefault().toObserverable(PublishDynamicEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<PublishDynamicEvent>() {
                    @Override
                    public void call(PublishDynamicEvent loginEvent) {
                        mPersonalView.publishDynamic(loginEvent);
                    }
                });
        addSubscription(s);
    }

    /**
     * Reloads gifts on each BuyGift event; the event's contents are ignored and getUserGifts runs
     * with a null uid.
     */
    @Override
    public void registerGiftChangeEvent() {
        Subscription s = RxBus.getDefault().toObserverable(BuyGift.class)
                .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<BuyGift>() {
                        @Override
                        public void call(BuyGift loginEvent) {
                            getUserGifts(null);
                        }
                    });
        addSubscription(s);
    }

    /**
     * Forwards each QiubiBean to QiubiChanged on the main thread.
     */
    @Override
    public void registerQiubiChangeEvent() {
        Subscription s = RxBus.getDefault().toObserverable(QiubiBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<QiubiBean>() {
                    @Override
                    public void call(QiubiBean qiubiBean) {
                        mPersonalView.QiubiChanged(qiubiBean);
                    }
                });
        addSubscription(s);
    }

    /**
     * Forwards each JudgeBean to judgeCountChange on the main thread.
     */
    @Override
    public void registerJudgeCountChange() {
        Subscription s = RxBus.getDefault().toObserverable(JudgeBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<JudgeBean>() {
                    @Override
                    public void call(JudgeBean count) {
                        mPersonalView.judgeCountChange(count);
                    }
                });
        addSubscription(s);
    }

    /**
     * Fetches the photo wall of uid and shows it with showPicsWall.
     */
    @Override
    public void getPhotoWall(Integer uid) {
        mRaceService.getPhotoWall(uid)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<StringData>() {
                    @Override
                    public void call(StringData userImg) {
                        mPersonalView.showPicsWall(userImg);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Calls intoPk and signals intoPkDone once it succeeds; a failure is only printed.
     */
    @Override
    public void intoPk() {
        mRaceService.intoPk()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseData>() {
                    @Override
                    public void call(BaseData baseData) {
                        mPersonalView.intoPkDone();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Reruns getFriendInfo on each ContactEvent; unlike the other register methods, this stream is
     * not passed to addSubscription but ends when the activity reaches DESTROY through
     * bindUntilEvent.
     */
    @Override
    public void registerContactEvent() {
        RxBus.getDefault().toObserverable(ContactEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.mActivity.<ContactEvent>bindUntilEvent(ActivityEvent.DESTROY))
                .map(new Func1<ContactEvent, Contact>() {
                    @Override
                    public Contact call(ContactEvent contactEvent) {
                        return contactEvent.contact;
                    }
                })
        .subscribe(new Action1<Contact>() {
            @Override
            public void call(Contact contact) {
                getFriendInfo();
            }
        });
    }
}
