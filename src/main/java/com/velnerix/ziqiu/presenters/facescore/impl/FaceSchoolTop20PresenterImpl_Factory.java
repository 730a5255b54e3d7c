/*
 * Dagger factory for FaceSchoolTop20PresenterImpl. On each get() it pulls a context, activity and
 * API from its providers, constructs a new presenter and passes it through the members injector
 * before returning it. It keeps no instance between calls, so every get() yields a separate
 * presenter with its own stored sex and ids.
 */
package com.velnerix.ziqiu.presenters.facescore.impl;

import android.content.Context;

import com.velnerix.ziqiu.model.api.ZiQiuApi;
import com.velnerix.ziqiu.views.core.BaseActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FaceSchoolTop20PresenterImpl_Factory implements Factory<FaceSchoolTop20PresenterImpl> {


    private final MembersInjector<FaceSchoolTop20PresenterImpl> faceSchoolTop20PresenterImplMembersInjector;
    private final Provider<Context> contextProvider;
    private final Provider<BaseActivity> BaseActivityProvider;
    private final Provider<ZiQiuApi> ziQiuApiProvider;

    public FaceSchoolTop20PresenterImpl_Factory(MembersInjector<FaceSchoolTop20PresenterImpl> faceSchoolTop20PresenterImplMembersInjector, Provider<Context> contextProvider, Provider<BaseActivity>  baseActivityProvider, Provider<ZiQiuApi> ziQiuApiProvider) {
        // Enforced only with JVM assertions on. Otherwise a null provider goes unnoticed until
        // get() dereferences it.
        assert faceSchoolTop20PresenterImplMembersInjector != null;
        this.faceSchoolTop20PresenterImplMembersInjector = faceSchoolTop20PresenterImplMembersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert  baseActivityProvider != null;
        BaseActivityProvider =  baseActivityProvider;
        assert ziQiuApiProvider != null;
        this.ziQiuApiProvider = ziQiuApiProvider;
    }

    @Override
    public FaceSchoolTop20PresenterImpl get() {
        // The providers are called in constructor order on every call. injectMembers returns the
        // same object after any member injection.
        return MembersInjectors.injectMembers(faceSchoolTop20PresenterImplMembersInjector, new FaceSchoolTop20PresenterImpl(contextProvider.get(), BaseActivityProvider.get(), ziQiuApiProvider.get()));
    }

    /**
     * Static shortcut that only forwards its four arguments to the constructor.
     */
    public static Factory<FaceSchoolTop20PresenterImpl> create(MembersInjector<FaceSchoolTop20PresenterImpl> faceSchoolTop20PresenterImplMembersInjector, Provider<Context> contextProvider, Provider< BaseActivity> BaseActivityProvider, Provider<ZiQiuApi> ziQiuApiProvider) {
        return new FaceSchoolTop20PresenterImpl_Factory(faceSchoolTop20PresenterImplMembersInjector, contextProvider, BaseActivityProvider, ziQiuApiProvider);
    }
}
