/*
 * Fills PersonalScoreActivity's presenter field from a Provider of PersonScorePresenterImpl.
 * injectMembers, or the static helper, sets the field with whatever the provider returns when it
 * is called.
 */
package com.velnerix.ziqiu.views.personal.impl;

import com.velnerix.ziqiu.presenters.personal.impl.PersonScorePresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalScoreActivity_MembersInjector implements MembersInjector<PersonalScoreActivity> {
  private final Provider<PersonScorePresenterImpl> mPersonScorePresenterProvider;

  public PersonalScoreActivity_MembersInjector(
      Provider<PersonScorePresenterImpl> mPersonScorePresenterProvider) {
    // The null check runs only when Java assertions are enabled; otherwise a null provider is kept
    // and fails at the first get.
    assert mPersonScorePresenterProvider != null;
    this.mPersonScorePresenterProvider = mPersonScorePresenterProvider;
  }

  public static MembersInjector<PersonalScoreActivity> create(
      Provider<PersonScorePresenterImpl> mPersonScorePresenterProvider) {
    return new PersonalScoreActivity_MembersInjector(mPersonScorePresenterProvider);
  }

  @Override
  public void injectMembers(PersonalScoreActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on each injection, so whether instances share a presenter
    // depends on the provider.
    instance.mPersonScorePresenter = mPersonScorePresenterProvider.get();
  }

  /**
   * Sets the same field as injectMembers, but without its null check on the instance.
   */
  public static void injectMPersonScorePresenter(
      PersonalScoreActivity instance,
      Provider<PersonScorePresenterImpl> mPersonScorePresenterProvider) {
    instance.mPersonScorePresenter = mPersonScorePresenterProvider.get();
  }
}
