/*
 * Fills the newer detail activity's presenter field through dependency injection: the constructor
 * or create stores a provider, and injectMembers or the static helper takes one presenter from it
 * and writes it into the package-visible field.
 */
package com.velnerix.ziqiu.views.ziqiubiandgift.impl;

import com.velnerix.ziqiu.presenters.ziziubiandgift.impl.ValueLevelPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ValueLevelDetailsNewActivity_MembersInjector implements MembersInjector<ValueLevelDetailsNewActivity> {
  private final Provider<ValueLevelPresenterImpl> valueLevelPresenterImplProvider;

  public ValueLevelDetailsNewActivity_MembersInjector(Provider<ValueLevelPresenterImpl> valueLevelPresenterImplProvider) {  
    // This null check runs only when Java assertions are enabled.
    assert valueLevelPresenterImplProvider != null;
    this.valueLevelPresenterImplProvider = valueLevelPresenterImplProvider;
  }

  public static MembersInjector<ValueLevelDetailsNewActivity> create(Provider<ValueLevelPresenterImpl> valueLevelPresenterImplProvider) {  
      return new ValueLevelDetailsNewActivity_MembersInjector(valueLevelPresenterImplProvider);
  }

  @Override
  public void injectMembers(ValueLevelDetailsNewActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so injecting twice may replace the field with whatever
    // the provider returns next.
    instance.valueLevelPresenterImpl = valueLevelPresenterImplProvider.get();
  }

  public static void injectValueLevelPresenterImpl(ValueLevelDetailsNewActivity instance, Provider<ValueLevelPresenterImpl> valueLevelPresenterImplProvider) {  
    instance.valueLevelPresenterImpl = valueLevelPresenterImplProvider.get();
  }
}
