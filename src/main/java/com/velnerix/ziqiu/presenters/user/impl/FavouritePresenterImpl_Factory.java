/*
 * Dagger Factory for FavouritePresenterImpl: get() takes a Context and a ZiQiuApi from the
 * providers and passes them to the two-argument constructor. It then applies the members injector
 * to the result before returning it. create is a static shortcut to the constructor with the same
 * three arguments.
 */
package com.velnerix.ziqiu.presenters.user.impl;

import android.content.Context;

import com.velnerix.ziqiu.model.api.ZiQiuApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FavouritePresenterImpl_Factory implements Factory<FavouritePresenterImpl> {
  private final MembersInjector<FavouritePresenterImpl> favouritePresenterImplMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<ZiQiuApi> raceServiceProvider;

  /**
   * The null checks here are asserts, so with assertions disabled a null provider is stored and
   * fails only when get() calls it.
   */
  public FavouritePresenterImpl_Factory(
      MembersInjector<FavouritePresenterImpl> favouritePresenterImplMembersInjector,
      Provider<Context> contextProvider,
      Provider<ZiQiuApi> raceServiceProvider) {
    assert favouritePresenterImplMembersInjector != null;
    this.favouritePresenterImplMembersInjector = favouritePresenterImplMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert raceServiceProvider != null;
    this.raceServiceProvider = raceServiceProvider;
  }

  /**
   * Every call returns a new instance built from fresh provider calls, with member injection
   * applied after the constructor has finished.
   */
  @Override
  public FavouritePresenterImpl get() {
    return MembersInjectors.injectMembers(
        favouritePresenterImplMembersInjector,
        new FavouritePresenterImpl(contextProvider.get(), raceServiceProvider.get()));
  }

  public static Factory<FavouritePresenterImpl> create(
      MembersInjector<FavouritePresenterImpl> favouritePresenterImplMembersInjector,
      Provider<Context> contextProvider,
      Provider<ZiQiuApi> raceServiceProvider) {
    return new FavouritePresenterImpl_Factory(
        favouritePresenterImplMembersInjector, contextProvider, raceServiceProvider);
  }
}
