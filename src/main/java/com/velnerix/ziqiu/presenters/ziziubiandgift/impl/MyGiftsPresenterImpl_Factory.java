/*
 * Builds MyGiftsPresenterImpl instances for Dagger. get() takes a Context and a ZiQiuApi from the
 * stored providers, constructs the presenter through its @Inject constructor, and then passes it
 * through the members injector. create() returns a new factory that holds the same three
 * arguments.
 */
package com.velnerix.ziqiu.presenters.ziziubiandgift.impl;

import android.content.Context;

import com.velnerix.ziqiu.model.api.ZiQiuApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MyGiftsPresenterImpl_Factory implements Factory<MyGiftsPresenterImpl> {
    private final MembersInjector<MyGiftsPresenterImpl> myGiftsPresenterImplMembersInjector;
    private final Provider<Context> contextProvider;
    private final Provider<ZiQiuApi> raceServiceProvider;

    public MyGiftsPresenterImpl_Factory(MembersInjector<MyGiftsPresenterImpl> myGiftsPresenterImplMembersInjector, Provider<Context> contextProvider, Provider<ZiQiuApi> raceServiceProvider) {
        // These null checks run only when assertions are enabled.
        assert myGiftsPresenterImplMembersInjector != null;
        this.myGiftsPresenterImplMembersInjector = myGiftsPresenterImplMembersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert raceServiceProvider != null;
        this.raceServiceProvider = raceServiceProvider;
    }

    @Override
    public MyGiftsPresenterImpl get() {
        // Each get() returns a new presenter, so any sharing must come from the component's
        // scoping. The arguments are passed in constructor order: Context, then ZiQiuApi.
        return MembersInjectors.injectMembers(myGiftsPresenterImplMembersInjector, new MyGiftsPresenterImpl(contextProvider.get(), raceServiceProvider.get()));
    }

    public static Factory<MyGiftsPresenterImpl> create(MembersInjector<MyGiftsPresenterImpl> myGiftsPresenterImplMembersInjector, Provider<Context> contextProvider, Provider<ZiQiuApi> raceServiceProvider) {
        return new MyGiftsPresenterImpl_Factory(myGiftsPresenterImplMembersInjector, contextProvider, raceServiceProvider);
    }
}
