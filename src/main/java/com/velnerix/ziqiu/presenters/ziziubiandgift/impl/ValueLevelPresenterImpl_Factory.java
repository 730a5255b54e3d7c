/*
 * Builds ValueLevelPresenterImpl instances on request. Each get() draws a Context and a ZiQiuApi
 * from the stored providers, constructs the presenter, and then runs the members injector on it
 * before returning it. The providers and injector are set once at construction and reused by every
 * get().
 */
package com.velnerix.ziqiu.presenters.ziziubiandgift.impl;

import android.content.Context;

import com.velnerix.ziqiu.model.api.ZiQiuApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("")
public final class ValueLevelPresenterImpl_Factory implements Factory<ValueLevelPresenterImpl> {
    private final MembersInjector<ValueLevelPresenterImpl> valueLevelPresenterImplMembersInjector;
    private final Provider<Context> contextProvider;
    private final Provider<ZiQiuApi> raceServiceProvider;

    /**
     * Null checks here are assert-based, so they only take effect when assertions are enabled at
     * runtime.
     */
    public ValueLevelPresenterImpl_Factory(MembersInjector<ValueLevelPresenterImpl> valueLevelPresenterImplMembersInjector, Provider<Context> contextProvider, Provider<ZiQiuApi> raceServiceProvider) {  
        assert valueLevelPresenterImplMembersInjector != null;
        this.valueLevelPresenterImplMembersInjector = valueLevelPresenterImplMembersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert raceServiceProvider != null;
        this.raceServiceProvider = raceServiceProvider;
    }

    @Override
    public ValueLevelPresenterImpl get() {
        // Both providers are queried on every call, so their own scoping decides whether instances
        // are shared.
        return MembersInjectors.injectMembers(
            valueLevelPresenterImplMembersInjector, new ValueLevelPresenterImpl(contextProvider.get(), raceServiceProvider.get()));
    }

    /**
     * Static creator equivalent to the constructor, returning the factory through its interface
     * type.
     */
    public static Factory<ValueLevelPresenterImpl> create(MembersInjector<ValueLevelPresenterImpl> valueLevelPresenterImplMembersInjector, Provider<Context> contextProvider, Provider<ZiQiuApi> raceServiceProvider) {    
        return new ValueLevelPresenterImpl_Factory(valueLevelPresenterImplMembersInjector, contextProvider, raceServiceProvider);
    }
}
