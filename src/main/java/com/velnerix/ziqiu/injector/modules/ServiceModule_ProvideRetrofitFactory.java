/*
 * Dagger factory for Retrofit: each get first pulls an OkHttpClient from clientProvider and then
 * passes it to ServiceModule.provideRetrofit, so one Retrofit costs one call of each module
 * method.
 */
package com.velnerix.ziqiu.injector.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class ServiceModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final ServiceModule module;

  private final Provider<OkHttpClient> clientProvider;

  public ServiceModule_ProvideRetrofitFactory(
      ServiceModule module, Provider<OkHttpClient> clientProvider) {
    assert module != null;
    this.module = module;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    // The client is fetched at get time, not at construction, so a clientProvider that does not
    // cache gives each Retrofit a fresh client; a null Retrofit fails here.
    return Preconditions.checkNotNull(
        module.provideRetrofit(clientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(
      ServiceModule module, Provider<OkHttpClient> clientProvider) {
    return new ServiceModule_ProvideRetrofitFactory(module, clientProvider);
  }
}
