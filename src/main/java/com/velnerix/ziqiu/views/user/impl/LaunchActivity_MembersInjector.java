/*
 * Dagger member injector that fills LaunchActivity's mLaunchPresenter field from a provider.
 * create wraps the provider. injectMembers rejects a null activity and then assigns
 * provider.get(). The static injectMLaunchPresenter makes the same assignment without the null
 * check.
 */
package com.velnerix.ziqiu.views.user.impl;

import com.velnerix.ziqiu.presenters.user.impl.LaunchPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LaunchActivity_MembersInjector implements MembersInjector<LaunchActivity> {
  private final Provider<LaunchPresenterImpl> mLaunchPresenterProvider;

  public LaunchActivity_MembersInjector(Provider<LaunchPresenterImpl> mLaunchPresenterProvider) {
    // The assert only runs when assertions are enabled, so a null provider is not always caught
    // here.
    assert mLaunchPresenterProvider != null;
    this.mLaunchPresenterProvider = mLaunchPresenterProvider;
  }

  public static MembersInjector<LaunchActivity> create(
      Provider<LaunchPresenterImpl> mLaunchPresenterProvider) {
    return new LaunchActivity_MembersInjector(mLaunchPresenterProvider);
  }

  @Override
  public void injectMembers(LaunchActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so whether activities share one presenter depends on the
    // provider's scope.
    instance.mLaunchPresenter = mLaunchPresenterProvider.get();
  }

  public static void injectMLaunchPresenter(LaunchActivity instance,
      Provider<LaunchPresenterImpl> mLaunchPresenterProvider) {
    instance.mLaunchPresenter = mLaunchPresenterProvider.get();
  }
}
