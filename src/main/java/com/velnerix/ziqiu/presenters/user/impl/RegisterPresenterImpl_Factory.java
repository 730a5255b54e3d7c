/*
 * Supplies RegisterPresenterImpl instances to the injector. get() reads a Context, a ZiQiuApi and
 * an RxUser from their providers and constructs the presenter with them. It then runs the members
 * injector on the result before returning it. create is a static shortcut to the constructor,
 * taking the same four arguments.
 */
package com.velnerix.ziqiu.presenters.user.impl;

import android.content.Context;

import com.velnerix.ziqiu.model.api.ZiQiuApi;
import com.velnerix.ziqiu.model.rx.RxUser;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RegisterPresenterImpl_Factory implements Factory<RegisterPresenterImpl> {
  private final MembersInjector<RegisterPresenterImpl> registerPresenterImplMembersInjector;

  private final Provider<Context> mContextProvider;

  private final Provider<ZiQiuApi> ziqiuProvider;

  private final Provider<RxUser> mRxUserProvider;

  public RegisterPresenterImpl_Factory(
      MembersInjector<RegisterPresenterImpl> registerPresenterImplMembersInjector,
      Provider<Context> mContextProvider,
      Provider<ZiQiuApi> ziqiuProvider,
      Provider<RxUser> mRxUserProvider) {
    // The null checks are Java asserts, active only when assertions are enabled. With them off, a
    // null provider is kept and fails on the first get().
    assert registerPresenterImplMembersInjector != null;
    this.registerPresenterImplMembersInjector = registerPresenterImplMembersInjector;
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
    assert ziqiuProvider != null;
    this.ziqiuProvider = ziqiuProvider;
    assert mRxUserProvider != null;
    this.mRxUserProvider = mRxUserProvider;
  }

  @Override
  public RegisterPresenterImpl get() {
    // There is no caching here: every get() constructs and injects a new presenter.
    return MembersInjectors.injectMembers(
        registerPresenterImplMembersInjector,
        new RegisterPresenterImpl(
            mContextProvider.get(), ziqiuProvider.get(), mRxUserProvider.get()));
  }

  public static Factory<RegisterPresenterImpl> create(
      MembersInjector<RegisterPresenterImpl> registerPresenterImplMembersInjector,
      Provider<Context> mContextProvider,
      Provider<ZiQiuApi> ziqiuProvider,
      Provider<RxUser> mRxUserProvider) {
    return new RegisterPresenterImpl_Factory(
        registerPresenterImplMembersInjector, mContextProvider, ziqiuProvider, mRxUserProvider);
  }
}
