/*
 * Dagger factory for PersonalReportPresenterImpl. get() takes a BaseActivity and a ZiQiuApi from
 * its providers, passes them to the constructor, and runs the members injector on the new instance
 * before returning it. create is a static shorthand for the constructor.
 */
package com.velnerix.ziqiu.presenters.personal.impl;

import com.velnerix.ziqiu.model.api.ZiQiuApi;
import com.velnerix.ziqiu.views.core.BaseActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PersonalReportPresenterImpl_Factory implements Factory<PersonalReportPresenterImpl> {
  private final MembersInjector<PersonalReportPresenterImpl> personalReportPresenterImplMembersInjector;
  private final Provider<BaseActivity> contextProvider;
  private final Provider<ZiQiuApi> ziQiuApiProvider;

  public PersonalReportPresenterImpl_Factory(
      MembersInjector<PersonalReportPresenterImpl> personalReportPresenterImplMembersInjector, Provider<BaseActivity> contextProvider, Provider<ZiQiuApi> ziQiuApiProvider) {  
    // These asserts run only when Java assertions are enabled; otherwise a null provider surfaces
    // later as a failure inside get().
    assert personalReportPresenterImplMembersInjector != null;
    this.personalReportPresenterImplMembersInjector = personalReportPresenterImplMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert ziQiuApiProvider != null;
    this.ziQiuApiProvider = ziQiuApiProvider;
  }

  @Override
  public PersonalReportPresenterImpl get() {  
    // Each call builds a fresh presenter and asks both providers again, so no instance is reused
    // by this factory.
    return MembersInjectors.injectMembers(
        personalReportPresenterImplMembersInjector, new PersonalReportPresenterImpl(contextProvider.get(), ziQiuApiProvider.get()));
  }

  public static Factory<PersonalReportPresenterImpl> create(
      MembersInjector<PersonalReportPresenterImpl> personalReportPresenterImplMembersInjector, Provider<BaseActivity> contextProvider, Provider<ZiQiuApi> ziQiuApiProvider) {  
    return new PersonalReportPresenterImpl_Factory(personalReportPresenterImplMembersInjector, contextProvider, ziQiuApiProvider);
  }
}
