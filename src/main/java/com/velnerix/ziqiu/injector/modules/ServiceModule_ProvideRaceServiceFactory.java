/*
 * Lets Dagger obtain ZiQiuApi. get first pulls a Retrofit from the injected provider, then passes
 * it to the module's provideRaceService. It throws NullPointerException with the given message if
 * the result is null.
 */
package com.velnerix.ziqiu.injector.modules;

import com.velnerix.ziqiu.model.api.ZiQiuApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideRaceServiceFactory implements Factory<ZiQiuApi> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideRaceServiceFactory(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ZiQiuApi get() {
    // Each call asks retrofitProvider anew, so whether the Retrofit is shared depends on that
    // provider.
    return Preconditions.checkNotNull(
        module.provideRaceService(retrofitProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ZiQiuApi> create(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideRaceServiceFactory(module, retrofitProvider);
  }
}
