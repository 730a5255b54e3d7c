/*
 * Builds FollowerPresenterImpl instances for Dagger. get() asks each Provider for a value, passes
 * them to the @Inject constructor, then runs the MembersInjector on the new object before
 * returning it. The asserts reject null arguments at construction only when Java assertions are
 * enabled.
 */
package com.velnerix.ziqiu.presenters.apply.impl;

import android.content.Context;

import com.velnerix.ziqiu.model.api.ZiQiuApi;
import com.velnerix.ziqiu.views.core.BaseActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FollowerPresenterImpl_Factory implements Factory<FollowerPresenterImpl> {
    /**
     * Applied after construction, so any field or method injection acts on a presenter that is
     * already built.
     */
    private final MembersInjector<FollowerPresenterImpl> followerPresenterImplMembersInjector;

    private final Provider<Context> contextProvider;

    private final Provider<BaseActivity> baseActivityProvider;

    private final Provider<ZiQiuApi> ziQiuApiProvider;

    public FollowerPresenterImpl_Factory(
            MembersInjector<FollowerPresenterImpl> followerPresenterImplMembersInjector,
            Provider<Context> contextProvider,
            Provider<BaseActivity> baseActivityProvider,
            Provider<ZiQiuApi> ziQiuApiProvider) {
        assert followerPresenterImplMembersInjector != null;
        this.followerPresenterImplMembersInjector = followerPresenterImplMembersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert baseActivityProvider != null;
        this.baseActivityProvider = baseActivityProvider;
        assert ziQiuApiProvider != null;
        this.ziQiuApiProvider = ziQiuApiProvider;
    }

    @Override
    public FollowerPresenterImpl get() {
        // Every call constructs a new presenter; whether the Context, activity and api are shared
        // between presenters depends on the Providers.
        return MembersInjectors.injectMembers(
                followerPresenterImplMembersInjector,
                new FollowerPresenterImpl(
                        contextProvider.get(), baseActivityProvider.get(), ziQiuApiProvider.get()));
    }

    /**
     * Static creator equivalent to the constructor, taking the same four dependencies in the same
     * order.
     */
    public static Factory<FollowerPresenterImpl> create(
            MembersInjector<FollowerPresenterImpl> followerPresenterImplMembersInjector,
            Provider<Context> contextProvider,
            Provider<BaseActivity> baseActivityProvider,
            Provider<ZiQiuApi> ziQiuApiProvider) {
        return new FollowerPresenterImpl_Factory(
                followerPresenterImplMembersInjector,
                contextProvider,
                baseActivityProvider,
                ziQiuApiProvider);
    }
}
