/*
 * Dagger member injector that sets AboutActivity's presenter field from a provider, either through
 * injectMembers, which rejects a null activity first, or through the static helper, which assigns
 * directly.
 */
package com.velnerix.ziqiu.views.user.impl;

import com.velnerix.ziqiu.presenters.user.impl.AboutPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutActivity_MembersInjector implements MembersInjector<AboutActivity> {
  private final Provider<AboutPresenterImpl> mAboutPresenterImplProvider;

  public AboutActivity_MembersInjector(Provider<AboutPresenterImpl> mAboutPresenterImplProvider) {  
    assert mAboutPresenterImplProvider != null;
    this.mAboutPresenterImplProvider = mAboutPresenterImplProvider;
  }

  public static MembersInjector<AboutActivity> create(Provider<AboutPresenterImpl> mAboutPresenterImplProvider) {  
      return new AboutActivity_MembersInjector(mAboutPresenterImplProvider);
  }

  @Override
  public void injectMembers(AboutActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
     // Each call asks the provider again, and whether that yields a shared or a new presenter
     // depends on the provider's binding.
     instance.mAboutPresenterImpl = mAboutPresenterImplProvider.get();
  }

  public static void injectMAboutPresenterImpl(AboutActivity instance, Provider<AboutPresenterImpl> mAboutPresenterImplProvider) {  
     instance.mAboutPresenterImpl = mAboutPresenterImplProvider.get();
  }
}
