/*
 * Supplies the report activity's presenter. The constructor keeps a provider, and injectMembers,
 * after refusing a null activity with a NullPointerException, stores the provider's result in
 * mPersonalReportPresenterImpl. The static injectMPersonalReportPresenterImpl does the same
 * assignment for a caller-supplied provider without the null check.
 */
package com.velnerix.ziqiu.views.personal.impl;

import com.velnerix.ziqiu.presenters.personal.impl.PersonalReportPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalReportActivity_MembersInjector implements MembersInjector<PersonalReportActivity> {
  private final Provider<PersonalReportPresenterImpl> mPersonalReportPresenterImplProvider;
  
  public PersonalReportActivity_MembersInjector(Provider<PersonalReportPresenterImpl> mPersonalReportPresenterImplProvider) {  
    // This is an assertion-only check, so with assertions off a null provider is accepted here.
    assert mPersonalReportPresenterImplProvider != null;
    this.mPersonalReportPresenterImplProvider = mPersonalReportPresenterImplProvider;
  }

  public static MembersInjector<PersonalReportActivity> create(Provider<PersonalReportPresenterImpl> mPersonalReportPresenterImplProvider) {  
      return new PersonalReportActivity_MembersInjector(mPersonalReportPresenterImplProvider);
  }
  
  @Override
  public void injectMembers(PersonalReportActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    // Each call replaces any presenter already in the field with the provider's current result.
    instance.mPersonalReportPresenterImpl = mPersonalReportPresenterImplProvider.get();
  }
  
  public static void injectMPersonalReportPresenterImpl(PersonalReportActivity instance, Provider<PersonalReportPresenterImpl> mPersonalReportPresenterImplProvider) {  
    instance.mPersonalReportPresenterImpl = mPersonalReportPresenterImplProvider.get();
  }

}
