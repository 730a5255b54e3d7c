/*
 * Produces UserCenterPresenterImpl instances for injection. It takes a Context and a ZiQiuApi from
 * their providers and constructs the presenter. It then runs the members injector on it before
 * returning it. The static create method returns a factory wired with these three collaborators.
 */
package com.velnerix.ziqiu.presenters.user.impl;

import android.content.Context;

import com.velnerix.ziqiu.model.api.ZiQiuApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UserCenterPresenterImpl_Factory implements Factory<UserCenterPresenterImpl> {
  private final MembersInjector<UserCenterPresenterImpl> userCenterPresenterImplMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<ZiQiuApi> raceServiceProvider;

  public UserCenterPresenterImpl_Factory(
      MembersInjector<UserCenterPresenterImpl> userCenterPresenterImplMembersInjector,
      Provider<Context> contextProvider,
      Provider<ZiQiuApi> raceServiceProvider) {
    // The null checks are asserts and fire only when the JVM runs with assertions enabled.
    // Otherwise a null is stored and surfaces on the first get().
    assert userCenterPresenterImplMembersInjector != null;
    this.userCenterPresenterImplMembersInjector = userCenterPresenterImplMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert raceServiceProvider != null;
    this.raceServiceProvider = raceServiceProvider;
  }

  @Override
  public UserCenterPresenterImpl get() {
    // Each call returns a newly built, freshly injected presenter.
    return MembersInjectors.injectMembers(
        userCenterPresenterImplMembersInjector,
        new UserCenterPresenterImpl(contextProvider.get(), raceServiceProvider.get()));
  }

  public static Factory<UserCenterPresenterImpl> create(
      MembersInjector<UserCenterPresenterImpl> userCenterPresenterImplMembersInjector,
      Provider<Context> contextProvider,
      Provider<ZiQiuApi> raceServiceProvider) {
    return new UserCenterPresenterImpl_Factory(
        userCenterPresenterImplMembersInjector, contextProvider, raceServiceProvider);
  }
}
