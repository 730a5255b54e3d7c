/*
 * Sets the mUserDetailPresenterImpl field of a FaceShowDetailsActivity, whose type is
 * FaceShowDetailsPresenterImpl, to the value a Provider returns, following Dagger's
 * MembersInjector contract. injectMembers checks the target for null first, while the static
 * injectMUserDetailPresenterImpl writes the field directly, and both ask the provider at call
 * time.
 */
package com.velnerix.ziqiu.views.facelevel.faceshow.impl;

import com.velnerix.ziqiu.presenters.faceshow.impl.FaceShowDetailsPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FaceShowDetailsActivity_MembersInjector implements MembersInjector<FaceShowDetailsActivity> {
  private final Provider<FaceShowDetailsPresenterImpl> mUserDetailPresenterImplProvider;

  public FaceShowDetailsActivity_MembersInjector(
      Provider<FaceShowDetailsPresenterImpl> mUserDetailPresenterImplProvider) {  
    // Enforced only when JVM assertions are on; with them off, a null provider is kept until get
    // is called.
    assert mUserDetailPresenterImplProvider != null;
    this.mUserDetailPresenterImplProvider = mUserDetailPresenterImplProvider;
  }

  public static MembersInjector<FaceShowDetailsActivity> create(
      Provider<FaceShowDetailsPresenterImpl> mUserDetailPresenterImplProvider) {
    return new FaceShowDetailsActivity_MembersInjector(mUserDetailPresenterImplProvider);
  }

  @Override
  public void injectMembers(FaceShowDetailsActivity instance) {
    if (instance == null) {
      // Failing early here means the provider is never called for a missing activity.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mUserDetailPresenterImpl = mUserDetailPresenterImplProvider.get();
  }

  public static void injectMUserDetailPresenterImpl(
      FaceShowDetailsActivity instance,
      Provider<FaceShowDetailsPresenterImpl> mUserDetailPresenterImplProvider) {
    // With no null check, passing a null activity ends in a NullPointerException from this field
    // write.
    instance.mUserDetailPresenterImpl = mUserDetailPresenterImplProvider.get();
  }
}
