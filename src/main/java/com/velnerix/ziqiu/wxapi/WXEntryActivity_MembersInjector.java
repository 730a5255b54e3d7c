/*
 * Sets WXEntryActivity's loginPresenter field from a provider. Each call to injectMembers asks the
 * provider again, so whether activities share a presenter depends on that provider.
 */
package com.velnerix.ziqiu.wxapi;

import com.velnerix.ziqiu.presenters.user.impl.LoginPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WXEntryActivity_MembersInjector implements MembersInjector<WXEntryActivity> {
  private final Provider<LoginPresenterImpl> loginPresenterProvider;

  public WXEntryActivity_MembersInjector(Provider<LoginPresenterImpl> loginPresenterProvider) {
    // This check runs only when the JVM has assertions enabled.
    assert loginPresenterProvider != null;
    this.loginPresenterProvider = loginPresenterProvider;
  }

  public static MembersInjector<WXEntryActivity> create(
      Provider<LoginPresenterImpl> loginPresenterProvider) {
    return new WXEntryActivity_MembersInjector(loginPresenterProvider);
  }

  @Override
  public void injectMembers(WXEntryActivity instance) {
    // A null activity is refused with an exception before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.loginPresenter = loginPresenterProvider.get();
  }
}
