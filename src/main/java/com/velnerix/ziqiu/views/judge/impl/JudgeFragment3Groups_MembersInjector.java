/*
 * Fills a JudgeFragment3Groups instance's judge presenter and user image presenter fields from two
 * Providers. The constructor, or create, checks and stores the providers. injectMembers then calls
 * get on each provider for every injection. The two static methods each set one field from a
 * provider that is passed in, rather than from the stored ones.
 */
package com.velnerix.ziqiu.views.judge.impl;

import com.velnerix.ziqiu.presenters.judge.impl.JudgePresenterImpl;
import com.velnerix.ziqiu.presenters.user.impl.UserImgPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JudgeFragment3Groups_MembersInjector implements MembersInjector<JudgeFragment3Groups> {
  private final Provider<JudgePresenterImpl> judgePresenterimplProvider;

  private final Provider<UserImgPresenterImpl> mUserImgPresenterProvider;

  public JudgeFragment3Groups_MembersInjector(Provider<JudgePresenterImpl> judgePresenterimplProvider, Provider<UserImgPresenterImpl> mUserImgPresenterProvider) {  
    // These asserts run only when assertions are enabled; otherwise a null provider is stored and
    // fails with a NullPointerException at get.
    assert judgePresenterimplProvider != null;
    this.judgePresenterimplProvider = judgePresenterimplProvider;
    assert mUserImgPresenterProvider != null;
    this.mUserImgPresenterProvider = mUserImgPresenterProvider;
  }

  public static MembersInjector<JudgeFragment3Groups> create(Provider<JudgePresenterImpl> judgePresenterimplProvider, Provider<UserImgPresenterImpl> mUserImgPresenterProvider) {  
      return new JudgeFragment3Groups_MembersInjector(judgePresenterimplProvider, mUserImgPresenterProvider);
  }

  @Override
  public void injectMembers(JudgeFragment3Groups instance) {  
    // A null instance is rejected before either provider is called, so no presenter is obtained
    // for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the providers anew, so whether separate fragments share a presenter depends
    // on what the provider returns.
    instance.judgePresenterimpl = judgePresenterimplProvider.get();
    instance.mUserImgPresenter = mUserImgPresenterProvider.get();
  }

  /**
   * Unlike injectMembers, this method does not check instance for null, so a null instance fails
   * on the field write.
   */
  public static void injectJudgePresenterimpl(JudgeFragment3Groups instance, Provider<JudgePresenterImpl> judgePresenterimplProvider) {  
    instance.judgePresenterimpl = judgePresenterimplProvider.get();
  }

  public static void injectMUserImgPresenter(JudgeFragment3Groups instance, Provider<UserImgPresenterImpl> mUserImgPresenterProvider) {  
    instance.mUserImgPresenter = mUserImgPresenterProvider.get();
  }
}
