/*
 * Builds UpdateValueLevelPresenterImpl instances on request. Each get() takes a BaseActivity and a
 * ZiQiuApi from the stored providers, constructs the presenter with them, and then applies the
 * members injector before returning it. The presenter therefore needs an activity, not just any
 * Context, from whatever binds contextProvider. The providers and injector are fixed when the
 * factory is made and reused on every call.
 */
package com.velnerix.ziqiu.presenters.ziziubiandgift.impl;

import com.velnerix.ziqiu.model.api.ZiQiuApi;
import com.velnerix.ziqiu.views.core.BaseActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("")
public final class UpdateValueLevelPresenterImpl_Factory implements Factory<UpdateValueLevelPresenterImpl> {
    private final MembersInjector<UpdateValueLevelPresenterImpl> updateValueLevelPresenterImplMembersInjector;
    private final Provider<BaseActivity> contextProvider;
    private final Provider<ZiQiuApi> raceServiceProvider;

    /**
     * The asserts guard against null only with assertions enabled; without them a null is kept and
     * fails later, inside get().
     */
    public UpdateValueLevelPresenterImpl_Factory(MembersInjector<UpdateValueLevelPresenterImpl> updateValueLevelPresenterImplMembersInjector, Provider<BaseActivity> contextProvider, Provider<ZiQiuApi> raceServiceProvider) {  
        assert updateValueLevelPresenterImplMembersInjector != null;
        this.updateValueLevelPresenterImplMembersInjector = updateValueLevelPresenterImplMembersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert raceServiceProvider != null;
        this.raceServiceProvider = raceServiceProvider;
    }

    @Override
    public UpdateValueLevelPresenterImpl get() {
        return MembersInjectors.injectMembers(
            updateValueLevelPresenterImplMembersInjector, new UpdateValueLevelPresenterImpl(contextProvider.get(), raceServiceProvider.get()));
    }

    /**
     * Static shortcut for the constructor, exposing the result only as a Factory.
     */
    public static Factory<UpdateValueLevelPresenterImpl> create(MembersInjector<UpdateValueLevelPresenterImpl> updateValueLevelPresenterImplMembersInjector, Provider<BaseActivity> contextProvider, Provider<ZiQiuApi> raceServiceProvider) {    
        return new UpdateValueLevelPresenterImpl_Factory(updateValueLevelPresenterImplMembersInjector, contextProvider, raceServiceProvider);
    }
}
