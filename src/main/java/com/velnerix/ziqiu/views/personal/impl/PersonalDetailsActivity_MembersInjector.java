/*
 * Fills the activity's personalPresenter field from a provider kept since construction.
 * injectMembers throws a NullPointerException for a null activity before assigning. The static
 * injectPersonalPresenter does the same assignment with a provider passed in and no null check.
 */
package com.velnerix.ziqiu.views.personal.impl;

import com.velnerix.ziqiu.presenters.personal.impl.PersonalDetailsPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalDetailsActivity_MembersInjector implements MembersInjector<PersonalDetailsActivity> {
  private final Provider<PersonalDetailsPresenterImpl> personalPresenterProvider;
  
  public PersonalDetailsActivity_MembersInjector(Provider<PersonalDetailsPresenterImpl> personalPresenterProvider) {  
    // This is checked only with assertions enabled.
    assert personalPresenterProvider != null;
    this.personalPresenterProvider = personalPresenterProvider;
  }

  public static MembersInjector<PersonalDetailsActivity> create(Provider<PersonalDetailsPresenterImpl> personalPresenterProvider) {  
      return new PersonalDetailsActivity_MembersInjector(personalPresenterProvider);
  }
  
  @Override
  public void injectMembers(PersonalDetailsActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    // Each injection makes one get() call, and the provider decides whether instances are shared.
    instance.personalPresenter = personalPresenterProvider.get();
  }
  
  public static void injectPersonalPresenter(PersonalDetailsActivity instance, Provider<PersonalDetailsPresenterImpl> personalPresenterProvider) {  
    instance.personalPresenter = personalPresenterProvider.get();
  }

}
