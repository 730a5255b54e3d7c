/*
 * Dagger factory for PersonalPresenterImpl: get takes the activity, API and RxUser from their
 * providers, calls the constructor, then runs the members injector on the new instance. Each get
 * call builds a new presenter, and create is the static way to build the factory from its four
 * inputs.
 */
package com.velnerix.ziqiu.presenters.personal.impl;

import com.velnerix.ziqiu.model.api.ZiQiuApi;
import com.velnerix.ziqiu.model.rx.RxUser;
import com.velnerix.ziqiu.views.core.BaseActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PersonalPresenterImpl_Factory implements Factory<PersonalPresenterImpl> {
  private final MembersInjector<PersonalPresenterImpl> personalPresenterImplMembersInjector;
  private final Provider<BaseActivity> activityProvider;
  private final Provider<ZiQiuApi> ziQiuApiProvider;
  private final Provider<RxUser> rxUserProvider;

  public PersonalPresenterImpl_Factory(
      MembersInjector<PersonalPresenterImpl> personalPresenterImplMembersInjector,
      Provider<BaseActivity> activityProvider,
      Provider<ZiQiuApi> ziQiuApiProvider,
      Provider<RxUser> rxUserProvider) {
    // These null checks are asserts, so they run only when Java assertions are enabled; otherwise
    // a null provider fails later, inside get.
    assert personalPresenterImplMembersInjector != null;
    this.personalPresenterImplMembersInjector = personalPresenterImplMembersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert ziQiuApiProvider != null;
    this.ziQiuApiProvider = ziQiuApiProvider;
    assert rxUserProvider != null;
    this.rxUserProvider = rxUserProvider;
  }

  @Override
  public PersonalPresenterImpl get() {
    // Constructor injection happens first and member injection second, so any injected fields are
    // set only after the constructor has run.
    return MembersInjectors.injectMembers(
        personalPresenterImplMembersInjector,
        new PersonalPresenterImpl(
            activityProvider.get(), ziQiuApiProvider.get(), rxUserProvider.get()));
  }

  public static Factory<PersonalPresenterImpl> create(
      MembersInjector<PersonalPresenterImpl> personalPresenterImplMembersInjector,
      Provider<BaseActivity> activityProvider,
      Provider<ZiQiuApi> ziQiuApiProvider,
      Provider<RxUser> rxUserProvider) {
    return new PersonalPresenterImpl_Factory(
        personalPresenterImplMembersInjector, activityProvider, ziQiuApiProvider, rxUserProvider);
  }
}
