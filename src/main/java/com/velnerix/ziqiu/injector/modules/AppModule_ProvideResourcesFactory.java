/*
 * Dagger factory for the Resources from AppModule.provideResources; DaggerAppComponent wraps it in
 * ScopedProvider, so there the method runs only once.
 */
package com.velnerix.ziqiu.injector.modules;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideResourcesFactory implements Factory<Resources> {
  private final AppModule module;

  public AppModule_ProvideResourcesFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Resources get() {
    // A null Resources fails here with a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideResources(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Resources> create(AppModule module) {
    return new AppModule_ProvideResourcesFactory(module);
  }
}
