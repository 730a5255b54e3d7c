package com.velnerix.ziqiu.presenters.user.impl;

import android.content.Context;

import com.velnerix.ziqiu.model.api.ZiQiuApi;
import com.velnerix.ziqiu.views.core.BaseActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Creates a DynamicPresenterImpl from the context, activity and API providers, then runs member
 * injection on the new instance.
 */
public final class DynamicPresenterImpl_Factory implements Factory<DynamicPresenterImpl> {
  private final MembersInjector<DynamicPresenterImpl> dynamicPresenterImplMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<BaseActivity> baseActivityProvider;

  private final Provider<ZiQiuApi> raceServiceProvider;

  public DynamicPresenterImpl_Factory(
      MembersInjector<DynamicPresenterImpl> dynamicPresenterImplMembersInjector,
      Provider<Context> contextProvider,
      Provider<BaseActivity> baseActivityProvider,
      Provider<ZiQiuApi> raceServiceProvider) {
    // Every dependency must be non-null. These checks only run when assertions are enabled.
    assert dynamicPresenterImplMembersInjector != null;
    this.dynamicPresenterImplMembersInjector = dynamicPresenterImplMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert baseActivityProvider != null;
    this.baseActivityProvider = baseActivityProvider;
    assert raceServiceProvider != null;
    this.raceServiceProvider = raceServiceProvider;
  }

  @Override
  public DynamicPresenterImpl get() {
    // The constructor runs before member injection. Each call asks all three providers again and
    // returns a new presenter.
    return MembersInjectors.injectMembers(
        dynamicPresenterImplMembersInjector,
        new DynamicPresenterImpl(
            contextProvider.get(), baseActivityProvider.get(), raceServiceProvider.get()));
  }

  public static Factory<DynamicPresenterImpl> create(
      MembersInjector<DynamicPresenterImpl> dynamicPresenterImplMembersInjector,
      Provider<Context> contextProvider,
      Provider<BaseActivity> baseActivityProvider,
      Provider<ZiQiuApi> raceServiceProvider) {
    return new DynamicPresenterImpl_Factory(
        dynamicPresenterImplMembersInjector,
        contextProvider,
        baseActivityProvider,
        raceServiceProvider);
  }
}
