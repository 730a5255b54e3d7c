/*
 * Supplies PersonScorePresenterImpl instances. Each get() constructs a new presenter from the
 * context and API providers, then applies field injection through the stored members injector.
 */
package com.velnerix.ziqiu.presenters.personal.impl;

import android.content.Context;

import com.velnerix.ziqiu.model.api.ZiQiuApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PersonScorePresenterImpl_Factory
    implements Factory<PersonScorePresenterImpl> {
  private final MembersInjector<PersonScorePresenterImpl> personScorePresenterImplMembersInjector;

  private final Provider<Context> mContextProvider;

  private final Provider<ZiQiuApi> mZiQiuApiProvider;

  /**
   * The null checks are asserts, which run only when Java assertions are enabled; otherwise a null
   * provider surfaces at the first get().
   */
  public PersonScorePresenterImpl_Factory(
      MembersInjector<PersonScorePresenterImpl> personScorePresenterImplMembersInjector,
      Provider<Context> mContextProvider,
      Provider<ZiQiuApi> mZiQiuApiProvider) {
    assert personScorePresenterImplMembersInjector != null;
    this.personScorePresenterImplMembersInjector = personScorePresenterImplMembersInjector;
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
    assert mZiQiuApiProvider != null;
    this.mZiQiuApiProvider = mZiQiuApiProvider;
  }

  @Override
  public PersonScorePresenterImpl get() {
    // Each provider is queried once per get(), in constructor-argument order, before member
    // injection.
    return MembersInjectors.injectMembers(
        personScorePresenterImplMembersInjector,
        new PersonScorePresenterImpl(mContextProvider.get(), mZiQiuApiProvider.get()));
  }

  /**
   * Static entry point that simply delegates to the constructor.
   */
  public static Factory<PersonScorePresenterImpl> create(
      MembersInjector<PersonScorePresenterImpl> personScorePresenterImplMembersInjector,
      Provider<Context> mContextProvider,
      Provider<ZiQiuApi> mZiQiuApiProvider) {
    return new PersonScorePresenterImpl_Factory(
        personScorePresenterImplMembersInjector, mContextProvider, mZiQiuApiProvider);
  }
}
