/*
 * Supplies WelcomePresenterImpl for dependency injection. get reads a context, an activity and the
 * API from their providers, constructs a new presenter, and then passes it through the members
 * injector. Nothing is cached, so each get call builds another instance, and create only wraps the
 * constructor.
 */
package com.velnerix.ziqiu.presenters.common.impl;

import android.content.Context;

import com.velnerix.ziqiu.model.api.ZiQiuApi;
import com.velnerix.ziqiu.views.core.BaseActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WelcomePresenterImpl_Factory implements Factory<WelcomePresenterImpl> {
  private final MembersInjector<WelcomePresenterImpl> welcomePresenterImplMembersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<BaseActivity> baseActivityProvider;
  private final Provider<ZiQiuApi> ziQiuApiProvider;

  public WelcomePresenterImpl_Factory(
      MembersInjector<WelcomePresenterImpl> welcomePresenterImplMembersInjector,
      Provider<Context> contextProvider,
      Provider<BaseActivity> baseActivityProvider,
      Provider<ZiQiuApi> ziQiuApiProvider) {
    // These checks reject null arguments only when the JVM runs with assertions enabled; otherwise
    // a null is stored and fails later, in get.
    assert welcomePresenterImplMembersInjector != null;
    this.welcomePresenterImplMembersInjector = welcomePresenterImplMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert baseActivityProvider != null;
    this.baseActivityProvider = baseActivityProvider;
    assert ziQiuApiProvider != null;
    this.ziQiuApiProvider = ziQiuApiProvider;
  }

  @Override
  public WelcomePresenterImpl get() {
    // Constructor injection comes first, and member injection then runs on the new object before
    // it is returned.
    return MembersInjectors.injectMembers(
        welcomePresenterImplMembersInjector,
        new WelcomePresenterImpl(
            contextProvider.get(), baseActivityProvider.get(), ziQiuApiProvider.get()));
  }

  /**
   * Static entry point that is equivalent to the constructor but returns the result typed as the
   * Factory interface.
   */
  public static Factory<WelcomePresenterImpl> create(
      MembersInjector<WelcomePresenterImpl> welcomePresenterImplMembersInjector,
      Provider<Context> contextProvider,
      Provider<BaseActivity> baseActivityProvider,
      Provider<ZiQiuApi> ziQiuApiProvider) {
    return new WelcomePresenterImpl_Factory(welcomePresenterImplMembersInjector,
        contextProvider, baseActivityProvider, ziQiuApiProvider);
  }
}
