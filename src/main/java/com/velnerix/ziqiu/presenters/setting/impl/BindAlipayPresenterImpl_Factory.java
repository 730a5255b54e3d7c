/*
 * A Dagger Factory that creates a BindAlipayPresenterImpl from a Context provider and a ZiQiuApi
 * provider, then passes the new object through the members injector. Each get call returns a new
 * presenter, and create is a static shortcut for the constructor.
 */
package com.velnerix.ziqiu.presenters.setting.impl;

import android.content.Context;

import com.velnerix.ziqiu.model.api.ZiQiuApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BindAlipayPresenterImpl_Factory implements Factory<BindAlipayPresenterImpl> {
  private final MembersInjector<BindAlipayPresenterImpl> bindAlipayPresenterImplMembersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<ZiQiuApi> raceServiceProvider;

  public BindAlipayPresenterImpl_Factory(
      MembersInjector<BindAlipayPresenterImpl> bindAlipayPresenterImplMembersInjector, Provider<Context> contextProvider, Provider<ZiQiuApi> raceServiceProvider) {  
    // These asserts run only when the JVM has assertions enabled; otherwise null arguments are
    // stored without a check.
    assert bindAlipayPresenterImplMembersInjector != null;
    this.bindAlipayPresenterImplMembersInjector = bindAlipayPresenterImplMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert raceServiceProvider != null;
    this.raceServiceProvider = raceServiceProvider;
  }

  @Override
  public BindAlipayPresenterImpl get() {
    // Both providers are read on every call, so each presenter gets whatever they supply at that
    // moment.
    return MembersInjectors.injectMembers(
        bindAlipayPresenterImplMembersInjector, new BindAlipayPresenterImpl(contextProvider.get(), raceServiceProvider.get()));
  }

  public static Factory<BindAlipayPresenterImpl> create(
      MembersInjector<BindAlipayPresenterImpl> bindAlipayPresenterImplMembersInjector, Provider<Context> contextProvider, Provider<ZiQiuApi> raceServiceProvider) {  
    return new BindAlipayPresenterImpl_Factory(bindAlipayPresenterImplMembersInjector, contextProvider, raceServiceProvider);
  }
}
