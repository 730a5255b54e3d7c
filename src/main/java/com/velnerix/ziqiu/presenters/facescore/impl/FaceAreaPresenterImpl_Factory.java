/*
 * Dagger factory for FaceAreaPresenterImpl. It holds a members injector and three providers, one
 * each for the Context, the activity and the API client. Each get() pulls fresh values from those
 * providers, calls the injected constructor in that argument order, and then runs the members
 * injector over the new instance.
 */
package com.velnerix.ziqiu.presenters.facescore.impl;

import android.content.Context;

import com.velnerix.ziqiu.model.api.ZiQiuApi;
import com.velnerix.ziqiu.views.core.BaseActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * FaceAreaPresenterImpl
 */

public final class FaceAreaPresenterImpl_Factory implements Factory<FaceAreaPresenterImpl> {

    /**
     * This injector is applied after construction for any field or method injection the presenter
     * declares.
     */
    private final MembersInjector<FaceAreaPresenterImpl> faceAreaPresenterImplMembersInjector;
    /**
     * Context and BaseActivity come from separate providers because the constructor takes both.
     */
    private final Provider<Context> contextProvider;
    private final Provider<BaseActivity> baseActivityProvider;
    private final Provider<ZiQiuApi> ziQiuApiProvider;

    public FaceAreaPresenterImpl_Factory(
            MembersInjector<FaceAreaPresenterImpl> faceAreaPresenterImplMembersInjector,
            Provider<Context> contextProvider,
            Provider<BaseActivity> baseActivityProvider,
            Provider<ZiQiuApi> ziQiuApiProvider) {
        // Null checks happen only when assertions are enabled.
        assert faceAreaPresenterImplMembersInjector != null;
        this.faceAreaPresenterImplMembersInjector = faceAreaPresenterImplMembersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert baseActivityProvider != null;
        this.baseActivityProvider = baseActivityProvider;
        assert ziQiuApiProvider != null;
        this.ziQiuApiProvider = ziQiuApiProvider;
    }

    @Override
    public FaceAreaPresenterImpl get() {
        // A new presenter is built on each call, with the arguments in the order context,
        // activity, API client.
        return MembersInjectors.injectMembers(
                faceAreaPresenterImplMembersInjector,
                new FaceAreaPresenterImpl(
                        contextProvider.get(), baseActivityProvider.get(), ziQiuApiProvider.get()));
    }

    /**
     * This only wraps the four arguments in a new factory.
     */
    public static Factory<FaceAreaPresenterImpl> create(
            MembersInjector<FaceAreaPresenterImpl> faceAreaPresenterImplMembersInjector,
            Provider<Context> contextProvider,
            Provider<BaseActivity> baseActivityProvider,
            Provider<ZiQiuApi> ziQiuApiProvider) {
        return new FaceAreaPresenterImpl_Factory(
                faceAreaPresenterImplMembersInjector,
                contextProvider,
                baseActivityProvider,
                ziQiuApiProvider);
    }
}
