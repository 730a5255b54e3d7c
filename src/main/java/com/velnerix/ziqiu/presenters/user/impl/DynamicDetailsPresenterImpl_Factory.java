/*
 * Builds DynamicDetailsPresenterImpl instances for Dagger. Each get() takes a BaseActivity and a
 * ZiQiuApi from the stored providers and passes them to the constructor. It then hands the new
 * object to the members injector, so any field or method injection runs after construction. The
 * static create method wires the three dependencies into a new factory.
 */
package com.velnerix.ziqiu.presenters.user.impl;

import com.velnerix.ziqiu.model.api.ZiQiuApi;
import com.velnerix.ziqiu.views.core.BaseActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DynamicDetailsPresenterImpl_Factory implements Factory<DynamicDetailsPresenterImpl> {
  private final MembersInjector<DynamicDetailsPresenterImpl> dynamicDetailsPresenterImplMembersInjector;

  private final Provider<BaseActivity> baseActivityProvider;

  private final Provider<ZiQiuApi> raceServiceProvider;

  public DynamicDetailsPresenterImpl_Factory(
      MembersInjector<DynamicDetailsPresenterImpl> dynamicDetailsPresenterImplMembersInjector,
      Provider<BaseActivity> baseActivityProvider,
      Provider<ZiQiuApi> raceServiceProvider) {
    // These asserts check for null only when the JVM runs with assertions enabled; otherwise a
    // null provider is stored and fails later inside get().
    assert dynamicDetailsPresenterImplMembersInjector != null;
    this.dynamicDetailsPresenterImplMembersInjector =
        dynamicDetailsPresenterImplMembersInjector;
    assert baseActivityProvider != null;
    this.baseActivityProvider = baseActivityProvider;
    assert raceServiceProvider != null;
    this.raceServiceProvider = raceServiceProvider;
  }

  /**
   * Each call constructs a fresh presenter and nothing is cached here, so whether instances are
   * shared depends on whatever holds this factory.
   */
  @Override
  public DynamicDetailsPresenterImpl get() {
    return MembersInjectors.injectMembers(
        dynamicDetailsPresenterImplMembersInjector,
        new DynamicDetailsPresenterImpl(baseActivityProvider.get(), raceServiceProvider.get()));
  }

  public static Factory<DynamicDetailsPresenterImpl> create(
      MembersInjector<DynamicDetailsPresenterImpl> dynamicDetailsPresenterImplMembersInjector,
      Provider<BaseActivity> baseActivityProvider,
      Provider<ZiQiuApi> raceServiceProvider) {
    return new DynamicDetailsPresenterImpl_Factory(
        dynamicDetailsPresenterImplMembersInjector, baseActivityProvider, raceServiceProvider);
  }
}
