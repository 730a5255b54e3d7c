/*
 * Wraps account operations as Observables: logging into the chat service through EMClient, logging
 * into and out of the app server, and reading stored User rows. Server login saves the token and
 * upserts the User plus its own Contact through saveOrUpdateUser; logout clears the login flag on
 * each logged-in row and posts bus events. mZiQiuApi is filled by field injection after
 * construction, so the server calls need an instance built the way RxUser_Factory does.
 */
package com.velnerix.ziqiu.model.rx;

import android.content.Context;

import com.broil.support.utils.AppUtils;
import com.broil.support.utils.Logger;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.velnerix.ziqiu.ChatHelper;
import com.velnerix.ziqiu.app.ZqApplication;
import com.velnerix.ziqiu.bean.data.ContactData;
import com.velnerix.ziqiu.bean.data.LoginUserData;
import com.velnerix.ziqiu.bean.dto.UserDao;
import com.velnerix.ziqiu.bean.entities.Contact;
import com.velnerix.ziqiu.bean.entities.User;
import com.velnerix.ziqiu.dbutils.Session;
import com.velnerix.ziqiu.model.api.ZiQiuApi;
import com.velnerix.ziqiu.model.bus.LoginEvent;
import com.velnerix.ziqiu.model.bus.SwitchMenuEvent;
import com.velnerix.ziqiu.model.exception.RxException;
import com.velnerix.ziqiu.utils.LocalStorageUtils;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RxUser {

    /**
     * Null inside the constructor; RxUser_Factory sets it through the members injector right after
     * new RxUser.
     */
    @Inject
    ZiQiuApi mZiQiuApi;
    private Context mContext;

    @Inject
    @Singleton
    public RxUser(Context context) {

        this.mContext = context;
    }

    /**
     * Nothing runs until subscription; then the chat login starts and BaseEMCallBack emits true or
     * an RxException.
     */
    public Observable<Boolean> loginHuanxin(final String username, final String password) {

        return Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber<? super Boolean> subscriber) {
                // The current user name is set before the login result is known, so it stays set
                // even when login fails.
                ChatHelper.getInstance().setCurrentUserName(username);
                BaseEMCallBack baseEMCallBack = new BaseEMCallBack(subscriber);
                EMClient.getInstance().login(username, password, baseEMCallBack);
            }
        });
    }

    /**
     * Emits each User whose Login flag is true, one item per row; with none stored it emits
     * nothing and completes.
     */
    public Observable<User> getUser() {

        return Session.getInstance(mContext).getUserDao().queryBuilder()
                .where(UserDao.Properties.Login.eq(true))
                .rx()
                .list()
                .flatMap(users -> Observable.from(users));
    }

    /**
     * Emits at most one User, the row with the largest LoginTime, whether or not it is still
     * flagged logged in.
     */
    public Observable<User> getLastLoginUser() {

        return Session.getInstance(mContext).getUserDao().queryBuilder()
                .orderDesc(UserDao.Properties.LoginTime)
                .limit(1)
                .rx()
                .oneByOne();
    }

    public User getUserById(String hxId) {

        List<User> lst = Session.getInstance(mContext).getUserDao()
                .queryBuilder().where(UserDao.Properties.Hxid.eq(hxId)).list();
        if (lst != null && lst.size() > 0) {
            return lst.get(0);
        }

        return null;
    }

    /**
     * Updates an existing row with the same Hxid in place, keeping its id, or inserts the given
     * user; either way it then saves a Contact copied from the given user.
     */
    public void saveOrUpdateUser(User user) {

        UserDao userDao = Session.getInstance(mContext).getUserDao();
        User user1 = getUserById(user.getHxid());

        if (user1 != null) {

            user1.setAvatorUrl(user.avatorUrl);
            user1.setNickName(user.getNickName());
            user1.setAge(user.getAge());
            user1.setSex(user.getSex());
            // The stored row is always marked logged in with a fresh time, whatever the given
            // user's flags.
            user1.setLogin(true);
            user1.setUnionid(user.unionid);
            user1.setHxPassword(user.hxPassword);
            user1.setPhone(user.getPhone());
            user1.setLoginTime(System.currentTimeMillis());
            userDao.update(user1);
        } else {

            userDao.insertOrReplace(user);
        }

        Contact contact = new Contact();
        // The Contact id is taken from the given user, not from the stored row found above.
        contact.id = user.getId();
        contact.setHxid(user.getHxid());
        contact.setNickName(user.getNickName());
        contact.setAvatorUrl(user.getAvatorUrl());
        contact.setSex(user.getSex());
        contact.setAge(user.age);

        ChatHelper.getInstance().getModel().saveContact(contact);//保存自己的联系人
    }

    /**
     * Calls the server on the IO scheduler; on S000 it saves the token, marks the user and upserts
     * it before passing the response on, so subscribers see the data only after local saving.
     */
    public Observable<LoginUserData> login(String mobile, String password) {

        Observable<LoginUserData> observable = mZiQiuApi
                .login(mobile, password,
                        AppUtils.getVersionRELEASE(), "android", AppUtils.getImeiCode(ZqApplication.sInstance));

        return observable
                .subscribeOn(Schedulers.io())
                .flatMap(userData -> Observable.create(new Observable.OnSubscribe<LoginUserData>() {
                    @Override
                    public void call(Subscriber<? super LoginUserData> subscriber) {
                        if (userData.respcode.equals("S000")) {

                            LocalStorageUtils.setPrivateToken(mContext, userData.token);
                            User user = userData.data;
                            user.setLogin(true);
                            // The stored phone is the mobile number the caller logged in with.
                            user.setPhone(mobile);
                            user.setLoginTime(System.currentTimeMillis());
                            // Here the chat user name is set to the nickname, while loginHuanxin
                            // sets it to the username passed to it.
                            ChatHelper.getInstance().setCurrentUserName(user.getNickName());

                            saveOrUpdateUser(user);
                        }

                        // Every response, success or not, reaches the subscriber; callers check
                        // respcode themselves.
                        subscriber.onNext(userData);
                        subscriber.onCompleted();
                    }
                }));
    }

    /**
     * Runs once per logged-in row from getUser; if there is none, the Observable completes with no
     * value, so subscribers get neither true nor false.
     */
    public Observable<Boolean> logoutZq() {

        // observeOn moves the chat logout, database update and bus posts onto the Android main
        // thread.
        return getUser()
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(user -> Observable.create(new Observable.OnSubscribe<Boolean>() {
                    @Override
                    public void call(Subscriber<? super Boolean> subscriber) {

                        if (user != null) {

                            user.setLogin(false);
                            ChatHelper.getInstance().logout(false, null);
                            ChatHelper.getInstance().getModel().deleteContact();
                            Session.getInstance(mContext).getUserDao().update(user);
                            // LoginEvent type 1 and SwitchMenuEvent page "1" are posted once per
                            // user logged out.
                            RxBus.getDefault().post(new LoginEvent(1));
                            RxBus.getDefault().post(new SwitchMenuEvent("1"));
                            subscriber.onNext(true);
                        } else {

                            subscriber.onNext(false);
                        }

                        subscriber.onCompleted();
                    }
                }));
    }

    /**
     * Sends type with two zeros to the server and maps the response to its contact list, delivered
     * on the main thread.
     */
    public Observable<List<Contact>> getFollowers(int type) {

        return mZiQiuApi.getFollowers(type, 0, 0)
                .observeOn(AndroidSchedulers.mainThread())
                .map(contactData -> contactData.data);
    }

    /**
     * Bridges the chat SDK's login callback to one Rx subscriber.
     */
    private class BaseEMCallBack implements EMCallBack {

        private Subscriber<? super Boolean> mSubscriber;

        public BaseEMCallBack(Subscriber<? super Boolean> subscriber) {
            mSubscriber = subscriber;
        }

        @Override
        public void onSuccess() {
            // 加载所有本地会话
            EMClient.getInstance().chatManager().loadAllConversations();

            mSubscriber.onNext(true);
            mSubscriber.onCompleted();
        }

        @Override
        public void onError(int code, String message) {

            mSubscriber.onError(new RxException(message));
            mSubscriber.onCompleted();
        }

        @Override
        public void onProgress(int progress, String status) {
            // Progress is only logged; the subscriber hears nothing until success or error.
            Logger.v("login: onProgress");
        }
    }
}
