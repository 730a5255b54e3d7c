/*
 * Dagger members injector that sets MyGiftsActivity's myGiftsPresenter field from a provider. Each
 * injection call fetches a value from the provider again. The activity's initInjector then stores
 * that value as its presenter.
 */
package com.velnerix.ziqiu.views.ziqiubiandgift.impl;

import com.velnerix.ziqiu.presenters.ziziubiandgift.impl.MyGiftsPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyGiftsActivity_MembersInjector
    implements MembersInjector<MyGiftsActivity> {
  private final Provider<MyGiftsPresenterImpl> myGiftsPresenterProvider;

  public MyGiftsActivity_MembersInjector(
      Provider<MyGiftsPresenterImpl> myGiftsPresenterProvider) {
    assert myGiftsPresenterProvider != null;
    this.myGiftsPresenterProvider = myGiftsPresenterProvider;
  }

  public static MembersInjector<MyGiftsActivity> create(
      Provider<MyGiftsPresenterImpl> myGiftsPresenterProvider) {
    return new MyGiftsActivity_MembersInjector(myGiftsPresenterProvider);
  }

  @Override
  public void injectMembers(MyGiftsActivity instance) {
    // A null activity is rejected at once, so the failure does not surface later as an unlabelled
    // error.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.myGiftsPresenter = myGiftsPresenterProvider.get();
  }

  /**
   * This static variant assigns the field the same way but has no null check on the instance.
   */
  public static void injectMyGiftsPresenter(
      MyGiftsActivity instance, Provider<MyGiftsPresenterImpl> myGiftsPresenterProvider) {
    instance.myGiftsPresenter = myGiftsPresenterProvider.get();
  }
}
