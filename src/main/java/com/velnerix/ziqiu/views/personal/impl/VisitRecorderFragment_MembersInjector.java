/*
 * Fills the fragment's presenter field from a Provider, asking the provider for a value on each
 * injection. injectMembers throws NullPointerException for a null fragment, while the static
 * helper sets the field the same way but has no null check.
 */
package com.velnerix.ziqiu.views.personal.impl;

import com.velnerix.ziqiu.presenters.personal.impl.VisitRecorderPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VisitRecorderFragment_MembersInjector implements MembersInjector<VisitRecorderFragment> {
  private final Provider<VisitRecorderPresenterImpl> mVisitRecorderPresenterProvider;

  public VisitRecorderFragment_MembersInjector(Provider<VisitRecorderPresenterImpl> mVisitRecorderPresenterProvider) {  
    // The assert is checked only when assertions are enabled; otherwise a null provider fails
    // later, in get().
    assert mVisitRecorderPresenterProvider != null;
    this.mVisitRecorderPresenterProvider = mVisitRecorderPresenterProvider;
  }

  public static MembersInjector<VisitRecorderFragment> create(Provider<VisitRecorderPresenterImpl> mVisitRecorderPresenterProvider) {  
      return new VisitRecorderFragment_MembersInjector(mVisitRecorderPresenterProvider);
  }

  @Override
  public void injectMembers(VisitRecorderFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mVisitRecorderPresenter = mVisitRecorderPresenterProvider.get();
  }

  public static void injectMVisitRecorderPresenter(VisitRecorderFragment instance, Provider<VisitRecorderPresenterImpl> mVisitRecorderPresenterProvider) {  
    instance.mVisitRecorderPresenter = mVisitRecorderPresenterProvider.get();
  }
}
