/*
 * Fills DynamicDetailsActivity's mDynamicDetailsPresenterImpl from a Dagger Provider, with one
 * get() per injection. injectMembers throws NullPointerException for a null activity before
 * touching the provider. The static injectMDynamicDetailsPresenterImpl calls get() first and fails
 * on a null activity only at the assignment.
 */
package com.velnerix.ziqiu.views.user.impl;

import com.velnerix.ziqiu.presenters.user.impl.DynamicDetailsPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DynamicDetailsActivity_MembersInjector
    implements MembersInjector<DynamicDetailsActivity> {
  private final Provider<DynamicDetailsPresenterImpl> mDynamicDetailsPresenterImplProvider;

  public DynamicDetailsActivity_MembersInjector(
      Provider<DynamicDetailsPresenterImpl> mDynamicDetailsPresenterImplProvider) {
    // With JVM assertions off, a null provider passes here and fails at the first injection.
    assert mDynamicDetailsPresenterImplProvider != null;
    this.mDynamicDetailsPresenterImplProvider = mDynamicDetailsPresenterImplProvider;
  }

  public static MembersInjector<DynamicDetailsActivity> create(
      Provider<DynamicDetailsPresenterImpl> mDynamicDetailsPresenterImplProvider) {
    return new DynamicDetailsActivity_MembersInjector(mDynamicDetailsPresenterImplProvider);
  }

  @Override
  public void injectMembers(DynamicDetailsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mDynamicDetailsPresenterImpl = mDynamicDetailsPresenterImplProvider.get();
  }

  /**
   * Injects this one field into an existing instance, with no null check of its own.
   */
  public static void injectMDynamicDetailsPresenterImpl(
      DynamicDetailsActivity instance,
      Provider<DynamicDetailsPresenterImpl> mDynamicDetailsPresenterImplProvider) {
    instance.mDynamicDetailsPresenterImpl = mDynamicDetailsPresenterImplProvider.get();
  }
}
