/*
 * Sets the faceScorePresenterImpl field of a FacescoreFragment to the value a Provider returns,
 * following Dagger's MembersInjector contract. The create factory and the constructor only hold
 * the provider, and nothing is fetched until injectMembers or injectFaceScorePresenterImpl runs.
 */
package com.velnerix.ziqiu.views.facelevel.facescore.impl;

import com.velnerix.ziqiu.presenters.facescore.impl.FaceScorePresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FacescoreFragment_MembersInjector implements MembersInjector<FacescoreFragment> {
  private final Provider<FaceScorePresenterImpl> faceScorePresenterImplProvider;

  public FacescoreFragment_MembersInjector(
      Provider<FaceScorePresenterImpl> faceScorePresenterImplProvider) {  
    // This check applies only with assertions enabled, so a null provider may pass here and fail
    // at the first injection.
    assert faceScorePresenterImplProvider != null;
    this.faceScorePresenterImplProvider = faceScorePresenterImplProvider;
  }

  public static MembersInjector<FacescoreFragment> create(
      Provider<FaceScorePresenterImpl> faceScorePresenterImplProvider) {
    return new FacescoreFragment_MembersInjector(faceScorePresenterImplProvider);
  }

  @Override
  public void injectMembers(FacescoreFragment instance) {
    if (instance == null) {
      // The explicit exception keeps the provider from being called for a target that cannot take
      // the value.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.faceScorePresenterImpl = faceScorePresenterImplProvider.get();
  }

  public static void injectFaceScorePresenterImpl(
      FacescoreFragment instance,
      Provider<FaceScorePresenterImpl> faceScorePresenterImplProvider) {
    // The static variant skips the null check, and a null fragment throws on the assignment.
    instance.faceScorePresenterImpl = faceScorePresenterImplProvider.get();
  }
}
