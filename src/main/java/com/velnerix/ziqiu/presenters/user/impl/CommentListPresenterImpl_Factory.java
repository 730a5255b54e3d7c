/*
 * A Dagger Factory that creates a CommentListPresenterImpl from Context, BaseActivity and ZiQiuApi
 * providers, then passes it through the members injector before returning it. Each get call reads
 * all three providers and builds a new presenter. create is a static shortcut for the constructor.
 */
package com.velnerix.ziqiu.presenters.user.impl;

import android.content.Context;

import com.velnerix.ziqiu.model.api.ZiQiuApi;
import com.velnerix.ziqiu.views.core.BaseActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CommentListPresenterImpl_Factory implements Factory<CommentListPresenterImpl> {
  private final MembersInjector<CommentListPresenterImpl> commentListPresenterImplMembersInjector;
  private final Provider<Context> contextProvider;
  /**
   * Supplies the activity whose bindToLifecycle transformer the presenter's requests are composed
   * with.
   */
  private final Provider<BaseActivity> baseActivityProvider;
  private final Provider<ZiQiuApi> ziQiuApiProvider;

  public CommentListPresenterImpl_Factory(
      MembersInjector<CommentListPresenterImpl> commentListPresenterImplMembersInjector, Provider<Context> contextProvider, Provider<BaseActivity> baseActivityProvider, Provider<ZiQiuApi> ziQiuApiProvider) {  
    // These asserts check for null only when the JVM runs with assertions enabled.
    assert commentListPresenterImplMembersInjector != null;
    this.commentListPresenterImplMembersInjector = commentListPresenterImplMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert baseActivityProvider != null;
    this.baseActivityProvider = baseActivityProvider;
    assert ziQiuApiProvider != null;
    this.ziQiuApiProvider = ziQiuApiProvider;
  }

  @Override
  public CommentListPresenterImpl get() {
    // Providers are read in constructor-argument order: context, activity, then API.
    return MembersInjectors.injectMembers(
        commentListPresenterImplMembersInjector, new CommentListPresenterImpl(contextProvider.get(), baseActivityProvider.get(), ziQiuApiProvider.get()));
  }

  public static Factory<CommentListPresenterImpl> create(
      MembersInjector<CommentListPresenterImpl> commentListPresenterImplMembersInjector, Provider<Context> contextProvider, Provider<BaseActivity> baseActivityProvider, Provider<ZiQiuApi> ziQiuApiProvider) {  
    return new CommentListPresenterImpl_Factory(commentListPresenterImplMembersInjector, contextProvider, baseActivityProvider, ziQiuApiProvider);
  }
}
