/*
 * A Dagger Factory that creates an AboutPresenterImpl from a Context provider and a ZiQiuApi
 * provider, then passes it through the members injector. create is a static shortcut for the
 * constructor, and every get call returns a new presenter.
 */
package com.velnerix.ziqiu.presenters.user.impl;

import android.content.Context;

import com.velnerix.ziqiu.model.api.ZiQiuApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AboutPresenterImpl_Factory implements Factory<AboutPresenterImpl> {
  private final MembersInjector<AboutPresenterImpl> aboutPresenterImplMembersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<ZiQiuApi> raceServiceProvider;

  public AboutPresenterImpl_Factory(
      MembersInjector<AboutPresenterImpl> aboutPresenterImplMembersInjector, Provider<Context> contextProvider, Provider<ZiQiuApi> raceServiceProvider) {  
    // These asserts run only when assertions are enabled; otherwise null arguments are stored
    // without a check.
    assert aboutPresenterImplMembersInjector != null;
    this.aboutPresenterImplMembersInjector = aboutPresenterImplMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert raceServiceProvider != null;
    this.raceServiceProvider = raceServiceProvider;
  }

  @Override
  public AboutPresenterImpl get() {
    // Both providers are read on every call, so no Context or API instance is held by this factory
    // itself.
    return MembersInjectors.injectMembers(
        aboutPresenterImplMembersInjector, new AboutPresenterImpl(contextProvider.get(), raceServiceProvider.get()));
  }

  public static Factory<AboutPresenterImpl> create(
      MembersInjector<AboutPresenterImpl> aboutPresenterImplMembersInjector, Provider<Context> contextProvider, Provider<ZiQiuApi> raceServiceProvider) {  
    return new AboutPresenterImpl_Factory(aboutPresenterImplMembersInjector, contextProvider, raceServiceProvider);
  }
}
