/*
 * Gives UserCenterActivity its userCenterPresenter field through a Provider. create and the
 * constructor store the provider, and injectMembers checks the target for null before assigning
 * provider.get(). injectUserCenterPresenter does the assignment directly with a provider passed
 * in.
 */
package com.velnerix.ziqiu.views.user.impl;

import com.velnerix.ziqiu.presenters.user.impl.UserCenterPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserCenterActivity_MembersInjector implements MembersInjector<UserCenterActivity> {
  private final Provider<UserCenterPresenterImpl> userCenterPresenterProvider;

  public UserCenterActivity_MembersInjector(Provider<UserCenterPresenterImpl> userCenterPresenterProvider) {
    assert userCenterPresenterProvider != null;
    this.userCenterPresenterProvider = userCenterPresenterProvider;
  }

  public static MembersInjector<UserCenterActivity> create(Provider<UserCenterPresenterImpl> userCenterPresenterProvider) {
    return new UserCenterActivity_MembersInjector(userCenterPresenterProvider);
  }

  @Override
  public void injectMembers(UserCenterActivity instance) {
    // A null activity fails at once with a descriptive NullPointerException instead of failing on
    // the field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userCenterPresenter = userCenterPresenterProvider.get();
  }

  public static void injectUserCenterPresenter(UserCenterActivity instance, Provider<UserCenterPresenterImpl> userCenterPresenterProvider) {
    instance.userCenterPresenter = userCenterPresenterProvider.get();
  }
}
