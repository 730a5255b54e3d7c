/*
 * Builds TopUpPresenterImpl instances for Dagger. get() takes a ZiQiuApi and a BaseActivity from
 * the stored providers, calls the presenter's @Inject constructor, and then runs the members
 * injector on it. create() is the static way to build this factory from the same three arguments.
 */
package com.velnerix.ziqiu.presenters.ziziubiandgift.impl;

import com.velnerix.ziqiu.model.api.ZiQiuApi;
import com.velnerix.ziqiu.views.core.BaseActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TopUpPresenterImpl_Factory implements Factory<TopUpPresenterImpl> {
    private final MembersInjector<TopUpPresenterImpl> topUpPresenterImplMembersInjector;
    private final Provider<ZiQiuApi> mZiQiuApiProvider;
    private final Provider<BaseActivity> mContextProvider;

    public TopUpPresenterImpl_Factory(MembersInjector<TopUpPresenterImpl> topUpPresenterImplMembersInjector, Provider<ZiQiuApi> mZiQiuApiProvider, Provider<BaseActivity> mContextProvider) {
        // These null checks run only when assertions are enabled.
        assert topUpPresenterImplMembersInjector != null;
        this.topUpPresenterImplMembersInjector = topUpPresenterImplMembersInjector;
        assert mZiQiuApiProvider != null;
        this.mZiQiuApiProvider = mZiQiuApiProvider;
        assert mContextProvider != null;
        this.mContextProvider = mContextProvider;
    }

    @Override
    public TopUpPresenterImpl get() {
        // The provider order must match the constructor: ZiQiuApi first, then BaseActivity. A new
        // presenter is made on every call.
        return MembersInjectors.injectMembers(topUpPresenterImplMembersInjector, new TopUpPresenterImpl(mZiQiuApiProvider.get(), mContextProvider.get()));
    }

    public static Factory<TopUpPresenterImpl> create(MembersInjector<TopUpPresenterImpl> topUpPresenterImplMembersInjector, Provider<ZiQiuApi> mZiQiuApiProvider, Provider<BaseActivity> mContextProvider) {
        return new TopUpPresenterImpl_Factory(topUpPresenterImplMembersInjector, mZiQiuApiProvider, mContextProvider);
    }
}
