/*
 * Fills FollowerActivity's mFollowerPresenter field from a Dagger Provider passed to the
 * constructor; create() builds the same object.
 */
package com.velnerix.ziqiu.views.apply.impl;

import com.velnerix.ziqiu.presenters.apply.impl.FollowerPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FollowerActivity_MembersInjector implements MembersInjector<FollowerActivity> {
  private final Provider<FollowerPresenterImpl> mFollowerPresenterProvider;
  
  public FollowerActivity_MembersInjector(Provider<FollowerPresenterImpl> mFollowerPresenterProvider) {  
    // The assert only runs when assertions are enabled, so otherwise a null provider is stored
    // without complaint.
    assert mFollowerPresenterProvider != null;
    this.mFollowerPresenterProvider = mFollowerPresenterProvider;
  }

  public static MembersInjector<FollowerActivity> create(Provider<FollowerPresenterImpl> mFollowerPresenterProvider) {  
      return new FollowerActivity_MembersInjector(mFollowerPresenterProvider);
  }

  @Override
  public void injectMembers(FollowerActivity instance) {  
    // A null activity throws NullPointerException before any presenter is obtained.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mFollowerPresenter = mFollowerPresenterProvider.get();
  }

  /**
   * This static form takes the provider on each call and does not check the activity for null.
   */
  public static void injectMFollowerPresenter(FollowerActivity instance, Provider<FollowerPresenterImpl> mFollowerPresenterProvider) {
    instance.mFollowerPresenter = mFollowerPresenterProvider.get();
  }
}
