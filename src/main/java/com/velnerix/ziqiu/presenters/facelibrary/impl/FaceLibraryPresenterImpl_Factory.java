/*
 * Dagger factory for FaceLibraryPresenterImpl. Each get() takes an activity and an API client from
 * the providers, calls the injected constructor, and then runs the members injector over the new
 * instance. create is the static entry point that wraps the three dependencies.
 */
package com.velnerix.ziqiu.presenters.facelibrary.impl;

import com.velnerix.ziqiu.model.api.ZiQiuApi;
import com.velnerix.ziqiu.views.core.BaseActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger构建FaceLibraryPresenterImpl代码
 */

public final class FaceLibraryPresenterImpl_Factory implements Factory<FaceLibraryPresenterImpl> {
    /**
     * This injector is applied after construction for any field or method injection the presenter
     * declares.
     */
    private final MembersInjector<FaceLibraryPresenterImpl> faceLibraryPresenterImplMembersInjector;
    private final Provider<BaseActivity> contextProvider;
    private final Provider<ZiQiuApi> ziQiuApiProvider;

    public FaceLibraryPresenterImpl_Factory(
            MembersInjector<FaceLibraryPresenterImpl> faceLibraryPresenterImplMembersInjector,
            Provider<BaseActivity> contextProvider,
            Provider<ZiQiuApi> ziQiuApiProvider) {
        // These asserts reject null arguments only when the JVM runs with assertions enabled.
        assert faceLibraryPresenterImplMembersInjector != null;
        this.faceLibraryPresenterImplMembersInjector = faceLibraryPresenterImplMembersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert ziQiuApiProvider != null;
        this.ziQiuApiProvider = ziQiuApiProvider;
    }

    @Override
    public FaceLibraryPresenterImpl get() {
        // A new presenter is built on every call; this factory caches no instance.
        return MembersInjectors.injectMembers(
                faceLibraryPresenterImplMembersInjector,
                new FaceLibraryPresenterImpl(contextProvider.get(), ziQiuApiProvider.get()));
    }

    /**
     * Equivalent to calling the constructor; it only wraps the same three arguments.
     */
    public static Factory<FaceLibraryPresenterImpl> create(
            MembersInjector<FaceLibraryPresenterImpl> faceLibraryPresenterImplMembersInjector,
            Provider<BaseActivity> contextProvider,
            Provider<ZiQiuApi> ziQiuApiProvider) {
        return new FaceLibraryPresenterImpl_Factory(
                faceLibraryPresenterImplMembersInjector,
                contextProvider,
                ziQiuApiProvider);
    }
}
