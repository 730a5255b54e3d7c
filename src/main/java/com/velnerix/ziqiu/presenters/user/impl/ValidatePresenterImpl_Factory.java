/*
 * Builds ValidatePresenterImpl instances for Dagger. The constructor keeps one members injector
 * and three providers. Each get() takes a Context, a ZiQiuApi and an RxUser from those providers,
 * passes them to the presenter constructor in that order, then runs member injection on the new
 * object before returning it. create is a static shortcut for the constructor.
 */
package com.velnerix.ziqiu.presenters.user.impl;

import android.content.Context;

import com.velnerix.ziqiu.model.api.ZiQiuApi;
import com.velnerix.ziqiu.model.rx.RxUser;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ValidatePresenterImpl_Factory implements Factory<ValidatePresenterImpl> {
    /**
     * Applies any field or method injection to a presenter after the presenter has been
     * constructed.
     */
    private final MembersInjector<ValidatePresenterImpl> validatePresenterImplMembersInjector;

    private final Provider<Context> contextProvider;

    private final Provider<ZiQiuApi> ziqiuProvider;

    private final Provider<RxUser> rxUserProvider;

    public ValidatePresenterImpl_Factory(
            MembersInjector<ValidatePresenterImpl> validatePresenterImplMembersInjector,
            Provider<Context> contextProvider,
            Provider<ZiQiuApi> ziqiuProvider,
            Provider<RxUser> rxUserProvider) {
        // These null checks run only when Java assertions are enabled; otherwise a null argument
        // is stored and fails later in get().
        assert validatePresenterImplMembersInjector != null;
        this.validatePresenterImplMembersInjector = validatePresenterImplMembersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert ziqiuProvider != null;
        this.ziqiuProvider = ziqiuProvider;
        assert rxUserProvider != null;
        this.rxUserProvider = rxUserProvider;
    }

    @Override
    public ValidatePresenterImpl get() {
        // Every call builds a fresh presenter and asks each provider once, so any sharing depends
        // on how the providers are scoped; injectMembers returns the same instance it was given.
        return MembersInjectors.injectMembers(
                validatePresenterImplMembersInjector,
                new ValidatePresenterImpl(
                        contextProvider.get(), ziqiuProvider.get(), rxUserProvider.get()));
    }

    public static Factory<ValidatePresenterImpl> create(
            MembersInjector<ValidatePresenterImpl> validatePresenterImplMembersInjector,
            Provider<Context> contextProvider,
            Provider<ZiQiuApi> ziqiuProvider,
            Provider<RxUser> rxUserProvider) {
        return new ValidatePresenterImpl_Factory(
                validatePresenterImplMembersInjector, contextProvider, ziqiuProvider, rxUserProvider);
    }
}
