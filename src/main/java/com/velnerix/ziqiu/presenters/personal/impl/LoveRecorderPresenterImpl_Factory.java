/*
 * Supplies LoveRecorderPresenterImpl instances. Each get() builds a new presenter from the
 * provided activity and API client, then applies field injection through the stored members
 * injector. create wires the three dependencies in.
 */
package com.velnerix.ziqiu.presenters.personal.impl;

import com.velnerix.ziqiu.model.api.ZiQiuApi;
import com.velnerix.ziqiu.views.core.BaseActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LoveRecorderPresenterImpl_Factory
    implements Factory<LoveRecorderPresenterImpl> {
  private final MembersInjector<LoveRecorderPresenterImpl>
      loveRecorderPresenterImplMembersInjector;

  private final Provider<BaseActivity> activityProvider;

  private final Provider<ZiQiuApi> ziQiuApiProvider;

  /**
   * The asserts guard against null only when Java assertions are enabled.
   */
  public LoveRecorderPresenterImpl_Factory(
      MembersInjector<LoveRecorderPresenterImpl> loveRecorderPresenterImplMembersInjector,
      Provider<BaseActivity> activityProvider,
      Provider<ZiQiuApi> ziQiuApiProvider) {
    assert loveRecorderPresenterImplMembersInjector != null;
    this.loveRecorderPresenterImplMembersInjector = loveRecorderPresenterImplMembersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert ziQiuApiProvider != null;
    this.ziQiuApiProvider = ziQiuApiProvider;
  }

  @Override
  public LoveRecorderPresenterImpl get() {
    // Field injection runs on the new instance after construction, and injectMembers returns that
    // same instance.
    return MembersInjectors.injectMembers(
        loveRecorderPresenterImplMembersInjector,
        new LoveRecorderPresenterImpl(activityProvider.get(), ziQiuApiProvider.get()));
  }

  public static Factory<LoveRecorderPresenterImpl> create(
      MembersInjector<LoveRecorderPresenterImpl> loveRecorderPresenterImplMembersInjector,
      Provider<BaseActivity> activityProvider,
      Provider<ZiQiuApi> ziQiuApiProvider) {
    // Equivalent to calling the constructor directly.
    return new LoveRecorderPresenterImpl_Factory(
        loveRecorderPresenterImplMembersInjector, activityProvider, ziQiuApiProvider);
  }
}
