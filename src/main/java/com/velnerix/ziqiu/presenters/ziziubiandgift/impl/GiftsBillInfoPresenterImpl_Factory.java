package com.velnerix.ziqiu.presenters.ziziubiandgift.impl;

import android.content.Context;

import com.velnerix.ziqiu.model.api.ZiQiuApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory producing a new GiftsBillInfoPresenterImpl per get(), with member injection after
 * construction.
 */
public final class GiftsBillInfoPresenterImpl_Factory implements Factory<GiftsBillInfoPresenterImpl> {
    private final MembersInjector<GiftsBillInfoPresenterImpl> giftsBillInfoPresenterImplMembersInjector;

    private final Provider<Context> contextProvider;

    private final Provider<ZiQiuApi> raceServiceProvider;

    public GiftsBillInfoPresenterImpl_Factory(
            MembersInjector<GiftsBillInfoPresenterImpl> giftsBillInfoPresenterImplMembersInjector,
            Provider<Context> contextProvider,
            Provider<ZiQiuApi> raceServiceProvider) {
        // These asserts are active only with assertions enabled. Without them a null argument
        // fails later, at get().
        assert giftsBillInfoPresenterImplMembersInjector != null;
        this.giftsBillInfoPresenterImplMembersInjector = giftsBillInfoPresenterImplMembersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert raceServiceProvider != null;
        this.raceServiceProvider = raceServiceProvider;
    }

    @Override
    public GiftsBillInfoPresenterImpl get() {
        // Construction comes before member injection, so injected fields stay unset during the
        // constructor.
        return MembersInjectors.injectMembers(
                giftsBillInfoPresenterImplMembersInjector,
                new GiftsBillInfoPresenterImpl(contextProvider.get(), raceServiceProvider.get()));
    }

    /**
     * Static creator that adds no checks beyond the constructor's.
     */
    public static Factory<GiftsBillInfoPresenterImpl> create(
            MembersInjector<GiftsBillInfoPresenterImpl> giftsBillInfoPresenterImplMembersInjector,
            Provider<Context> contextProvider,
            Provider<ZiQiuApi> raceServiceProvider) {
        return new GiftsBillInfoPresenterImpl_Factory(
                giftsBillInfoPresenterImplMembersInjector, contextProvider, raceServiceProvider);
    }
}
