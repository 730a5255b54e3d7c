/*
 * Fills FeedbackActivity's injected presenter field from a Dagger Provider. injectMembers throws
 * on a null activity and calls the provider's get on every injection. The static helper makes the
 * same assignment directly and skips the null check. The constructor assert on the provider only
 * runs when assertions are enabled.
 */
package com.velnerix.ziqiu.views.setting.impl;

import com.velnerix.ziqiu.presenters.common.impl.FeedbackPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackActivity_MembersInjector implements MembersInjector<FeedbackActivity> {
  private final Provider<FeedbackPresenterImpl> mFeedbackPresenterProvider;

  public FeedbackActivity_MembersInjector(Provider<FeedbackPresenterImpl> mFeedbackPresenterProvider) {  
    assert mFeedbackPresenterProvider != null;
    this.mFeedbackPresenterProvider = mFeedbackPresenterProvider;
  }

  public static MembersInjector<FeedbackActivity> create(Provider<FeedbackPresenterImpl> mFeedbackPresenterProvider) {  
      return new FeedbackActivity_MembersInjector(mFeedbackPresenterProvider);
  }

  @Override
  public void injectMembers(FeedbackActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mFeedbackPresenter = mFeedbackPresenterProvider.get();
  }

  public static void injectMFeedbackPresenter(FeedbackActivity instance, Provider<FeedbackPresenterImpl> mFeedbackPresenterProvider) {
    instance.mFeedbackPresenter = mFeedbackPresenterProvider.get();
  }
}
