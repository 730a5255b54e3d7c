/*
 * Wires the app-wide objects. The builder takes a required AppModule and an optional
 * ServiceModule, and initialize chains provider factories so that the API comes from a Retrofit,
 * which comes from an OkHttpClient. Resources and Context are wrapped in ScopedProvider and so are
 * built once per component. The client, Retrofit and API are unscoped, so each getZiqiuApi call
 * runs all three module methods again.
 */
package com.velnerix.ziqiu.injector.component;

import android.content.Context;
import android.content.res.Resources;

import com.velnerix.ziqiu.injector.modules.AppModule;
import com.velnerix.ziqiu.injector.modules.AppModule_ProvideContextFactory;
import com.velnerix.ziqiu.injector.modules.AppModule_ProvideResourcesFactory;
import com.velnerix.ziqiu.injector.modules.ServiceModule;
import com.velnerix.ziqiu.injector.modules.ServiceModule_ProvideHttpClientFactory;
import com.velnerix.ziqiu.injector.modules.ServiceModule_ProvideRaceServiceFactory;
import com.velnerix.ziqiu.injector.modules.ServiceModule_ProvideRetrofitFactory;
import com.velnerix.ziqiu.model.api.ZiQiuApi;
import com.velnerix.ziqiu.views.core.BaseActivity;

import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {
  private Provider<Resources> provideResourcesProvider;

  private Provider<OkHttpClient> provideHttpClientProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<ZiQiuApi> provideRaceServiceProvider;

  private Provider<Context> provideContextProvider;

  private DaggerAppComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A provider must exist before it is passed into the factory that depends on it, so the http
   * client is set up before Retrofit, and Retrofit before the API.
   */
  private void initialize(final Builder builder) {

    this.provideResourcesProvider =
        ScopedProvider.create(AppModule_ProvideResourcesFactory.create(builder.appModule));

    this.provideHttpClientProvider =
        ServiceModule_ProvideHttpClientFactory.create(builder.serviceModule);

    this.provideRetrofitProvider =
        ServiceModule_ProvideRetrofitFactory.create(
            builder.serviceModule, provideHttpClientProvider);

    this.provideRaceServiceProvider =
        ServiceModule_ProvideRaceServiceFactory.create(
            builder.serviceModule, provideRetrofitProvider);

    this.provideContextProvider =
        ScopedProvider.create(AppModule_ProvideContextFactory.create(builder.appModule));
  }

  @Override
  public Resources getResource() {
    return provideResourcesProvider.get();
  }

  @Override
  public ZiQiuApi getZiqiuApi() {
    return provideRaceServiceProvider.get();
  }

  @Override
  public Context getContext() {
    return provideContextProvider.get();
  }

  @Override
  public void inject(BaseActivity baseActivity) {
    // No-op injector: nothing is set on the activity.
    MembersInjectors.<BaseActivity>noOp().injectMembers(baseActivity);
  }

  public static final class Builder {
    private AppModule appModule;

    private ServiceModule serviceModule;

    private Builder() {}

    /**
     * appModule has no default and must be set before build; a missing serviceModule is created
     * with its no-argument constructor.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (serviceModule == null) {
        this.serviceModule = new ServiceModule();
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      // A null module is refused here with an exception, instead of failing later inside a
      // factory.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder serviceModule(ServiceModule serviceModule) {
      this.serviceModule = Preconditions.checkNotNull(serviceModule);
      return this;
    }
  }
}
