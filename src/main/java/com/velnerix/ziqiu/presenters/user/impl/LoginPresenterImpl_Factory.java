/*
 * Builds LoginPresenterImpl for dependency injection. Each get() pulls an activity, context,
 * RxUser and ZiQiuApi from its providers, constructs a new presenter, and runs the members
 * injector on it before returning it. create is a static shortcut to the constructor.
 */
package com.velnerix.ziqiu.presenters.user.impl;

import android.content.Context;

import com.velnerix.ziqiu.model.api.ZiQiuApi;
import com.velnerix.ziqiu.model.rx.RxUser;
import com.velnerix.ziqiu.views.core.BaseActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LoginPresenterImpl_Factory implements Factory<LoginPresenterImpl> {
  private final MembersInjector<LoginPresenterImpl> loginPresenterImplMembersInjector;
  private final Provider<BaseActivity> activityProvider;
  private final Provider<Context> mContextProvider;
  private final Provider<RxUser> rxUserProvider;
  private final Provider<ZiQiuApi> ziQiuApiProvider;

  public LoginPresenterImpl_Factory(
      MembersInjector<LoginPresenterImpl> loginPresenterImplMembersInjector,
      Provider<BaseActivity> activityProvider,
      Provider<Context> mContextProvider,
      Provider<RxUser> rxUserProvider,
      Provider<ZiQiuApi> ziQiuApiProvider) {
    // These checks run only when the JVM has assertions enabled; otherwise a null argument is
    // stored as is.
    assert loginPresenterImplMembersInjector != null;
    this.loginPresenterImplMembersInjector = loginPresenterImplMembersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
    assert rxUserProvider != null;
    this.rxUserProvider = rxUserProvider;
    assert ziQiuApiProvider != null;
    this.ziQiuApiProvider = ziQiuApiProvider;
  }

  @Override
  public LoginPresenterImpl get() {
    // No instance is cached here, so each call returns a new presenter; the provider values follow
    // the constructor's order of activity, context, RxUser, ZiQiuApi.
    return MembersInjectors.injectMembers(
        loginPresenterImplMembersInjector,
        new LoginPresenterImpl(
            activityProvider.get(), mContextProvider.get(), rxUserProvider.get(), ziQiuApiProvider.get()));
  }

  public static Factory<LoginPresenterImpl> create(
      MembersInjector<LoginPresenterImpl> loginPresenterImplMembersInjector,
      Provider<BaseActivity> activityProvider,
      Provider<Context> mContextProvider,
      Provider<RxUser> rxUserProvider,
      Provider<ZiQiuApi> ziQiuApiProvider) {
    return new LoginPresenterImpl_Factory(
        loginPresenterImplMembersInjector,
        activityProvider,
        mContextProvider,
        rxUserProvider,
        ziQiuApiProvider);
  }
}
