/*
 * Fills the activity's presenter field through dependency injection: the constructor or create
 * stores a provider, and injectMembers or the static helper takes one presenter from it and writes
 * it into the activity's package-visible field.
 */
package com.velnerix.ziqiu.views.ziqiubiandgift.impl;

import com.velnerix.ziqiu.presenters.ziziubiandgift.impl.UpdateValueLevelPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateValueLevelActivity_MembersInjector implements MembersInjector<UpdateValueLevelActivity> {
  private final Provider<UpdateValueLevelPresenterImpl> mUpdateValueLevelImplProvider;

  public UpdateValueLevelActivity_MembersInjector(Provider<UpdateValueLevelPresenterImpl> mUpdateValueLevelImplProvider) {  
    // This null check runs only when Java assertions are enabled.
    assert mUpdateValueLevelImplProvider != null;
    this.mUpdateValueLevelImplProvider = mUpdateValueLevelImplProvider;
  }

  public static MembersInjector<UpdateValueLevelActivity> create(Provider<UpdateValueLevelPresenterImpl> mUpdateValueLevelImplProvider) {  
      return new UpdateValueLevelActivity_MembersInjector(mUpdateValueLevelImplProvider);
  }

  @Override
  public void injectMembers(UpdateValueLevelActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so injecting twice may replace the field with whatever
    // the provider returns next.
    instance.mUpdateValueLevelImpl = mUpdateValueLevelImplProvider.get();
  }

  public static void injectMUpdateValueLevelImpl(UpdateValueLevelActivity instance, Provider<UpdateValueLevelPresenterImpl> mUpdateValueLevelImplProvider) {  
    instance.mUpdateValueLevelImpl = mUpdateValueLevelImplProvider.get();
  }
}
