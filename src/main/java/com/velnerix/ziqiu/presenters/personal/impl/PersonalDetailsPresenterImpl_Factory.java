/*
 * Builds PersonalDetailsPresenterImpl instances for Dagger. Each get() takes a BaseActivity and a
 * ZiQiuApi from the providers, constructs the presenter, then runs the members injector on it
 * before returning it.
 */
package com.velnerix.ziqiu.presenters.personal.impl;

import com.velnerix.ziqiu.model.api.ZiQiuApi;
import com.velnerix.ziqiu.views.core.BaseActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PersonalDetailsPresenterImpl_Factory implements Factory<PersonalDetailsPresenterImpl> {
  private final MembersInjector<PersonalDetailsPresenterImpl> personalDetailsPresenterImplMembersInjector;
  private final Provider<BaseActivity> contextProvider;
  private final Provider<ZiQiuApi> ziQiuApiProvider;

  public PersonalDetailsPresenterImpl_Factory(
      MembersInjector<PersonalDetailsPresenterImpl> personalDetailsPresenterImplMembersInjector,
      Provider<BaseActivity> contextProvider,
      Provider<ZiQiuApi> ziQiuApiProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise null arguments are
    // stored as given.
    assert personalDetailsPresenterImplMembersInjector != null;
    this.personalDetailsPresenterImplMembersInjector = personalDetailsPresenterImplMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert ziQiuApiProvider != null;
    this.ziQiuApiProvider = ziQiuApiProvider;
  }

  @Override
  public PersonalDetailsPresenterImpl get() {
    // The providers are read on each call, so what each presenter receives depends on how those
    // providers are scoped.
    return MembersInjectors.injectMembers(
        personalDetailsPresenterImplMembersInjector,
        new PersonalDetailsPresenterImpl(contextProvider.get(), ziQiuApiProvider.get()));
  }

  /**
   * Static shorthand that wraps the constructor with the same three arguments.
   */
  public static Factory<PersonalDetailsPresenterImpl> create(
      MembersInjector<PersonalDetailsPresenterImpl> personalDetailsPresenterImplMembersInjector,
      Provider<BaseActivity> contextProvider,
      Provider<ZiQiuApi> ziQiuApiProvider) {
    return new PersonalDetailsPresenterImpl_Factory(
        personalDetailsPresenterImplMembersInjector, contextProvider, ziQiuApiProvider);
  }
}
