/*
 * Dagger MembersInjector that fills JudgeFragment's two presenter fields from the providers it
 * holds, assigning them directly, so those fields must be reachable from this package. create
 * builds an injector, injectMembers sets both fields in one call, and each static inject method
 * sets a single field.
 */
package com.velnerix.ziqiu.views.judge.impl;

import com.velnerix.ziqiu.presenters.judge.impl.JudgePresenterImpl;
import com.velnerix.ziqiu.presenters.user.impl.UserImgPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JudgeFragment_MembersInjector implements MembersInjector<JudgeFragment> {
  private final Provider<JudgePresenterImpl> judgePresenterimplProvider;
  private final Provider<UserImgPresenterImpl> mUserImgPresenterProvider;

  public JudgeFragment_MembersInjector(
      Provider<JudgePresenterImpl> judgePresenterimplProvider,
      Provider<UserImgPresenterImpl> mUserImgPresenterProvider) {
    // Java asserts only run with assertions enabled, so otherwise a null provider is stored and
    // fails later at get().
    assert judgePresenterimplProvider != null;
    this.judgePresenterimplProvider = judgePresenterimplProvider;
    assert mUserImgPresenterProvider != null;
    this.mUserImgPresenterProvider = mUserImgPresenterProvider;
  }

  public static MembersInjector<JudgeFragment> create(
      Provider<JudgePresenterImpl> judgePresenterimplProvider,
      Provider<UserImgPresenterImpl> mUserImgPresenterProvider) {
    return new JudgeFragment_MembersInjector(judgePresenterimplProvider, mUserImgPresenterProvider);
  }

  @Override
  public void injectMembers(JudgeFragment instance) {
    // A null target is rejected before any provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection; whether a fresh or shared presenter comes back depends
    // on the provider.
    instance.judgePresenterimpl = judgePresenterimplProvider.get();
    instance.mUserImgPresenter = mUserImgPresenterProvider.get();
  }

  /**
   * No null check here: the provider's get() still runs, then assigning into a null instance
   * throws NullPointerException.
   */
  public static void injectJudgePresenterimpl(JudgeFragment instance, Provider<JudgePresenterImpl> judgePresenterimplProvider) {
    instance.judgePresenterimpl = judgePresenterimplProvider.get();
  }

  public static void injectMUserImgPresenter(JudgeFragment instance, Provider<UserImgPresenterImpl> mUserImgPresenterProvider) {
    instance.mUserImgPresenter = mUserImgPresenterProvider.get();
  }
}
