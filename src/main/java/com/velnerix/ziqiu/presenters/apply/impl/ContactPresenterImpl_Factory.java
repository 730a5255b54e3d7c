/*
 * Dagger factory that builds a ContactPresenterImpl from a BaseActivity provider and a ZiQiuApi
 * provider, then runs the new object through a members injector. Each get call creates a new
 * presenter instead of reusing one.
 */
package com.velnerix.ziqiu.presenters.apply.impl;

import com.velnerix.ziqiu.model.api.ZiQiuApi;
import com.velnerix.ziqiu.views.core.BaseActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ContactPresenterImpl_Factory implements Factory<ContactPresenterImpl> {
  private final MembersInjector<ContactPresenterImpl> contactPresenterImplMembersInjector;

  private final Provider<BaseActivity> contextProvider;

  private final Provider<ZiQiuApi> ziQiuApiProvider;

  public ContactPresenterImpl_Factory(
      MembersInjector<ContactPresenterImpl> contactPresenterImplMembersInjector,
      Provider<BaseActivity> contextProvider,
      Provider<ZiQiuApi> ziQiuApiProvider) {
    assert contactPresenterImplMembersInjector != null;
    this.contactPresenterImplMembersInjector = contactPresenterImplMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert ziQiuApiProvider != null;
    this.ziQiuApiProvider = ziQiuApiProvider;
  }

  @Override
  public ContactPresenterImpl get() {
    // The constructor arguments are taken from the providers first, and
    // MembersInjectors.injectMembers then applies field injection and returns that same instance.
    return MembersInjectors.injectMembers(
        contactPresenterImplMembersInjector,
        new ContactPresenterImpl(contextProvider.get(), ziQiuApiProvider.get()));
  }

  /**
   * Static entry point that does the same as the constructor but returns the Factory type.
   */
  public static Factory<ContactPresenterImpl> create(
      MembersInjector<ContactPresenterImpl> contactPresenterImplMembersInjector,
      Provider<BaseActivity> contextProvider,
      Provider<ZiQiuApi> ziQiuApiProvider) {
    return new ContactPresenterImpl_Factory(
        contactPresenterImplMembersInjector, contextProvider, ziQiuApiProvider);
  }
}
