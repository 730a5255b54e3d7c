/*
 * Sets the mTopPresenterImpl field of a FaceTop500Activity to the value returned by a Provider,
 * following Dagger's MembersInjector contract. Both injectMembers and the static
 * injectMTopPresenterImpl write whatever the provider's get returns at the time of the call.
 */
package com.velnerix.ziqiu.views.facelevel.facescore.impl;

import com.velnerix.ziqiu.presenters.facescore.impl.FaceTop500PresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FaceTop500Activity_MembersInjector implements MembersInjector<FaceTop500Activity> {
  private final Provider<FaceTop500PresenterImpl> mTopPresenterImplProvider;

  public FaceTop500Activity_MembersInjector(
      Provider<FaceTop500PresenterImpl> mTopPresenterImplProvider) {  
    // The assert runs only when JVM assertions are enabled; otherwise a null provider is stored
    // and fails later, at get.
    assert mTopPresenterImplProvider != null;
    this.mTopPresenterImplProvider = mTopPresenterImplProvider;
  }

  public static MembersInjector<FaceTop500Activity> create(
      Provider<FaceTop500PresenterImpl> mTopPresenterImplProvider) {
    return new FaceTop500Activity_MembersInjector(mTopPresenterImplProvider);
  }

  @Override
  public void injectMembers(FaceTop500Activity instance) {
    // A null target is rejected with an explicit message before the provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mTopPresenterImpl = mTopPresenterImplProvider.get();
  }

  public static void injectMTopPresenterImpl(
      FaceTop500Activity instance, Provider<FaceTop500PresenterImpl> mTopPresenterImplProvider) {
    // This static path has no null check, so a null instance fails on the field write itself.
    instance.mTopPresenterImpl = mTopPresenterImplProvider.get();
  }
}
