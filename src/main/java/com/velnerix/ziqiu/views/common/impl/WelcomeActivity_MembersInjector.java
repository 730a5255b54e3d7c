/*
 * Injects a presenter into WelcomeActivity's mWelcomePresenterImpl field. It keeps a Provider,
 * calls get() on each injectMembers call, and rejects a null target with NullPointerException.
 * Each call may yield a new or a reused presenter depending on the provider, and the constructor's
 * assert runs only with assertions enabled.
 */
package com.velnerix.ziqiu.views.common.impl;

import com.velnerix.ziqiu.presenters.common.impl.WelcomePresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WelcomeActivity_MembersInjector implements MembersInjector<WelcomeActivity> {
  private final Provider<WelcomePresenterImpl> mWelcomePresenterImplProvider;

  public WelcomeActivity_MembersInjector(Provider<WelcomePresenterImpl> mWelcomePresenterImplProvider) {
    assert mWelcomePresenterImplProvider != null;
    this.mWelcomePresenterImplProvider = mWelcomePresenterImplProvider;
  }

  public static MembersInjector<WelcomeActivity> create(Provider<WelcomePresenterImpl> mWelcomePresenterImplProvider) {
    return new WelcomeActivity_MembersInjector(mWelcomePresenterImplProvider);
  }

  @Override
  public void injectMembers(WelcomeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mWelcomePresenterImpl = mWelcomePresenterImplProvider.get();
  }

  /**
   * Static form that assigns from a given provider directly, without the null-target check.
   */
  public static void injectMWelcomePresenterImpl(WelcomeActivity instance, Provider<WelcomePresenterImpl> mWelcomePresenterImplProvider) {
    instance.mWelcomePresenterImpl = mWelcomePresenterImplProvider.get();
  }
}
