/*
 * Builds GiveGiftPresenterImpl for Dagger. Unlike the other presenter factories here, its first
 * provider yields a BaseActivity rather than a plain Context, which matches the presenter
 * constructor that uses the activity for lifecycle binding. Each get() constructs a new presenter
 * from both providers, then applies member injection before returning it.
 */
package com.velnerix.ziqiu.presenters.ziziubiandgift.impl;

import com.velnerix.ziqiu.model.api.ZiQiuApi;
import com.velnerix.ziqiu.views.core.BaseActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GiveGiftPresenterImpl_Factory implements Factory<GiveGiftPresenterImpl> {
    private final MembersInjector<GiveGiftPresenterImpl> giveGiftPresenterImplMembersInjector;

    /**
     * Must supply the activity that the presenter's network requests are bound to through
     * bindToLifecycle.
     */
    private final Provider<BaseActivity> contextProvider;

    private final Provider<ZiQiuApi> raceServiceProvider;

    public GiveGiftPresenterImpl_Factory(
            MembersInjector<GiveGiftPresenterImpl> giveGiftPresenterImplMembersInjector,
            Provider<BaseActivity> contextProvider,
            Provider<ZiQiuApi> raceServiceProvider) {
        // These checks are enforced only when assertions are enabled.
        assert giveGiftPresenterImplMembersInjector != null;
        this.giveGiftPresenterImplMembersInjector = giveGiftPresenterImplMembersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert raceServiceProvider != null;
        this.raceServiceProvider = raceServiceProvider;
    }

    @Override
    public GiveGiftPresenterImpl get() {
        // Each call makes a new provider lookup and creates a new presenter.
        return MembersInjectors.injectMembers(
                giveGiftPresenterImplMembersInjector,
                new GiveGiftPresenterImpl(contextProvider.get(), raceServiceProvider.get()));
    }

    public static Factory<GiveGiftPresenterImpl> create(
            MembersInjector<GiveGiftPresenterImpl> giveGiftPresenterImplMembersInjector,
            Provider<BaseActivity> contextProvider,
            Provider<ZiQiuApi> raceServiceProvider) {
        return new GiveGiftPresenterImpl_Factory(
                giveGiftPresenterImplMembersInjector, contextProvider, raceServiceProvider);
    }
}
