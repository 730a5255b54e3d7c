/*
 * Dagger factory that builds a new EditBWHPresenterImpl on each get call from the context and API
 * providers, then runs it through the members injector before returning it. The static create
 * method wraps the same three dependencies into a factory.
 */
package com.velnerix.ziqiu.presenters.common.impl;

import android.content.Context;

import com.velnerix.ziqiu.model.api.ZiQiuApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EditBWHPresenterImpl_Factory implements Factory<EditBWHPresenterImpl> {
  private final MembersInjector<EditBWHPresenterImpl> editBWHPresenterImplMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<ZiQiuApi> raceApiProvider;

  public EditBWHPresenterImpl_Factory(
      MembersInjector<EditBWHPresenterImpl> editBWHPresenterImplMembersInjector,
      Provider<Context> contextProvider,
      Provider<ZiQiuApi> raceApiProvider) {
    // These asserts only run when Java assertions are enabled; otherwise a null argument is stored
    // without error.
    assert editBWHPresenterImplMembersInjector != null;
    this.editBWHPresenterImplMembersInjector = editBWHPresenterImplMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert raceApiProvider != null;
    this.raceApiProvider = raceApiProvider;
  }

  @Override
  public EditBWHPresenterImpl get() {
    // Both providers are asked again on every get call, so whether instances are shared depends on
    // those providers.
    return MembersInjectors.injectMembers(
        editBWHPresenterImplMembersInjector,
        new EditBWHPresenterImpl(contextProvider.get(), raceApiProvider.get()));
  }

  public static Factory<EditBWHPresenterImpl> create(
      MembersInjector<EditBWHPresenterImpl> editBWHPresenterImplMembersInjector,
      Provider<Context> contextProvider,
      Provider<ZiQiuApi> raceApiProvider) {
    return new EditBWHPresenterImpl_Factory(
        editBWHPresenterImplMembersInjector, contextProvider, raceApiProvider);
  }
}
