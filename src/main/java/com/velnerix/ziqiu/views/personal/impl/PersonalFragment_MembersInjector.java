/*
 * Assigns PersonalFragment's presenter from the stored provider, either through injectMembers,
 * which first rejects a null fragment, or through the static helper, which takes its own provider.
 * create is a static shortcut for the constructor.
 */
package com.velnerix.ziqiu.views.personal.impl;

import com.velnerix.ziqiu.presenters.personal.impl.PersonalPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalFragment_MembersInjector implements MembersInjector<PersonalFragment> {
  private final Provider<PersonalPresenterImpl> personalPresenterProvider;
  
  public PersonalFragment_MembersInjector(Provider<PersonalPresenterImpl> personalPresenterProvider) {  
    // This null check happens only when assertions are enabled at runtime.
    assert personalPresenterProvider != null;
    this.personalPresenterProvider = personalPresenterProvider;
  }

  public static MembersInjector<PersonalFragment> create(Provider<PersonalPresenterImpl> personalPresenterProvider) {  
      return new PersonalFragment_MembersInjector(personalPresenterProvider);
  }
  
  @Override
  public void injectMembers(PersonalFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    // The field is overwritten on every call, so injecting twice replaces the earlier presenter.
    instance.personalPresenter = personalPresenterProvider.get();
  }
  
  public static void injectPersonalPresenter(PersonalFragment instance, Provider<PersonalPresenterImpl> personalPresenterProvider) {  
    instance.personalPresenter = personalPresenterProvider.get();
  }

}
