/*
 * Dagger members injector that sets the mZiQiuApi field of an RxUser from a ZiQiuApi provider. It
 * does this either through injectMembers or through the static injectMZiQiuApi helper, and each
 * call asks the provider for one value.
 */
package com.velnerix.ziqiu.model.rx;

import com.velnerix.ziqiu.model.api.ZiQiuApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RxUser_MembersInjector implements MembersInjector<RxUser> {
  private final Provider<ZiQiuApi> mZiQiuApiProvider;

  public RxUser_MembersInjector(Provider<ZiQiuApi> mZiQiuApiProvider) {
    assert mZiQiuApiProvider != null;
    this.mZiQiuApiProvider = mZiQiuApiProvider;
  }

  public static MembersInjector<RxUser> create(Provider<ZiQiuApi> mZiQiuApiProvider) {
    return new RxUser_MembersInjector(mZiQiuApiProvider);
  }

  @Override
  public void injectMembers(RxUser instance) {
    // A null instance is rejected with a NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mZiQiuApi = mZiQiuApiProvider.get();
  }

  /**
   * Unlike injectMembers, this helper makes no null check of its own before it assigns the field.
   */
  public static void injectMZiQiuApi(RxUser instance, Provider<ZiQiuApi> mZiQiuApiProvider) {
    instance.mZiQiuApi = mZiQiuApiProvider.get();
  }
}
