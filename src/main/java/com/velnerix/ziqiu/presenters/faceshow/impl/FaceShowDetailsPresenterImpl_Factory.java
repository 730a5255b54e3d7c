/*
 * Builds FaceShowDetailsPresenterImpl instances for Dagger. get() takes a BaseActivity and a
 * ZiQiuApi from their providers and passes them to the constructor, then runs the members injector
 * on the new object before returning it. create() is a static shortcut to the constructor. The
 * constructor asserts that none of the three collaborators is null, and these asserts only take
 * effect when Java assertions are enabled. Each get() call builds a new presenter and asks both
 * providers again, so any reuse or scoping comes from the providers.
 */
package com.velnerix.ziqiu.presenters.faceshow.impl;

import com.velnerix.ziqiu.model.api.ZiQiuApi;
import com.velnerix.ziqiu.views.core.BaseActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FaceShowDetailsPresenterImpl_Factory implements Factory<FaceShowDetailsPresenterImpl> {
  private final MembersInjector<FaceShowDetailsPresenterImpl> faceShowDetailsPresenterImplMembersInjector;
  private final Provider<BaseActivity> mActivityProvider;
  private final Provider<ZiQiuApi> raceServiceProvider;

  public FaceShowDetailsPresenterImpl_Factory(
      MembersInjector<FaceShowDetailsPresenterImpl> faceShowDetailsPresenterImplMembersInjector,
      Provider<BaseActivity> mActivityProvider,
      Provider<ZiQiuApi> raceServiceProvider) {
    assert faceShowDetailsPresenterImplMembersInjector != null;
    this.faceShowDetailsPresenterImplMembersInjector = faceShowDetailsPresenterImplMembersInjector;
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
    assert raceServiceProvider != null;
    this.raceServiceProvider = raceServiceProvider;
  }

  @Override
  public FaceShowDetailsPresenterImpl get() {
    // The constructor runs first, so the activity and api fields are already set when injected
    // members are applied.
    return MembersInjectors.injectMembers(
        faceShowDetailsPresenterImplMembersInjector,
        new FaceShowDetailsPresenterImpl(mActivityProvider.get(), raceServiceProvider.get()));
  }

  public static Factory<FaceShowDetailsPresenterImpl> create(
      MembersInjector<FaceShowDetailsPresenterImpl> faceShowDetailsPresenterImplMembersInjector,
      Provider<BaseActivity> mActivityProvider,
      Provider<ZiQiuApi> raceServiceProvider) {
    return new FaceShowDetailsPresenterImpl_Factory(
        faceShowDetailsPresenterImplMembersInjector, mActivityProvider, raceServiceProvider);
  }
}
