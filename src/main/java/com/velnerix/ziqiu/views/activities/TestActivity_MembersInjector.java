/*
 * Injects a UserImgPresenterImpl into a TestActivity's mUserImgPresenter field. The presenter
 * comes from the Provider supplied to create or the constructor.
 */
package com.velnerix.ziqiu.views.activities;

import com.velnerix.ziqiu.presenters.user.impl.UserImgPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TestActivity_MembersInjector implements MembersInjector<TestActivity> {
  private final Provider<UserImgPresenterImpl> mUserImgPresenterProvider;

  public TestActivity_MembersInjector(Provider<UserImgPresenterImpl> mUserImgPresenterProvider) {  
    assert mUserImgPresenterProvider != null;
    this.mUserImgPresenterProvider = mUserImgPresenterProvider;
  }

  public static MembersInjector<TestActivity> create(Provider<UserImgPresenterImpl> mUserImgPresenterProvider) {  
      return new TestActivity_MembersInjector(mUserImgPresenterProvider);
  }

  /**
   * Rejects a null activity with a NullPointerException and otherwise fetches a fresh value from
   * the provider on each call.
   */
  @Override
  public void injectMembers(TestActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mUserImgPresenter = mUserImgPresenterProvider.get();
  }

  /**
   * Sets only this one field from the given provider, without the null check that injectMembers
   * does.
   */
  public static void injectMUserImgPresenter(TestActivity instance, Provider<UserImgPresenterImpl> mUserImgPresenterProvider) {
    instance.mUserImgPresenter = mUserImgPresenterProvider.get();
  }
}
