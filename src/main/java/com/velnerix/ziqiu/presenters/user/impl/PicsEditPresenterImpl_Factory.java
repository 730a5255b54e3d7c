/*
 * Builds PicsEditPresenterImpl instances for dependency injection. get() takes a Context and a
 * ZiQiuApi from the two providers and passes them to the constructor. It then hands the new object
 * to the members injector, so any field or method injection runs after construction. The static
 * create method wires the same three collaborators into a new factory.
 */
package com.velnerix.ziqiu.presenters.user.impl;

import android.content.Context;

import com.velnerix.ziqiu.model.api.ZiQiuApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PicsEditPresenterImpl_Factory implements Factory<PicsEditPresenterImpl> {
  private final MembersInjector<PicsEditPresenterImpl> picsEditPresenterImplMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<ZiQiuApi> ziqiuProvider;

  public PicsEditPresenterImpl_Factory(
      MembersInjector<PicsEditPresenterImpl> picsEditPresenterImplMembersInjector,
      Provider<Context> contextProvider,
      Provider<ZiQiuApi> ziqiuProvider) {
    // These null checks are Java asserts, so they run only when assertions are enabled. Otherwise
    // a null argument is stored and fails later at the first get().
    assert picsEditPresenterImplMembersInjector != null;
    this.picsEditPresenterImplMembersInjector = picsEditPresenterImplMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert ziqiuProvider != null;
    this.ziqiuProvider = ziqiuProvider;
  }

  @Override
  public PicsEditPresenterImpl get() {
    // Each call builds a fresh presenter, querying each provider once, in constructor-argument
    // order.
    return MembersInjectors.injectMembers(
        picsEditPresenterImplMembersInjector,
        new PicsEditPresenterImpl(contextProvider.get(), ziqiuProvider.get()));
  }

  public static Factory<PicsEditPresenterImpl> create(
      MembersInjector<PicsEditPresenterImpl> picsEditPresenterImplMembersInjector,
      Provider<Context> contextProvider,
      Provider<ZiQiuApi> ziqiuProvider) {
    return new PicsEditPresenterImpl_Factory(
        picsEditPresenterImplMembersInjector, contextProvider, ziqiuProvider);
  }
}
