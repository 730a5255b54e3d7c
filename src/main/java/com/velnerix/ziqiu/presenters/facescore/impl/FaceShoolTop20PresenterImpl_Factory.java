/*
 * Supplies FaceShoolTop20PresenterImpl instances to Dagger. Each get() call takes a Context and a
 * ZiQiuApi from the providers, builds a new presenter, and runs the members injector on it before
 * returning it.
 */
package com.velnerix.ziqiu.presenters.facescore.impl;

import android.content.Context;

import com.velnerix.ziqiu.model.api.ZiQiuApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FaceShoolTop20PresenterImpl_Factory implements Factory<FaceShoolTop20PresenterImpl> {
  /**
   * Runs on each new presenter after its constructor, for any injected fields or methods.
   */
  private final MembersInjector<FaceShoolTop20PresenterImpl>
      faceShoolTop20PresenterImplMembersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<ZiQiuApi> ziqiuApiProvider;

  public FaceShoolTop20PresenterImpl_Factory(
      MembersInjector<FaceShoolTop20PresenterImpl> faceShoolTop20PresenterImplMembersInjector,
      Provider<Context> contextProvider,
      Provider<ZiQiuApi> ziqiuApiProvider) {
    // These null checks take effect only when Java assertions are enabled at run time.
    assert faceShoolTop20PresenterImplMembersInjector != null;
    this.faceShoolTop20PresenterImplMembersInjector = faceShoolTop20PresenterImplMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert ziqiuApiProvider != null;
    this.ziqiuApiProvider = ziqiuApiProvider;
  }

  @Override
  public FaceShoolTop20PresenterImpl get() {
    // Nothing is cached here, so every get() yields a separate presenter with its own Subscription
    // field.
    return MembersInjectors.injectMembers(
        faceShoolTop20PresenterImplMembersInjector,
        new FaceShoolTop20PresenterImpl(contextProvider.get(), ziqiuApiProvider.get()));
  }

  /**
   * Static factory method that does the same as the constructor and returns the result as a
   * Factory.
   */
  public static Factory<FaceShoolTop20PresenterImpl> create(
      MembersInjector<FaceShoolTop20PresenterImpl> faceShoolTop20PresenterImplMembersInjector,
      Provider<Context> contextProvider,
      Provider<ZiQiuApi> ziqiuApiProvider) {
    return new FaceShoolTop20PresenterImpl_Factory(
        faceShoolTop20PresenterImplMembersInjector, contextProvider, ziqiuApiProvider);
  }
}
