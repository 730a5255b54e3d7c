/*
 * Creates RxPKUsers instances for dependency injection; each get call builds a new one from the
 * provider's current Context, and create wraps the constructor.
 */
package com.velnerix.ziqiu.model.rx;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RxPKUsers_Factory implements Factory<RxPKUsers> {
  private final Provider<Context> contextProvider;

  public RxPKUsers_Factory(Provider<Context> contextProvider) {  
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public RxPKUsers get() {  
    return new RxPKUsers(contextProvider.get());
  }

  public static Factory<RxPKUsers> create(Provider<Context> contextProvider) {  
    return new RxPKUsers_Factory(contextProvider);
  }
}
