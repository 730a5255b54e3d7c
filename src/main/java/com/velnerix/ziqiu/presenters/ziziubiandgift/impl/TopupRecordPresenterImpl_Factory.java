/*
 * Builds TopupRecordPresenterImpl instances on request. Each get() pulls a fresh Context and
 * ZiQiuApi from the stored providers and passes them to the constructor. It then runs the members
 * injector over the new object before returning it. The three collaborators are fixed when the
 * factory is made and are reused by every later get().
 */
package com.velnerix.ziqiu.presenters.ziziubiandgift.impl;

import android.content.Context;

import com.velnerix.ziqiu.model.api.ZiQiuApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("")
public final class TopupRecordPresenterImpl_Factory implements Factory<TopupRecordPresenterImpl> {
    private final MembersInjector<TopupRecordPresenterImpl> topupRecordPresenterImplMembersInjector;
    private final Provider<Context> contextProvider;
    private final Provider<ZiQiuApi> raceServiceProvider;

    /**
     * The asserts reject null arguments only when the JVM runs with assertions enabled. Otherwise
     * a null provider is stored as is and only shows up when get() dereferences it.
     */
    public TopupRecordPresenterImpl_Factory(MembersInjector<TopupRecordPresenterImpl> topupRecordPresenterImplMembersInjector, Provider<Context> contextProvider, Provider<ZiQiuApi> raceServiceProvider) {  
        assert topupRecordPresenterImplMembersInjector != null;
        this.topupRecordPresenterImplMembersInjector = topupRecordPresenterImplMembersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert raceServiceProvider != null;
        this.raceServiceProvider = raceServiceProvider;
    }

    @Override
    public TopupRecordPresenterImpl get() {
        return MembersInjectors.injectMembers(
            topupRecordPresenterImplMembersInjector, new TopupRecordPresenterImpl(contextProvider.get(), raceServiceProvider.get()));
    }

    /**
     * Static entry point equivalent to calling the constructor; the result is typed only as
     * Factory.
     */
    public static Factory<TopupRecordPresenterImpl> create(MembersInjector<TopupRecordPresenterImpl> topupRecordPresenterImplMembersInjector, Provider<Context> contextProvider, Provider<ZiQiuApi> raceServiceProvider) {    
        return new TopupRecordPresenterImpl_Factory(topupRecordPresenterImplMembersInjector, contextProvider, raceServiceProvider);
    }
}
