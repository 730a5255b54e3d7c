/*
 * Fills FaceShowFragment's faceShowPresenter field from a Provider. injectMembers rejects a null
 * fragment and then assigns the Provider's get() result. The static helper does the same
 * assignment without the null check.
 */
package com.velnerix.ziqiu.views.facelevel.faceshow.impl;

import com.velnerix.ziqiu.presenters.faceshow.impl.FaceShowPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FaceShowFragment_MembersInjector implements MembersInjector<FaceShowFragment> {
  private final Provider<FaceShowPresenterImpl> faceShowPresenterProvider;

  public FaceShowFragment_MembersInjector(Provider<FaceShowPresenterImpl> faceShowPresenterProvider) {  
    // A null provider is caught here only when assertions are enabled; otherwise it fails later,
    // at injection.
    assert faceShowPresenterProvider != null;
    this.faceShowPresenterProvider = faceShowPresenterProvider;
  }

  public static MembersInjector<FaceShowFragment> create(Provider<FaceShowPresenterImpl> faceShowPresenterProvider) {  
      return new FaceShowFragment_MembersInjector(faceShowPresenterProvider);
  }

  @Override
  public void injectMembers(FaceShowFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.faceShowPresenter = faceShowPresenterProvider.get();
  }
  
  public static void injectFaceShowPresenter(FaceShowFragment instance, Provider<FaceShowPresenterImpl> faceShowPresenterProvider) {
    instance.faceShowPresenter = faceShowPresenterProvider.get();
  }
}
