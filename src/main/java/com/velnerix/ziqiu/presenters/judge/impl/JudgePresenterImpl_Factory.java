/*
 * Builds JudgePresenterImpl instances for dependency injection. It holds one provider per
 * constructor argument plus a members injector. Each get() pulls a context, activity, API client
 * and RxPKUsers from those providers, constructs a new presenter with them, then runs field
 * injection on it before returning it. The static create method wires the providers in.
 */
package com.velnerix.ziqiu.presenters.judge.impl;

import android.content.Context;

import com.velnerix.ziqiu.model.api.ZiQiuApi;
import com.velnerix.ziqiu.model.rx.RxPKUsers;
import com.velnerix.ziqiu.views.core.BaseActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class JudgePresenterImpl_Factory implements Factory<JudgePresenterImpl> {
  private final MembersInjector<JudgePresenterImpl> judgePresenterImplMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<BaseActivity> activityProvider;

  private final Provider<ZiQiuApi> ziQiuApiProvider;

  private final Provider<RxPKUsers> rxPKUsersProvider;

  /**
   * Stores the injector and the four providers. The asserts reject nulls only when Java assertions
   * are enabled; otherwise a null is kept and fails only when get() calls it.
   */
  public JudgePresenterImpl_Factory(
      MembersInjector<JudgePresenterImpl> judgePresenterImplMembersInjector,
      Provider<Context> contextProvider,
      Provider<BaseActivity> activityProvider,
      Provider<ZiQiuApi> ziQiuApiProvider,
      Provider<RxPKUsers> rxPKUsersProvider) {
    assert judgePresenterImplMembersInjector != null;
    this.judgePresenterImplMembersInjector = judgePresenterImplMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert ziQiuApiProvider != null;
    this.ziQiuApiProvider = ziQiuApiProvider;
    assert rxPKUsersProvider != null;
    this.rxPKUsersProvider = rxPKUsersProvider;
  }

  @Override
  public JudgePresenterImpl get() {
    // Constructor arguments come from the providers first and member injection runs afterwards, so
    // injected fields are still unset while the presenter's constructor body runs.
    return MembersInjectors.injectMembers(
        judgePresenterImplMembersInjector,
        new JudgePresenterImpl(
            contextProvider.get(),
            activityProvider.get(),
            ziQiuApiProvider.get(),
            rxPKUsersProvider.get()));
  }

  public static Factory<JudgePresenterImpl> create(
      MembersInjector<JudgePresenterImpl> judgePresenterImplMembersInjector,
      Provider<Context> contextProvider,
      Provider<BaseActivity> activityProvider,
      Provider<ZiQiuApi> ziQiuApiProvider,
      Provider<RxPKUsers> rxPKUsersProvider) {
    return new JudgePresenterImpl_Factory(
        judgePresenterImplMembersInjector,
        contextProvider,
        activityProvider,
        ziQiuApiProvider,
        rxPKUsersProvider);
  }
}
