/*
 * Creates BuyGift2PresenterImpl for Dagger. On each get() it constructs the presenter with a
 * Context and a ZiQiuApi taken from its providers, then runs the stored members injector on the
 * result. The static create method only forwards to the constructor, so either route yields the
 * same factory.
 */
package com.velnerix.ziqiu.presenters.ziziubiandgift.impl;

import android.content.Context;

import com.velnerix.ziqiu.model.api.ZiQiuApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BuyGift2PresenterImpl_Factory implements Factory<BuyGift2PresenterImpl> {
    private final MembersInjector<BuyGift2PresenterImpl> buyGift2PresenterImplMembersInjector;

    private final Provider<Context> contextProvider;

    /**
     * Supplies the ZiQiuApi that the presenter receives as its second argument.
     */
    private final Provider<ZiQiuApi> raceServiceProvider;

    public BuyGift2PresenterImpl_Factory(
            MembersInjector<BuyGift2PresenterImpl> buyGift2PresenterImplMembersInjector,
            Provider<Context> contextProvider,
            Provider<ZiQiuApi> raceServiceProvider) {
        // These checks are enforced only when assertions are enabled.
        assert buyGift2PresenterImplMembersInjector != null;
        this.buyGift2PresenterImplMembersInjector = buyGift2PresenterImplMembersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert raceServiceProvider != null;
        this.raceServiceProvider = raceServiceProvider;
    }

    @Override
    public BuyGift2PresenterImpl get() {
        // The order matters: the object is constructed first, member injection then fills its
        // injected members, and that same object is returned.
        return MembersInjectors.injectMembers(
                buyGift2PresenterImplMembersInjector,
                new BuyGift2PresenterImpl(contextProvider.get(), raceServiceProvider.get()));
    }

    public static Factory<BuyGift2PresenterImpl> create(
            MembersInjector<BuyGift2PresenterImpl> buyGift2PresenterImplMembersInjector,
            Provider<Context> contextProvider,
            Provider<ZiQiuApi> raceServiceProvider) {
        return new BuyGift2PresenterImpl_Factory(
                buyGift2PresenterImplMembersInjector, contextProvider, raceServiceProvider);
    }
}
