/*
 * Sets the presenter field of a MyGiftExchangeActivity from a Provider. The constructor keeps the
 * provider, and create wraps that constructor. injectMembers rejects a null activity, then fetches
 * one presenter per call. The static injectMyGiftExchangePresenter does the same field write for a
 * caller that holds the instance and provider, without the null check.
 */
package com.velnerix.ziqiu.views.ziqiubiandgift.impl;

import com.velnerix.ziqiu.presenters.ziziubiandgift.impl.MyGiftExchangePresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyGiftExchangeActivity_MembersInjector
    implements MembersInjector<MyGiftExchangeActivity> {
  private final Provider<MyGiftExchangePresenterImpl> myGiftExchangePresenterProvider;

  public MyGiftExchangeActivity_MembersInjector(
      Provider<MyGiftExchangePresenterImpl> myGiftExchangePresenterProvider) {
    // Enforced only when assertions are enabled; otherwise a null provider shows up at the first
    // get.
    assert myGiftExchangePresenterProvider != null;
    this.myGiftExchangePresenterProvider = myGiftExchangePresenterProvider;
  }

  public static MembersInjector<MyGiftExchangeActivity> create(
      Provider<MyGiftExchangePresenterImpl> myGiftExchangePresenterProvider) {
    return new MyGiftExchangeActivity_MembersInjector(myGiftExchangePresenterProvider);
  }

  @Override
  public void injectMembers(MyGiftExchangeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether activities share a presenter depends on what
    // the provider returns.
    instance.myGiftExchangePresenter = myGiftExchangePresenterProvider.get();
  }

  public static void injectMyGiftExchangePresenter(
      MyGiftExchangeActivity instance,
      Provider<MyGiftExchangePresenterImpl> myGiftExchangePresenterProvider) {
    instance.myGiftExchangePresenter = myGiftExchangePresenterProvider.get();
  }
}
