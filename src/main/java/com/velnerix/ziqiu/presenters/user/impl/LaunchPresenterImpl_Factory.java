/*
 * Dagger Factory for LaunchPresenterImpl. It holds a members injector and providers for Context,
 * RxUser and BaseActivity. Each get() builds a new presenter from fresh provider calls and then
 * runs member injection on it. create just forwards its four arguments to the constructor.
 */
package com.velnerix.ziqiu.presenters.user.impl;

import android.content.Context;

import com.velnerix.ziqiu.model.rx.RxUser;
import com.velnerix.ziqiu.views.core.BaseActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LaunchPresenterImpl_Factory implements Factory<LaunchPresenterImpl> {
  private final MembersInjector<LaunchPresenterImpl> launchPresenterImplMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<RxUser> rxUserProvider;

  private final Provider<BaseActivity> activityProvider;

  /**
   * The asserts guard against null providers only when assertions are on; otherwise a null is
   * stored and fails when get() calls it.
   */
  public LaunchPresenterImpl_Factory(
      MembersInjector<LaunchPresenterImpl> launchPresenterImplMembersInjector,
      Provider<Context> contextProvider,
      Provider<RxUser> rxUserProvider,
      Provider<BaseActivity> activityProvider) {
    assert launchPresenterImplMembersInjector != null;
    this.launchPresenterImplMembersInjector = launchPresenterImplMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert rxUserProvider != null;
    this.rxUserProvider = rxUserProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  /**
   * Provider values are passed in Context, RxUser, BaseActivity order to match the presenter
   * constructor. Member injection follows construction, so injected fields are not yet set while
   * the constructor runs.
   */
  @Override
  public LaunchPresenterImpl get() {
    return MembersInjectors.injectMembers(
        launchPresenterImplMembersInjector,
        new LaunchPresenterImpl(
            contextProvider.get(), rxUserProvider.get(), activityProvider.get()));
  }

  public static Factory<LaunchPresenterImpl> create(
      MembersInjector<LaunchPresenterImpl> launchPresenterImplMembersInjector,
      Provider<Context> contextProvider,
      Provider<RxUser> rxUserProvider,
      Provider<BaseActivity> activityProvider) {
    return new LaunchPresenterImpl_Factory(
        launchPresenterImplMembersInjector, contextProvider, rxUserProvider, activityProvider);
  }
}
