/*
 * Creates RosePresenterImpl objects for injection. get() takes a Context and a ZiQiuApi from the
 * providers and passes them to the constructor in that order. The members injector then finishes
 * the instance before it is returned. The static create method builds the factory from the same
 * three collaborators.
 */
package com.velnerix.ziqiu.presenters.user.impl;

import android.content.Context;

import com.velnerix.ziqiu.model.api.ZiQiuApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RosePresenterImpl_Factory implements Factory<RosePresenterImpl> {
  private final MembersInjector<RosePresenterImpl> rosePresenterImplMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<ZiQiuApi> raceServiceProvider;

  public RosePresenterImpl_Factory(
      MembersInjector<RosePresenterImpl> rosePresenterImplMembersInjector,
      Provider<Context> contextProvider,
      Provider<ZiQiuApi> raceServiceProvider) {
    // These checks are asserts, so they fire only when assertions are enabled.
    assert rosePresenterImplMembersInjector != null;
    this.rosePresenterImplMembersInjector = rosePresenterImplMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert raceServiceProvider != null;
    this.raceServiceProvider = raceServiceProvider;
  }

  @Override
  public RosePresenterImpl get() {
    // A new presenter is built and injected on every call.
    return MembersInjectors.injectMembers(
        rosePresenterImplMembersInjector,
        new RosePresenterImpl(contextProvider.get(), raceServiceProvider.get()));
  }

  public static Factory<RosePresenterImpl> create(
      MembersInjector<RosePresenterImpl> rosePresenterImplMembersInjector,
      Provider<Context> contextProvider,
      Provider<ZiQiuApi> raceServiceProvider) {
    return new RosePresenterImpl_Factory(
        rosePresenterImplMembersInjector, contextProvider, raceServiceProvider);
  }
}
