/*
 * Creates RxContact instances for dependency injection, building a new one from the provider's
 * current Context on every get call; create is a static shortcut for the constructor.
 */
package com.velnerix.ziqiu.model.rx;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RxContact_Factory implements Factory<RxContact> {
  private final Provider<Context> contextProvider;

  public RxContact_Factory(Provider<Context> contextProvider) {  
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public RxContact get() {  
    return new RxContact(contextProvider.get());
  }

  public static Factory<RxContact> create(Provider<Context> contextProvider) {  
    return new RxContact_Factory(contextProvider);
  }
}
