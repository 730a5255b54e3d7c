/*
 * Fills BindAlipayActivity's injected presenter field from a Dagger Provider. injectMembers
 * rejects a null activity and asks the provider for a value on every call. Whether that value is
 * new or shared depends on the provider's binding. The static helper makes the same assignment
 * without the null check.
 */
package com.velnerix.ziqiu.views.setting.impl;

import com.velnerix.ziqiu.presenters.setting.impl.BindAlipayPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindAlipayActivity_MembersInjector implements MembersInjector<BindAlipayActivity> {
  private final Provider<BindAlipayPresenterImpl> mBindAlipayPresenterImplProvider;

  public BindAlipayActivity_MembersInjector(Provider<BindAlipayPresenterImpl> mBindAlipayPresenterImplProvider) {  
    // The assert only runs when assertions are enabled.
    assert mBindAlipayPresenterImplProvider != null;
    this.mBindAlipayPresenterImplProvider = mBindAlipayPresenterImplProvider;
  }

  public static MembersInjector<BindAlipayActivity> create(Provider<BindAlipayPresenterImpl> mBindAlipayPresenterImplProvider) {  
      return new BindAlipayActivity_MembersInjector(mBindAlipayPresenterImplProvider);
  }

  @Override
  public void injectMembers(BindAlipayActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBindAlipayPresenterImpl = mBindAlipayPresenterImplProvider.get();
  }

  public static void injectMBindAlipayPresenterImpl(BindAlipayActivity instance, Provider<BindAlipayPresenterImpl> mBindAlipayPresenterImplProvider) {
    instance.mBindAlipayPresenterImpl = mBindAlipayPresenterImplProvider.get();
  }
}
