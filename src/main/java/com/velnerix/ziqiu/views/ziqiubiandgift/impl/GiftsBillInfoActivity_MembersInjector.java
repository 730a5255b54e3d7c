/*
 * Fills GiftsBillInfoActivity's presenter field from a Dagger Provider. The injector keeps the
 * provider from construction and, on each injectMembers call, assigns whatever the provider's get
 * returns.
 */
package com.velnerix.ziqiu.views.ziqiubiandgift.impl;

import com.velnerix.ziqiu.presenters.ziziubiandgift.impl.GiftsBillInfoPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GiftsBillInfoActivity_MembersInjector implements MembersInjector<GiftsBillInfoActivity> {
  private final Provider<GiftsBillInfoPresenterImpl> giftsBillInfoPresenterProvider;

  public GiftsBillInfoActivity_MembersInjector(Provider<GiftsBillInfoPresenterImpl> giftsBillInfoPresenterProvider) {  
    // The assert is checked only when assertions are enabled. Otherwise a null provider is
    // accepted here and fails later at get.
    assert giftsBillInfoPresenterProvider != null;
    this.giftsBillInfoPresenterProvider = giftsBillInfoPresenterProvider;
  }

  public static MembersInjector<GiftsBillInfoActivity> create(Provider<GiftsBillInfoPresenterImpl> giftsBillInfoPresenterProvider) {  
      return new GiftsBillInfoActivity_MembersInjector(giftsBillInfoPresenterProvider);
  }

  @Override
  public void injectMembers(GiftsBillInfoActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.giftsBillInfoPresenter = giftsBillInfoPresenterProvider.get();
  }

  /**
   * Static variant that does no null check on instance, unlike injectMembers.
   */
  public static void injectGiftsBillInfoPresenter(GiftsBillInfoActivity instance, Provider<GiftsBillInfoPresenterImpl> giftsBillInfoPresenterProvider) {  
    instance.giftsBillInfoPresenter = giftsBillInfoPresenterProvider.get();
  }
}
