/*
 * Fills TopUpActivity's injected presenter field from a Provider. The constructor asserts that the
 * provider is non-null, and create wraps construction. injectMembers rejects a null activity with
 * a NullPointerException before taking a presenter from the provider. injectMTopUpPresenter makes
 * the same assignment statically, without the null check.
 */
package com.velnerix.ziqiu.views.ziqiubiandgift.impl;

import com.velnerix.ziqiu.presenters.ziziubiandgift.impl.TopUpPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopUpActivity_MembersInjector implements MembersInjector<TopUpActivity> {
  private final Provider<TopUpPresenterImpl> mTopUpPresenterProvider;

  public TopUpActivity_MembersInjector(Provider<TopUpPresenterImpl> mTopUpPresenterProvider) {  
    assert mTopUpPresenterProvider != null;
    this.mTopUpPresenterProvider = mTopUpPresenterProvider;
  }

  public static MembersInjector<TopUpActivity> create(Provider<TopUpPresenterImpl> mTopUpPresenterProvider) {  
      return new TopUpActivity_MembersInjector(mTopUpPresenterProvider);
  }

  @Override
  public void injectMembers(TopUpActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() again, so whether one presenter is shared depends on the
    // Provider.
    instance.mTopUpPresenter = mTopUpPresenterProvider.get();
  }

  public static void injectMTopUpPresenter(TopUpActivity instance, Provider<TopUpPresenterImpl> mTopUpPresenterProvider) {  
    instance.mTopUpPresenter = mTopUpPresenterProvider.get();
  }
}
