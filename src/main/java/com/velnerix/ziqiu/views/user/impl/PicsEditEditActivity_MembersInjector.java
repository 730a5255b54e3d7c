/*
 * Supplies PicsEditEditActivity's injected presenter field from a Provider. create builds an
 * injector around the provider, and injectMembers fetches a presenter from it and stores it in the
 * activity. The static injectPicsEditPresenterImpl does the same assignment without the null check
 * on the instance.
 */
package com.velnerix.ziqiu.views.user.impl;

import com.velnerix.ziqiu.presenters.user.impl.PicsEditPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PicsEditEditActivity_MembersInjector implements MembersInjector<PicsEditEditActivity> {
  private final Provider<PicsEditPresenterImpl> picsEditPresenterImplProvider;

  public PicsEditEditActivity_MembersInjector(Provider<PicsEditPresenterImpl> picsEditPresenterImplProvider) {  
    // Java assertions run only when enabled, so a null provider may otherwise be stored and fail
    // on first use.
    assert picsEditPresenterImplProvider != null;
    this.picsEditPresenterImplProvider = picsEditPresenterImplProvider;
  }

  public static MembersInjector<PicsEditEditActivity> create(Provider<PicsEditPresenterImpl> picsEditPresenterImplProvider) {  
      return new PicsEditEditActivity_MembersInjector(picsEditPresenterImplProvider);
  }

  @Override
  public void injectMembers(PicsEditEditActivity instance) {  
    // A null activity is rejected with an explicit message instead of failing on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether the presenter is shared depends on the
    // provider's scope.
    instance.picsEditPresenterImpl = picsEditPresenterImplProvider.get();
  }

  public static void injectPicsEditPresenterImpl(PicsEditEditActivity instance, Provider<PicsEditPresenterImpl> picsEditPresenterImplProvider) {  
    instance.picsEditPresenterImpl = picsEditPresenterImplProvider.get();
  }
}
