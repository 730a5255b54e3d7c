/*
 * Supplies RegisterActivity with its presenter. injectMembers fetches one RegisterPresenterImpl
 * from the stored provider and writes it into the activity's mRegisterPresenter field. create and
 * the constructor only keep the provider. The static injectMRegisterPresenter performs the same
 * field write for a single instance, without the null check.
 */
package com.velnerix.ziqiu.views.user.impl;

import com.velnerix.ziqiu.presenters.user.impl.RegisterPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterActivity_MembersInjector
    implements MembersInjector<RegisterActivity> {
  private final Provider<RegisterPresenterImpl> mRegisterPresenterProvider;

  public RegisterActivity_MembersInjector(
      Provider<RegisterPresenterImpl> mRegisterPresenterProvider) { 
    // The assert is evaluated only when the JVM runs with assertions enabled.
    assert mRegisterPresenterProvider != null;
    this.mRegisterPresenterProvider = mRegisterPresenterProvider;
  }

  public static MembersInjector<RegisterActivity> create(
      Provider<RegisterPresenterImpl> mRegisterPresenterProvider) { 
    return new RegisterActivity_MembersInjector(mRegisterPresenterProvider);
  }

  @Override
  public void injectMembers(RegisterActivity instance) { 
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mRegisterPresenter = mRegisterPresenterProvider.get();
  }

  public static void injectMRegisterPresenter(
      RegisterActivity instance, Provider<RegisterPresenterImpl> mRegisterPresenterProvider) { 
    instance.mRegisterPresenter = mRegisterPresenterProvider.get();
  }
}
