/*
 * Members injector that sets SelectContactActivity's contactPresenter from a provider. create
 * builds it, and injectMembers assigns a fresh Provider.get() result on each call.
 */
package com.velnerix.ziqiu.views.ziqiubiandgift.impl;

import com.velnerix.ziqiu.presenters.apply.impl.ContactPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectContactActivity_MembersInjector
    implements MembersInjector<SelectContactActivity> {
  private final Provider<ContactPresenterImpl> contactPresenterProvider;

  public SelectContactActivity_MembersInjector(
      Provider<ContactPresenterImpl> contactPresenterProvider) {
    // Checked only when assertions are enabled; a null provider otherwise fails later at get.
    assert contactPresenterProvider != null;
    this.contactPresenterProvider = contactPresenterProvider;
  }

  public static MembersInjector<SelectContactActivity> create(
      Provider<ContactPresenterImpl> contactPresenterProvider) {
    return new SelectContactActivity_MembersInjector(contactPresenterProvider);
  }

  @Override
  public void injectMembers(SelectContactActivity instance) {
    // Fails fast with a labelled message on a null activity rather than with a bare
    // NullPointerException on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.contactPresenter = contactPresenterProvider.get();
  }

  public static void injectContactPresenter(
      SelectContactActivity instance, Provider<ContactPresenterImpl> contactPresenterProvider) {
    instance.contactPresenter = contactPresenterProvider.get();
  }
}
