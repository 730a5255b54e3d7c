/*
 * Dagger factory that builds a new UpdateTextPresenterImpl on each get call from the context, API
 * and RxUser providers, then runs it through the members injector before returning it. The static
 * create method wraps the same four dependencies into a factory.
 */
package com.velnerix.ziqiu.presenters.common.impl;

import android.content.Context;

import com.velnerix.ziqiu.model.api.ZiQiuApi;
import com.velnerix.ziqiu.model.rx.RxUser;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UpdateTextPresenterImpl_Factory implements Factory<UpdateTextPresenterImpl> {
  private final MembersInjector<UpdateTextPresenterImpl> updateTextPresenterImplMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<ZiQiuApi> raceApiProvider;

  private final Provider<RxUser> rxUserProvider;

  public UpdateTextPresenterImpl_Factory(
      MembersInjector<UpdateTextPresenterImpl> updateTextPresenterImplMembersInjector,
      Provider<Context> contextProvider,
      Provider<ZiQiuApi> raceApiProvider,
      Provider<RxUser> rxUserProvider) {
    // These asserts only run when Java assertions are enabled; otherwise a null argument is stored
    // without error.
    assert updateTextPresenterImplMembersInjector != null;
    this.updateTextPresenterImplMembersInjector = updateTextPresenterImplMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert raceApiProvider != null;
    this.raceApiProvider = raceApiProvider;
    assert rxUserProvider != null;
    this.rxUserProvider = rxUserProvider;
  }

  @Override
  public UpdateTextPresenterImpl get() {
    // All three providers are asked again on every get call, so whether the context, API client or
    // RxUser is shared depends on those providers.
    return MembersInjectors.injectMembers(
        updateTextPresenterImplMembersInjector,
        new UpdateTextPresenterImpl(
            contextProvider.get(), raceApiProvider.get(), rxUserProvider.get()));
  }

  public static Factory<UpdateTextPresenterImpl> create(
      MembersInjector<UpdateTextPresenterImpl> updateTextPresenterImplMembersInjector,
      Provider<Context> contextProvider,
      Provider<ZiQiuApi> raceApiProvider,
      Provider<RxUser> rxUserProvider) {
    return new UpdateTextPresenterImpl_Factory(
        updateTextPresenterImplMembersInjector, contextProvider, raceApiProvider, rxUserProvider);
  }
}
