/*
 * Fills FaceAreaActivity's presenter field from a Provider. create wraps the constructor.
 * injectMembers rejects a null activity and then assigns mAreaPresenterImpl from get() on every
 * call. The static injectMAreaPresenterImpl does the same without the null check.
 */
package com.velnerix.ziqiu.views.facelevel.facescore.impl;

import com.velnerix.ziqiu.presenters.facescore.impl.FaceAreaPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FaceAreaActivity_MembersInjector implements MembersInjector<FaceAreaActivity> {
  private final Provider<FaceAreaPresenterImpl> mAreaPresenterImplProvider;

  public FaceAreaActivity_MembersInjector(
      Provider<FaceAreaPresenterImpl> mAreaPresenterImplProvider) {
    // This check runs only when JVM assertions are enabled.
    assert mAreaPresenterImplProvider != null;
    this.mAreaPresenterImplProvider = mAreaPresenterImplProvider;
  }

  public static MembersInjector<FaceAreaActivity> create(
      Provider<FaceAreaPresenterImpl> mAreaPresenterImplProvider) {
    return new FaceAreaActivity_MembersInjector(mAreaPresenterImplProvider);
  }

  @Override
  public void injectMembers(FaceAreaActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mAreaPresenterImpl = mAreaPresenterImplProvider.get();
  }

  public static void injectMAreaPresenterImpl(FaceAreaActivity instance,
      Provider<FaceAreaPresenterImpl> mAreaPresenterImplProvider) {
    instance.mAreaPresenterImpl = mAreaPresenterImplProvider.get();
  }
}
