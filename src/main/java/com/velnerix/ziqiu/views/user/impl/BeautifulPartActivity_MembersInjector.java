/*
 * Fills BeautifulPartActivity's favouritePresenter field from a Provider. create wraps a provider
 * in a new injector. injectMembers rejects a null activity with NullPointerException and otherwise
 * sets the field from provider.get(). The activity reads that field in initInjector right after
 * injection. injectFavouritePresenter sets the same field for any given instance and provider.
 */
package com.velnerix.ziqiu.views.user.impl;

import com.velnerix.ziqiu.presenters.user.impl.FavouritePresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BeautifulPartActivity_MembersInjector implements MembersInjector<BeautifulPartActivity> {
  private final Provider<FavouritePresenterImpl> favouritePresenterProvider;

  public BeautifulPartActivity_MembersInjector(Provider<FavouritePresenterImpl> favouritePresenterProvider) {  
    assert favouritePresenterProvider != null;
    this.favouritePresenterProvider = favouritePresenterProvider;
  }

  public static MembersInjector<BeautifulPartActivity> create(Provider<FavouritePresenterImpl> favouritePresenterProvider) {  
      return new BeautifulPartActivity_MembersInjector(favouritePresenterProvider);
  }

  @Override
  public void injectMembers(BeautifulPartActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called once per injection, so whether activities share a presenter depends on the
    // provider.
    instance.favouritePresenter = favouritePresenterProvider.get();
  }

  public static void injectFavouritePresenter(BeautifulPartActivity instance, Provider<FavouritePresenterImpl> favouritePresenterProvider) {  
    instance.favouritePresenter = favouritePresenterProvider.get();
  }
}
