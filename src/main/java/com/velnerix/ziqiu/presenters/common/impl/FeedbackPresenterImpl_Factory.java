/*
 * Dagger factory that builds a new FeedbackPresenterImpl on each get call from the context and API
 * providers, then runs it through the members injector before returning it. The static create
 * method wraps the same three dependencies into a factory.
 */
package com.velnerix.ziqiu.presenters.common.impl;

import android.content.Context;

import com.velnerix.ziqiu.model.api.ZiQiuApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FeedbackPresenterImpl_Factory implements Factory<FeedbackPresenterImpl> {
  private final MembersInjector<FeedbackPresenterImpl> feedbackPresenterImplMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<ZiQiuApi> mZiQiuApiProvider;

  public FeedbackPresenterImpl_Factory(
      MembersInjector<FeedbackPresenterImpl> feedbackPresenterImplMembersInjector,
      Provider<Context> contextProvider,
      Provider<ZiQiuApi> mZiQiuApiProvider) {
    // These asserts only run when Java assertions are enabled; otherwise a null argument is stored
    // without error.
    assert feedbackPresenterImplMembersInjector != null;
    this.feedbackPresenterImplMembersInjector = feedbackPresenterImplMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert mZiQiuApiProvider != null;
    this.mZiQiuApiProvider = mZiQiuApiProvider;
  }

  @Override
  public FeedbackPresenterImpl get() {
    // Both providers are asked again on every get call, so whether instances are shared depends on
    // those providers.
    return MembersInjectors.injectMembers(
        feedbackPresenterImplMembersInjector,
        new FeedbackPresenterImpl(contextProvider.get(), mZiQiuApiProvider.get()));
  }

  public static Factory<FeedbackPresenterImpl> create(
      MembersInjector<FeedbackPresenterImpl> feedbackPresenterImplMembersInjector,
      Provider<Context> contextProvider,
      Provider<ZiQiuApi> mZiQiuApiProvider) {
    return new FeedbackPresenterImpl_Factory(
        feedbackPresenterImplMembersInjector, contextProvider, mZiQiuApiProvider);
  }
}
