/*
 * Supplies UserImgPresenterImpl instances. Each get() builds a new presenter from the current
 * context and API provider values, then runs the members injector on it before returning it.
 */
package com.velnerix.ziqiu.presenters.user.impl;

import android.content.Context;

import com.velnerix.ziqiu.model.api.ZiQiuApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UserImgPresenterImpl_Factory implements Factory<UserImgPresenterImpl> {
  private final MembersInjector<UserImgPresenterImpl> userImgPresenterImplMembersInjector;

  private final Provider<Context> mContextProvider;

  private final Provider<ZiQiuApi> mRaceServiceProvider;

  public UserImgPresenterImpl_Factory(
      MembersInjector<UserImgPresenterImpl> userImgPresenterImplMembersInjector,
      Provider<Context> mContextProvider,
      Provider<ZiQiuApi> mRaceServiceProvider) {
    // These asserts only fire when the JVM runs with assertions enabled; otherwise a null argument
    // is stored as is.
    assert userImgPresenterImplMembersInjector != null;
    this.userImgPresenterImplMembersInjector = userImgPresenterImplMembersInjector;
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
    assert mRaceServiceProvider != null;
    this.mRaceServiceProvider = mRaceServiceProvider;
  }

  @Override
  public UserImgPresenterImpl get() {
    // Nothing is cached, so two get() calls yield two distinct presenters and query both providers
    // again each time.
    return MembersInjectors.injectMembers(
        userImgPresenterImplMembersInjector,
        new UserImgPresenterImpl(mContextProvider.get(), mRaceServiceProvider.get()));
  }

  /**
   * Static shorthand for the constructor that returns the instance typed as the Factory interface.
   */
  public static Factory<UserImgPresenterImpl> create(
      MembersInjector<UserImgPresenterImpl> userImgPresenterImplMembersInjector,
      Provider<Context> mContextProvider,
      Provider<ZiQiuApi> mRaceServiceProvider) {
    return new UserImgPresenterImpl_Factory(
        userImgPresenterImplMembersInjector, mContextProvider, mRaceServiceProvider);
  }
}
