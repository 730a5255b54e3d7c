/*
 * Dagger factory for VisitRecorderPresenterImpl. get() pulls a BaseActivity and a ZiQiuApi from
 * the providers, constructs the presenter, and applies the members injector to it before
 * returning. create is a static shorthand for the constructor.
 */
package com.velnerix.ziqiu.presenters.personal.impl;

import com.velnerix.ziqiu.model.api.ZiQiuApi;
import com.velnerix.ziqiu.views.core.BaseActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class VisitRecorderPresenterImpl_Factory implements Factory<VisitRecorderPresenterImpl> {
  private final MembersInjector<VisitRecorderPresenterImpl> visitRecorderPresenterImplMembersInjector;
  private final Provider<BaseActivity> activityProvider;
  private final Provider<ZiQiuApi> ziQiuApiProvider;

  public VisitRecorderPresenterImpl_Factory(
      MembersInjector<VisitRecorderPresenterImpl> visitRecorderPresenterImplMembersInjector, Provider<BaseActivity> activityProvider, Provider<ZiQiuApi> ziQiuApiProvider) {  
    // Checked only with Java assertions enabled; without them, a null provider fails later in
    // get().
    assert visitRecorderPresenterImplMembersInjector != null;
    this.visitRecorderPresenterImplMembersInjector = visitRecorderPresenterImplMembersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert ziQiuApiProvider != null;
    this.ziQiuApiProvider = ziQiuApiProvider;
  }

  @Override
  public VisitRecorderPresenterImpl get() {  
    // A new presenter is built on every call, with both providers queried each time.
    return MembersInjectors.injectMembers(
        visitRecorderPresenterImplMembersInjector, new VisitRecorderPresenterImpl(activityProvider.get(), ziQiuApiProvider.get()));
  }

  public static Factory<VisitRecorderPresenterImpl> create(
      MembersInjector<VisitRecorderPresenterImpl> visitRecorderPresenterImplMembersInjector, Provider<BaseActivity> activityProvider, Provider<ZiQiuApi> ziQiuApiProvider) {  
    return new VisitRecorderPresenterImpl_Factory(visitRecorderPresenterImplMembersInjector, activityProvider, ziQiuApiProvider);
  }
}
