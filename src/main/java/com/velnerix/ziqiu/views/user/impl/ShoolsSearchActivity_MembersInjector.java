/*
 * Assigns ShoolsSearchActivity's mUpdateTextPresenterImpl from a Provider stored at construction.
 * injectMembers throws a NullPointerException for a null activity before touching it. The static
 * injectMUpdateTextPresenterImpl does the same assignment with a provider the caller passes in,
 * and has no null check.
 */
package com.velnerix.ziqiu.views.user.impl;

import com.velnerix.ziqiu.presenters.common.impl.UpdateTextPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShoolsSearchActivity_MembersInjector implements MembersInjector<ShoolsSearchActivity> {
  private final Provider<UpdateTextPresenterImpl> mUpdateTextPresenterImplProvider;

  public ShoolsSearchActivity_MembersInjector(Provider<UpdateTextPresenterImpl> mUpdateTextPresenterImplProvider) {
    // Guards the stored provider, which every later injection dereferences.
    assert mUpdateTextPresenterImplProvider != null;
    this.mUpdateTextPresenterImplProvider = mUpdateTextPresenterImplProvider;
  }

  public static MembersInjector<ShoolsSearchActivity> create(Provider<UpdateTextPresenterImpl> mUpdateTextPresenterImplProvider) {
    return new ShoolsSearchActivity_MembersInjector(mUpdateTextPresenterImplProvider);
  }

  @Override
  public void injectMembers(ShoolsSearchActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() again, so the instance received depends on how that provider is
    // set up.
    instance.mUpdateTextPresenterImpl = mUpdateTextPresenterImplProvider.get();
  }

  public static void injectMUpdateTextPresenterImpl(ShoolsSearchActivity instance, Provider<UpdateTextPresenterImpl> mUpdateTextPresenterImplProvider) {
    instance.mUpdateTextPresenterImpl = mUpdateTextPresenterImplProvider.get();
  }
}
