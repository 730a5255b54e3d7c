/*
 * Sets the fragment's presenter field from a provider. injectMembers does this for a given
 * instance and rejects null with a NullPointerException, while the static helper does the same
 * assignment without that check. create and the constructor both just wrap the provider.
 */
package com.velnerix.ziqiu.views.personal.impl;

import com.velnerix.ziqiu.presenters.personal.impl.LoveRecorderPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoveRecorderFragment_MembersInjector implements MembersInjector<LoveRecorderFragment> {
  private final Provider<LoveRecorderPresenterImpl> mVisitRecorderPresenterProvider;
  
  public LoveRecorderFragment_MembersInjector(Provider<LoveRecorderPresenterImpl> mVisitRecorderPresenterProvider) {  
    // This check runs only when the JVM has assertions enabled, and otherwise it is skipped.
    assert mVisitRecorderPresenterProvider != null;
    this.mVisitRecorderPresenterProvider = mVisitRecorderPresenterProvider;
  }

  public static MembersInjector<LoveRecorderFragment> create(Provider<LoveRecorderPresenterImpl> mVisitRecorderPresenterProvider) {  
      return new LoveRecorderFragment_MembersInjector(mVisitRecorderPresenterProvider);
  }
  
  @Override
  public void injectMembers(LoveRecorderFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    // The provider is asked on every call, so whether instances are shared depends on the provider
    // itself.
    instance.mVisitRecorderPresenter = mVisitRecorderPresenterProvider.get();
  }
  
  public static void injectMVisitRecorderPresenter(LoveRecorderFragment instance, Provider<LoveRecorderPresenterImpl> mVisitRecorderPresenterProvider) {  
    instance.mVisitRecorderPresenter = mVisitRecorderPresenterProvider.get();
  }

}
