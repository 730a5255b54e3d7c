/*
 * Supplies FaceShoolPresenterImpl instances to Dagger. Each get() call pulls a Context and a
 * ZiQiuApi from the providers, constructs a new presenter with them, and then runs the members
 * injector on it before returning it.
 */
package com.velnerix.ziqiu.presenters.facescore.impl;

import android.content.Context;

import com.velnerix.ziqiu.model.api.ZiQiuApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FaceShoolPresenterImpl_Factory implements Factory<FaceShoolPresenterImpl> {
  /**
   * Applied to every new presenter after construction, so injected fields or methods are filled in
   * after the constructor arguments.
   */
  private final MembersInjector<FaceShoolPresenterImpl> faceShoolPresenterImplMembersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<ZiQiuApi> ziqiuApiProvider;

  public FaceShoolPresenterImpl_Factory(
      MembersInjector<FaceShoolPresenterImpl> faceShoolPresenterImplMembersInjector,
      Provider<Context> contextProvider,
      Provider<ZiQiuApi> ziqiuApiProvider) {
    // These asserts reject null dependencies only when the JVM runs with assertions enabled;
    // otherwise a null is stored as given.
    assert faceShoolPresenterImplMembersInjector != null;
    this.faceShoolPresenterImplMembersInjector = faceShoolPresenterImplMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert ziqiuApiProvider != null;
    this.ziqiuApiProvider = ziqiuApiProvider;
  }

  @Override
  public FaceShoolPresenterImpl get() {
    // Nothing is cached, so every get() returns a separate presenter.
    return MembersInjectors.injectMembers(
        faceShoolPresenterImplMembersInjector,
        new FaceShoolPresenterImpl(contextProvider.get(), ziqiuApiProvider.get()));
  }

  /**
   * Static entry point that does the same as the constructor but returns the result typed as
   * Factory.
   */
  public static Factory<FaceShoolPresenterImpl> create(
      MembersInjector<FaceShoolPresenterImpl> faceShoolPresenterImplMembersInjector,
      Provider<Context> contextProvider,
      Provider<ZiQiuApi> ziqiuApiProvider) {
    return new FaceShoolPresenterImpl_Factory(
        faceShoolPresenterImplMembersInjector, contextProvider, ziqiuApiProvider);
  }
}
