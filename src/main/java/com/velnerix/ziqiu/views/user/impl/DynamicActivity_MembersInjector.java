/*
 * Fills DynamicActivity's public mDynamicPresenterImpl from a Dagger Provider. injectMembers
 * throws NullPointerException for a null activity and otherwise calls provider.get() once per
 * injection.
 */
package com.velnerix.ziqiu.views.user.impl;

import com.velnerix.ziqiu.presenters.user.impl.DynamicPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DynamicActivity_MembersInjector implements MembersInjector<DynamicActivity> {
  private final Provider<DynamicPresenterImpl> mDynamicPresenterImplProvider;

  public DynamicActivity_MembersInjector(
      Provider<DynamicPresenterImpl> mDynamicPresenterImplProvider) {
    // This check runs only with JVM assertions enabled; otherwise a null provider fails at the
    // first injection.
    assert mDynamicPresenterImplProvider != null;
    this.mDynamicPresenterImplProvider = mDynamicPresenterImplProvider;
  }

  public static MembersInjector<DynamicActivity> create(
      Provider<DynamicPresenterImpl> mDynamicPresenterImplProvider) {
    return new DynamicActivity_MembersInjector(mDynamicPresenterImplProvider);
  }

  @Override
  public void injectMembers(DynamicActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mDynamicPresenterImpl = mDynamicPresenterImplProvider.get();
  }
}
