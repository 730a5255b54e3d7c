/*
 * Supplies GiveGiftActivity with its presenter. injectMembers, or the static
 * injectGiveGiftPresenter for a caller holding its own provider, takes one instance from the
 * Provider and writes it into the activity's package-visible field. create is a factory for the
 * injector. A null provider is caught by the assert only when assertions are enabled.
 */
package com.velnerix.ziqiu.views.ziqiubiandgift.impl;

import com.velnerix.ziqiu.presenters.ziziubiandgift.impl.GiveGiftPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GiveGiftActivity_MembersInjector
    implements MembersInjector<GiveGiftActivity> {
  private final Provider<GiveGiftPresenterImpl> giveGiftPresenterProvider;

  public GiveGiftActivity_MembersInjector(
      Provider<GiveGiftPresenterImpl> giveGiftPresenterProvider) {
    assert giveGiftPresenterProvider != null;
    this.giveGiftPresenterProvider = giveGiftPresenterProvider;
  }

  public static MembersInjector<GiveGiftActivity> create(
      Provider<GiveGiftPresenterImpl> giveGiftPresenterProvider) {
    return new GiveGiftActivity_MembersInjector(giveGiftPresenterProvider);
  }

  @Override
  public void injectMembers(GiveGiftActivity instance) {
    // A null activity fails here with an explicit message instead of at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.giveGiftPresenter = giveGiftPresenterProvider.get();
  }

  public static void injectGiveGiftPresenter(
      GiveGiftActivity instance, Provider<GiveGiftPresenterImpl> giveGiftPresenterProvider) {
    instance.giveGiftPresenter = giveGiftPresenterProvider.get();
  }
}
