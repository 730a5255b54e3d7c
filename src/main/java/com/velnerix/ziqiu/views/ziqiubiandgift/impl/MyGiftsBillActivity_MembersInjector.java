/*
 * Members injector that fills MyGiftsBillActivity's mGiftsBillPresenterImpl from a provider.
 * create builds it, and injectMembers assigns a fresh Provider.get() result on each call.
 */
package com.velnerix.ziqiu.views.ziqiubiandgift.impl;

import com.velnerix.ziqiu.presenters.ziziubiandgift.impl.GiftsBillPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyGiftsBillActivity_MembersInjector
    implements MembersInjector<MyGiftsBillActivity> {
  private final Provider<GiftsBillPresenterImpl> mGiftsBillPresenterImplProvider;

  public MyGiftsBillActivity_MembersInjector(
      Provider<GiftsBillPresenterImpl> mGiftsBillPresenterImplProvider) {
    // The assert only checks when assertions are enabled; otherwise a null provider surfaces later
    // as a NullPointerException from get in injectMembers.
    assert mGiftsBillPresenterImplProvider != null;
    this.mGiftsBillPresenterImplProvider = mGiftsBillPresenterImplProvider;
  }

  public static MembersInjector<MyGiftsBillActivity> create(
      Provider<GiftsBillPresenterImpl> mGiftsBillPresenterImplProvider) {
    return new MyGiftsBillActivity_MembersInjector(mGiftsBillPresenterImplProvider);
  }

  @Override
  public void injectMembers(MyGiftsBillActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mGiftsBillPresenterImpl = mGiftsBillPresenterImplProvider.get();
  }

  /**
   * Static form that injects from a provider passed in, without the null check on the instance.
   */
  public static void injectMGiftsBillPresenterImpl(
      MyGiftsBillActivity instance,
      Provider<GiftsBillPresenterImpl> mGiftsBillPresenterImplProvider) {
    instance.mGiftsBillPresenterImpl = mGiftsBillPresenterImplProvider.get();
  }
}
