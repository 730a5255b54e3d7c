/*
 * Supplies app-wide objects to Dagger: the application context, its resources, and three Rx model
 * objects built once in the constructor. The module keeps those objects in fields, so every
 * provide call returns the same instances.
 */
package com.velnerix.ziqiu.injector.modules;

import android.content.Context;
import android.content.res.Resources;

import com.velnerix.ziqiu.app.ZqApplication;
import com.velnerix.ziqiu.model.rx.RxContact;
import com.velnerix.ziqiu.model.rx.RxPKUsers;
import com.velnerix.ziqiu.model.rx.RxUser;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * 提供常用的单例实体
 * 便于统一管理
 */
@Module
public class AppModule {

    private final ZqApplication mApplication;
    private RxUser mRxUser;
    private RxContact mRxContact;
    private RxPKUsers mRxPKUsers;

    /**
     * 构造函数
     *
     * @param application 项目application
     */
    public AppModule(ZqApplication application) {
        mApplication = application;
        // All three are built here, before any injection happens, and each receives the
        // application context rather than the ZqApplication object itself.
        mRxUser = new RxUser(application.getApplicationContext());
        mRxContact = new RxContact(application.getApplicationContext());
        mRxPKUsers = new RxPKUsers(application.getApplicationContext());
    }

    @Provides
    @Singleton
    Context provideContext() {
        // Whoever injects Context gets the application-level context, so it is not tied to any
        // activity's lifetime.
        return mApplication.getApplicationContext();
    }

    @Provides
    @Singleton
    Resources provideResources() {
        return mApplication.getResources();
    }

    @Provides
    @Singleton
    public RxUser provideRxUser() {
        return mRxUser;
    }

    @Provides
    @Singleton
    public RxPKUsers provideRxPKUsers() {
        return mRxPKUsers;
    }

    @Provides
    @Singleton
    public RxContact provideRxContact() {
        return mRxContact;
    }

}
