/*
 * Dagger members injector for BuyGiftActivity. It stores a provider for BuyGift2PresenterImpl, and
 * injectMembers sets the activity's giveGiftPresenter field from provider.get(). The field must
 * stay non-private so this class can write it.
 */
package com.velnerix.ziqiu.views.ziqiubiandgift.impl;

import com.velnerix.ziqiu.presenters.ziziubiandgift.impl.BuyGift2PresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuyGiftActivity_MembersInjector implements MembersInjector<BuyGiftActivity> {
  private final Provider<BuyGift2PresenterImpl> giveGiftPresenterProvider;

  public BuyGiftActivity_MembersInjector(Provider<BuyGift2PresenterImpl> giveGiftPresenterProvider) {
    // The assert runs only when Java assertions are enabled; otherwise a null provider is stored
    // and fails at the first get.
    assert giveGiftPresenterProvider != null;
    this.giveGiftPresenterProvider = giveGiftPresenterProvider;
  }

  public static MembersInjector<BuyGiftActivity> create(
      Provider<BuyGift2PresenterImpl> giveGiftPresenterProvider) {
    return new BuyGiftActivity_MembersInjector(giveGiftPresenterProvider);
  }

  @Override
  public void injectMembers(BuyGiftActivity instance) {
    // A null activity fails at once with NullPointerException instead of being skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.giveGiftPresenter = giveGiftPresenterProvider.get();
  }

  /**
   * Static form that sets the same field from any provider, without an injector instance.
   */
  public static void injectGiveGiftPresenter(
      BuyGiftActivity instance, Provider<BuyGift2PresenterImpl> giveGiftPresenterProvider) {
    instance.giveGiftPresenter = giveGiftPresenterProvider.get();
  }
}
