/*
 * Fills the activity's mCommentListPresenterImpl field from a Provider when the dependency
 * component injects the activity. injectMembers throws a NullPointerException for a null activity
 * and otherwise assigns provider.get() to the field. The static helper assigns the field the same
 * way but skips the null check. Whether activities share one presenter depends on what the
 * provider returns.
 */
package com.velnerix.ziqiu.views.user.impl;

import com.velnerix.ziqiu.presenters.user.impl.CommentListPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentListActivity_MembersInjector implements MembersInjector<CommentListActivity> {
  private final Provider<CommentListPresenterImpl> mCommentListPresenterImplProvider;

  public CommentListActivity_MembersInjector(Provider<CommentListPresenterImpl> mCommentListPresenterImplProvider) {  
    // The assert is checked only when assertions are enabled; otherwise a null provider is stored
    // as is.
    assert mCommentListPresenterImplProvider != null;
    this.mCommentListPresenterImplProvider = mCommentListPresenterImplProvider;
  }

  public static MembersInjector<CommentListActivity> create(Provider<CommentListPresenterImpl> mCommentListPresenterImplProvider) {  
      return new CommentListActivity_MembersInjector(mCommentListPresenterImplProvider);
  }

  @Override
  public void injectMembers(CommentListActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mCommentListPresenterImpl = mCommentListPresenterImplProvider.get();
  }

  public static void injectMCommentListPresenterImpl(CommentListActivity instance, Provider<CommentListPresenterImpl> mCommentListPresenterImplProvider) {  
    instance.mCommentListPresenterImpl = mCommentListPresenterImplProvider.get();
  }

}
