/*
 * Creates FaceShowPresenterImpl instances for Dagger. The constructor stores a members injector
 * and providers for Context and ZiQiuApi. get() builds a presenter from the current provider
 * values and runs the members injector over it before returning it. create is a static entry point
 * that only calls the constructor.
 */
package com.velnerix.ziqiu.presenters.faceshow.impl;

import android.content.Context;

import com.velnerix.ziqiu.model.api.ZiQiuApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FaceShowPresenterImpl_Factory implements Factory<FaceShowPresenterImpl> {
  private final MembersInjector<FaceShowPresenterImpl> faceShowPresenterImplMembersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<ZiQiuApi> ziQiuApiProvider;

  public FaceShowPresenterImpl_Factory(
      MembersInjector<FaceShowPresenterImpl> faceShowPresenterImplMembersInjector,
      Provider<Context> contextProvider,
      Provider<ZiQiuApi> ziQiuApiProvider) {
    // These asserts check only when the JVM runs with assertions enabled; otherwise a null
    // argument is stored as given.
    assert faceShowPresenterImplMembersInjector != null;
    this.faceShowPresenterImplMembersInjector = faceShowPresenterImplMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert ziQiuApiProvider != null;
    this.ziQiuApiProvider = ziQiuApiProvider;
  }

  /**
   * Each call fetches fresh values from both providers and constructs a new presenter.
   * injectMembers applies the members injector to that instance and returns the same instance.
   */
  @Override
  public FaceShowPresenterImpl get() {
    return MembersInjectors.injectMembers(
        faceShowPresenterImplMembersInjector,
        new FaceShowPresenterImpl(contextProvider.get(), ziQiuApiProvider.get()));
  }

  public static Factory<FaceShowPresenterImpl> create(
      MembersInjector<FaceShowPresenterImpl> faceShowPresenterImplMembersInjector,
      Provider<Context> contextProvider,
      Provider<ZiQiuApi> ziQiuApiProvider) {
    return new FaceShowPresenterImpl_Factory(faceShowPresenterImplMembersInjector, contextProvider, ziQiuApiProvider);
  }
}
