/*
 * Dagger factory for the OkHttpClient. Each get calls ServiceModule.provideHttpClient again, and
 * the component does not cache the result, so every Retrofit built from it gets a new client.
 */
package com.velnerix.ziqiu.injector.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class ServiceModule_ProvideHttpClientFactory implements Factory<OkHttpClient> {
  private final ServiceModule module;

  public ServiceModule_ProvideHttpClientFactory(ServiceModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    // A null client fails here with a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(ServiceModule module) {
    return new ServiceModule_ProvideHttpClientFactory(module);
  }
}
