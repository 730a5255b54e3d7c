/*
 * Supplies RegisterValidateActivity with its presenter. injectMembers fetches one
 * ValidatePresenterImpl from the stored provider and assigns it to the activity's
 * mValidatePresenter field, rejecting a null activity. create only wraps the provider. The static
 * injectMValidatePresenter performs the same assignment for a given instance, without the null
 * check.
 */
package com.velnerix.ziqiu.views.user.impl;

import com.velnerix.ziqiu.presenters.user.impl.ValidatePresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterValidateActivity_MembersInjector
    implements MembersInjector<RegisterValidateActivity> {
  private final Provider<ValidatePresenterImpl> mValidatePresenterProvider;

  public RegisterValidateActivity_MembersInjector(
      Provider<ValidatePresenterImpl> mValidatePresenterProvider) { 
    // The assert is evaluated only when the JVM runs with assertions enabled.
    assert mValidatePresenterProvider != null;
    this.mValidatePresenterProvider = mValidatePresenterProvider;
  }

  public static MembersInjector<RegisterValidateActivity> create(
      Provider<ValidatePresenterImpl> mValidatePresenterProvider) { 
    return new RegisterValidateActivity_MembersInjector(mValidatePresenterProvider);
  }

  @Override
  public void injectMembers(RegisterValidateActivity instance) { 
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mValidatePresenter = mValidatePresenterProvider.get();
  }

  public static void injectMValidatePresenter(
      RegisterValidateActivity instance,
      Provider<ValidatePresenterImpl> mValidatePresenterProvider) { 
    instance.mValidatePresenter = mValidatePresenterProvider.get();
  }
}
