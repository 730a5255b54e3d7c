/*
 * Fills ContactActivity's contactPresenter field from a Dagger Provider given to the constructor
 * or to create().
 */
package com.velnerix.ziqiu.views.apply.impl;

import com.velnerix.ziqiu.presenters.apply.impl.ContactPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactActivity_MembersInjector implements MembersInjector<ContactActivity> {
  private final Provider<ContactPresenterImpl> contactPresenterProvider;
  
  public ContactActivity_MembersInjector(Provider<ContactPresenterImpl> contactPresenterProvider) {  
    // The assert only runs when assertions are enabled, so otherwise a null provider is stored as
    // is.
    assert contactPresenterProvider != null;
    this.contactPresenterProvider = contactPresenterProvider;
  }

  public static MembersInjector<ContactActivity> create(Provider<ContactPresenterImpl> contactPresenterProvider) {  
      return new ContactActivity_MembersInjector(contactPresenterProvider);
  }

  @Override
  public void injectMembers(ContactActivity instance) {  
    // A null activity is rejected with NullPointerException before the provider is asked for an
    // instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.contactPresenter = contactPresenterProvider.get();
  }

  /**
   * This static form takes the provider on each call and does not check the activity for null.
   */
  public static void injectContactPresenter(ContactActivity instance, Provider<ContactPresenterImpl> contactPresenterProvider) {
    instance.contactPresenter = contactPresenterProvider.get();
  }
}
