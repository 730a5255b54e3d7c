/*
 * Builds MyGiftExchangePresenterImpl instances for Dagger. The constructor keeps a members
 * injector and two providers. get() takes a Context and a ZiQiuApi from those providers, calls the
 * presenter's @Inject constructor, and then runs the members injector on the new object. create()
 * is the static entry point that wraps the same three arguments.
 */
package com.velnerix.ziqiu.presenters.ziziubiandgift.impl;

import android.content.Context;

import com.velnerix.ziqiu.model.api.ZiQiuApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MyGiftExchangePresenterImpl_Factory implements Factory<MyGiftExchangePresenterImpl> {
    private final MembersInjector<MyGiftExchangePresenterImpl> myGiftExchangePresenterImplMembersInjector;
    private final Provider<Context> contextProvider;
    private final Provider<ZiQiuApi> raceServiceProvider;

    public MyGiftExchangePresenterImpl_Factory(MembersInjector<MyGiftExchangePresenterImpl> myGiftExchangePresenterImplMembersInjector, Provider<Context> contextProvider, Provider<ZiQiuApi> raceServiceProvider) {
        // These asserts reject null collaborators only when assertions are enabled; otherwise a
        // null goes unnoticed until get() calls it.
        assert myGiftExchangePresenterImplMembersInjector != null;
        this.myGiftExchangePresenterImplMembersInjector = myGiftExchangePresenterImplMembersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert raceServiceProvider != null;
        this.raceServiceProvider = raceServiceProvider;
    }

    @Override
    public MyGiftExchangePresenterImpl get() {
        // Each call builds a fresh presenter, because the factory caches nothing. The provider
        // order must match the constructor: Context first, then ZiQiuApi.
        return MembersInjectors.injectMembers(myGiftExchangePresenterImplMembersInjector, new MyGiftExchangePresenterImpl(contextProvider.get(), raceServiceProvider.get()));
    }

    public static Factory<MyGiftExchangePresenterImpl> create(MembersInjector<MyGiftExchangePresenterImpl> myGiftExchangePresenterImplMembersInjector, Provider<Context> contextProvider, Provider<ZiQiuApi> raceServiceProvider) {
        return new MyGiftExchangePresenterImpl_Factory(myGiftExchangePresenterImplMembersInjector, contextProvider, raceServiceProvider);
    }
}
