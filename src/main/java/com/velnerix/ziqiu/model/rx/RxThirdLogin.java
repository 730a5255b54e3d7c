/*
 * Runs WeChat third-party login in two steps: startThirdPartAuthLogin records sex and birthday and
 * sends an auth request, then loginWeixin sends a code to the server. On a success response it
 * saves the token, marks the user logged in, stores the user's own Contact through ChatHelper and
 * writes the User row. One shared instance holds sex and birthday between the two calls, so they
 * must come in that order.
 */
package com.velnerix.ziqiu.model.rx;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.broil.support.utils.AppUtils;
import com.broil.support.utils.CommonUtils;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.velnerix.ziqiu.ChatHelper;
import com.velnerix.ziqiu.app.ZqApplication;
import com.velnerix.ziqiu.bean.data.LoginUserData;
import com.velnerix.ziqiu.bean.entities.Contact;
import com.velnerix.ziqiu.bean.entities.User;
import com.velnerix.ziqiu.dbutils.Session;
import com.velnerix.ziqiu.model.api.ZiQiuApi;
import com.velnerix.ziqiu.model.exception.RxException;
import com.velnerix.ziqiu.utils.LocalStorageUtils;

import rx.Observable;
import rx.Subscriber;

public class RxThirdLogin {

    private Context mContext;
    /**
     * Set by startThirdPartAuthLogin and read by loginWeixin; before the first start call they are
     * null and 0.
     */
    private String mSex;
    private long mBirthday;
    private static RxThirdLogin sInstance;

    ZiQiuApi mZiQiuApi;

    private RxThirdLogin(Context context) {

        this.sInstance = this;
        this.mContext = context.getApplicationContext();
        mZiQiuApi = ZqApplication.getIns().mAppComponent.getZiqiuApi();
    }

    /**
     * Lazily creates one shared instance, rechecking inside the class lock so two threads passing
     * the first null test still construct only one. The Context argument matters only on the first
     * call; later calls ignore it.
     */
    public static RxThirdLogin getInstance(Context context) {

        if (sInstance == null) {
            synchronized (RxThirdLogin.class) {
                if (sInstance == null) {
                    sInstance = new RxThirdLogin(context);
                }
            }
        }
        return sInstance;
    }

    /**
     * The auth request goes out only when the returned Observable is subscribed, because
     * startThirdPartAuth uses Observable.create.
     */
    public Observable<Boolean> startThirdPartAuthLogin(String typeId, String sex, long birthday) {

        this.mSex = sex;
        this.mBirthday = birthday;
        return startThirdPartAuth(typeId);
    }

    private Observable<Boolean> startThirdPartAuth(final String typeId) {

        return Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber<? super Boolean> subscriber) {

                // Fails early with RxException when the com.tencent.mm package is not installed,
                // before any request is built.
                boolean isPaySupported = CommonUtils.isAppInstalled(mContext, "com.tencent.mm");
                if (!isPaySupported) {

                    subscriber.onError(new RxException("未安装微信客户端"));
                    return;
                }

                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "manpursue.wx.login";
                // typeId travels as the request's transaction value.
                req.transaction = typeId;
                ZqApplication.mIWXApi.sendReq(req);
                // true only reports that sendReq was called, not that the user approved; no
                // authorization code is produced here.
                subscriber.onNext(true);
                subscriber.onCompleted();
            }
        });
    }

    public Observable<LoginUserData> loginWeixin(String code) {

        // Location is read when loginWeixin is called, not at subscription; with no last known fix
        // both coordinates are sent as 0.
        final AMapLocation location = ZqApplication.locationClient.getLastKnownLocation();
        final double latitude = location != null ? location.getLatitude() : 0;
        final double longitude = location != null ? location.getLongitude() : 0;

        return mZiQiuApi
                .thirdLogin(1, code, mBirthday, mSex, AppUtils.getVersionRELEASE(),
                        "android", AppUtils.getImeiCode(ZqApplication.sInstance),
                        latitude, longitude)
                .map(loginUserData -> {

                    // Only an S000 respcode triggers local saving; any other response is returned
                    // unchanged for the caller to inspect, and a null respcode throws inside map,
                    // reaching onError.
                    if (loginUserData.respcode.equals("S000")) {

                        LocalStorageUtils.setPrivateToken(mContext, loginUserData.token);
                        // user is the same object as loginUserData.data, so the login flag and
                        // time set here are part of the insertOrReplace below.
                        User user = loginUserData.data;
                        user.setLogin(true);
                        user.setLoginTime(System.currentTimeMillis());

                        Contact contact = new Contact();
                        contact.setHxid(user.getHxid());
                        contact.setNickName(user.getNickName());
                        contact.setAvatorUrl(user.getAvatorUrl());
                        contact.setSex(user.getSex());

                        //保存自己的联系人
                        ChatHelper.getInstance().getModel().saveContact(contact);
                        ChatHelper.getInstance().setCurrentUserName(user.getNickName());

                        Session.getInstance(mContext).getUserDao().insertOrReplace(loginUserData.data);
                    }

                    return loginUserData;
                });
    }
}
