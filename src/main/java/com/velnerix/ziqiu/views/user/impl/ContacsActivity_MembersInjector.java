/*
 * Supplies ContacsActivity's presenter from a Dagger Provider: injectMembers rejects a null
 * activity, then stores provider.get() in mContactPresenterImpl. The static
 * injectMContactPresenterImpl does the same assignment without the explicit null check.
 */
package com.velnerix.ziqiu.views.user.impl;

import com.velnerix.ziqiu.presenters.user.impl.ContactsPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContacsActivity_MembersInjector implements MembersInjector<ContacsActivity> {
  private final Provider<ContactsPresenterImpl> mContactPresenterImplProvider;

  public ContacsActivity_MembersInjector(
      Provider<ContactsPresenterImpl> mContactPresenterImplProvider) {
    // The assert runs only when JVM assertions are enabled; otherwise a null provider first fails
    // inside injectMembers.
    assert mContactPresenterImplProvider != null;
    this.mContactPresenterImplProvider = mContactPresenterImplProvider;
  }

  public static MembersInjector<ContacsActivity> create(
      Provider<ContactsPresenterImpl> mContactPresenterImplProvider) {
    return new ContacsActivity_MembersInjector(mContactPresenterImplProvider);
  }

  @Override
  public void injectMembers(ContacsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mContactPresenterImpl = mContactPresenterImplProvider.get();
  }

  public static void injectMContactPresenterImpl(
      ContacsActivity instance, Provider<ContactsPresenterImpl> mContactPresenterImplProvider) {
    instance.mContactPresenterImpl = mContactPresenterImplProvider.get();
  }
}
