/*
 * Sets FaceLibraryActivity's faceLibraryPresenter field from a Provider, either on a given
 * instance through injectMembers or through the static injectFaceLibraryPresenter helper.
 */
package com.velnerix.ziqiu.views.facelevel.facelibrary.impl;

import com.velnerix.ziqiu.presenters.facelibrary.impl.FaceLibraryPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FaceLibraryActivity_MembersInjector
    implements MembersInjector<FaceLibraryActivity> {
  private final Provider<FaceLibraryPresenterImpl> faceLibraryPresenterProvider;

  public FaceLibraryActivity_MembersInjector(
      Provider<FaceLibraryPresenterImpl> faceLibraryPresenterProvider) {
    // Only an assert guards the provider, so with assertions disabled a null provider is stored
    // and fails later at get().
    assert faceLibraryPresenterProvider != null;
    this.faceLibraryPresenterProvider = faceLibraryPresenterProvider;
  }

  public static MembersInjector<FaceLibraryActivity> create(
      Provider<FaceLibraryPresenterImpl> faceLibraryPresenterProvider) {
    return new FaceLibraryActivity_MembersInjector(faceLibraryPresenterProvider);
  }

  @Override
  public void injectMembers(FaceLibraryActivity instance) {
    // A null instance fails at once with a clear message rather than at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.faceLibraryPresenter = faceLibraryPresenterProvider.get();
  }

  /**
   * Same assignment as injectMembers but without the null check on the instance.
   */
  public static void injectFaceLibraryPresenter(
      FaceLibraryActivity instance,
      Provider<FaceLibraryPresenterImpl> faceLibraryPresenterProvider) {
    instance.faceLibraryPresenter = faceLibraryPresenterProvider.get();
  }
}
