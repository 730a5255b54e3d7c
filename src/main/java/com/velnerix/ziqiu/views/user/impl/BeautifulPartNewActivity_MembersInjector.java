/*
 * Fills the activity's favouritePresenter field from a Provider when the dependency component
 * injects the activity. injectMembers rejects a null activity with a NullPointerException before
 * it assigns the field. The static helper does the same assignment without that null check. Each
 * call takes its value from provider.get(), so whether activities share one presenter depends on
 * the provider.
 */
package com.velnerix.ziqiu.views.user.impl;

import com.velnerix.ziqiu.presenters.user.impl.FavouritePresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BeautifulPartNewActivity_MembersInjector implements MembersInjector<BeautifulPartNewActivity> {
  private final Provider<FavouritePresenterImpl> favouritePresenterProvider;

  public BeautifulPartNewActivity_MembersInjector(Provider<FavouritePresenterImpl> favouritePresenterProvider) {  
    // The assert runs only when the JVM has assertions enabled; otherwise a null provider is
    // accepted here.
    assert favouritePresenterProvider != null;
    this.favouritePresenterProvider = favouritePresenterProvider;
  }

  public static MembersInjector<BeautifulPartNewActivity> create(Provider<FavouritePresenterImpl> favouritePresenterProvider) {  
      return new BeautifulPartNewActivity_MembersInjector(favouritePresenterProvider);
  }

  @Override
  public void injectMembers(BeautifulPartNewActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.favouritePresenter = favouritePresenterProvider.get();
  }

  public static void injectFavouritePresenter(BeautifulPartNewActivity instance, Provider<FavouritePresenterImpl> favouritePresenterProvider) {  
    instance.favouritePresenter = favouritePresenterProvider.get();
  }

}
