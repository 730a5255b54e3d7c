package com.velnerix.ziqiu.presenters.ziziubiandgift.impl;

import android.content.Context;

import com.velnerix.ziqiu.model.api.ZiQiuApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory. Every get() builds a fresh GiftsBillPresenterImpl, then injects its members.
 */
public final class GiftsBillPresenterImpl_Factory implements Factory<GiftsBillPresenterImpl> {
    private final MembersInjector<GiftsBillPresenterImpl> giftsBillPresenterImplMembersInjector;

    private final Provider<Context> contextProvider;

    private final Provider<ZiQiuApi> raceServiceProvider;

    public GiftsBillPresenterImpl_Factory(
            MembersInjector<GiftsBillPresenterImpl> giftsBillPresenterImplMembersInjector,
            Provider<Context> contextProvider,
            Provider<ZiQiuApi> raceServiceProvider) {
        // These null checks run only with assertions enabled. Otherwise the failure shows up at
        // get().
        assert giftsBillPresenterImplMembersInjector != null;
        this.giftsBillPresenterImplMembersInjector = giftsBillPresenterImplMembersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert raceServiceProvider != null;
        this.raceServiceProvider = raceServiceProvider;
    }

    @Override
    public GiftsBillPresenterImpl get() {
        // The providers are resolved into constructor arguments first. Member injection then runs
        // on the finished object.
        return MembersInjectors.injectMembers(
                giftsBillPresenterImplMembersInjector,
                new GiftsBillPresenterImpl(contextProvider.get(), raceServiceProvider.get()));
    }

    public static Factory<GiftsBillPresenterImpl> create(
            MembersInjector<GiftsBillPresenterImpl> giftsBillPresenterImplMembersInjector,
            Provider<Context> contextProvider,
            Provider<ZiQiuApi> raceServiceProvider) {
        return new GiftsBillPresenterImpl_Factory(
                giftsBillPresenterImplMembersInjector, contextProvider, raceServiceProvider);
    }
}
