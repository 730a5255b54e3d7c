/*
 * Supplies UpdateTextActivity's mUpdateTextPresenterImpl field. The provider given to the
 * constructor or to create is kept, and each injectMembers call assigns a new provider.get()
 * result, so repeated injection may replace the presenter. A null instance is rejected with
 * NullPointerException, and the constructor's assert on the provider is checked only when
 * assertions are enabled.
 */
package com.velnerix.ziqiu.views.common.impl;

import com.velnerix.ziqiu.presenters.common.impl.UpdateTextPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateTextActivity_MembersInjector implements MembersInjector<UpdateTextActivity> {
  private final Provider<UpdateTextPresenterImpl> mUpdateTextPresenterImplProvider;

  public UpdateTextActivity_MembersInjector(Provider<UpdateTextPresenterImpl> mUpdateTextPresenterImplProvider) {
    assert mUpdateTextPresenterImplProvider != null;
    this.mUpdateTextPresenterImplProvider = mUpdateTextPresenterImplProvider;
  }

  public static MembersInjector<UpdateTextActivity> create(Provider<UpdateTextPresenterImpl> mUpdateTextPresenterImplProvider) {
    return new UpdateTextActivity_MembersInjector(mUpdateTextPresenterImplProvider);
  }

  @Override
  public void injectMembers(UpdateTextActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mUpdateTextPresenterImpl = mUpdateTextPresenterImplProvider.get();
  }

  /**
   * Static form for a caller that has a provider but no injector instance; it does not check the
   * instance for null.
   */
  public static void injectMUpdateTextPresenterImpl(UpdateTextActivity instance, Provider<UpdateTextPresenterImpl> mUpdateTextPresenterImplProvider) {
    instance.mUpdateTextPresenterImpl = mUpdateTextPresenterImplProvider.get();
  }
}
