/*
 * Starts the app's third-party and internal services once, at process start, and exposes them
 * through static fields and a static accessor. onCreate stores the instance first, then sets up
 * storage, Fresco, the Dagger component, location, the WeChat API, the chat helper and push.
 * getLoginUser reads the user table for the row flagged as logged in.
 */
package com.velnerix.ziqiu.app;

import android.app.Application;

import cn.jpush.android.api.JPushInterface;

import com.amap.api.location.AMapLocationClient;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.velnerix.ziqiu.ChatHelper;
import com.velnerix.ziqiu.bean.dto.UserDao;
import com.velnerix.ziqiu.bean.entities.User;
import com.velnerix.ziqiu.dbutils.Session;
import com.velnerix.ziqiu.injector.component.AppComponent;
import com.velnerix.ziqiu.injector.component.DaggerAppComponent;
import com.velnerix.ziqiu.injector.modules.AppModule;
import com.velnerix.ziqiu.injector.modules.ServiceModule;
import com.velnerix.ziqiu.utils.LocalStorageUtils;

import java.util.List;

/**
 * Starts the app's services (preferences, images, injection, location, WeChat, chat, push) and
 * holds them for the whole process.
 */
public class ZqApplication extends Application {

    public static ZqApplication sInstance;
    public static AMapLocationClient locationClient;
    public static IWXAPI mIWXApi;
    public AppComponent mAppComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before any set-up call, so getIns already returns this object while the rest of
        // onCreate runs.
        sInstance = this;
        LocalStorageUtils.init();
        Fresco.initialize(this);
        mAppComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .serviceModule(new ServiceModule())
                .build();
        locationClient = new AMapLocationClient(this);
        // Location updates start at launch; the client stays in a static field for the rest of the
        // process.
        locationClient.startLocation();
        // The third argument asks the WeChat SDK to check the app signature; registerApp then
        // registers the same id.
        mIWXApi = WXAPIFactory.createWXAPI(this, Const.WX_APP_ID, true);
        mIWXApi.registerApp(Const.WX_APP_ID);
        // Gives ChatHelper its ChatModel; every ChatHelper method that uses the model depends on
        // this call having run.
        ChatHelper.getInstance().init(this);
        JPushInterface.init(this);
    }

    public static ZqApplication getIns() {
        return sInstance;
    }

    /**
     * The stored user whose login flag is set, or null when nobody is logged in.
     */
    public User getLoginUser() {
        // Matches rows whose Login flag is true and takes at most one; no order is given, so if
        // several rows are flagged, which one is returned is not fixed.
        List<User> users = Session.getInstance(this).getUserDao().queryBuilder()
                .where(UserDao.Properties.Login.eq(true)).limit(1).list();
        return users.isEmpty() ? null : users.get(0);
    }
}
