/*
 * Fills RoseActivity's rosePresenter field from a Provider. injectMembers rejects a null activity
 * with a NullPointerException before assigning. The static injectRosePresenter does the same
 * assignment directly, without that check.
 */
package com.velnerix.ziqiu.views.user.impl;

import com.velnerix.ziqiu.presenters.user.impl.RosePresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RoseActivity_MembersInjector implements MembersInjector<RoseActivity> {
  private final Provider<RosePresenterImpl> rosePresenterProvider;

  public RoseActivity_MembersInjector(Provider<RosePresenterImpl> rosePresenterProvider) {
    assert rosePresenterProvider != null;
    this.rosePresenterProvider = rosePresenterProvider;
  }

  public static MembersInjector<RoseActivity> create(Provider<RosePresenterImpl> rosePresenterProvider) {
    return new RoseActivity_MembersInjector(rosePresenterProvider);
  }

  @Override
  public void injectMembers(RoseActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() again, so whether the presenter is new or shared depends on the
    // Provider given to the constructor.
    instance.rosePresenter = rosePresenterProvider.get();
  }

  public static void injectRosePresenter(RoseActivity instance, Provider<RosePresenterImpl> rosePresenterProvider) {
    instance.rosePresenter = rosePresenterProvider.get();
  }
}
