/*
 * Fills MessageFragment's mConversationPresenter field, typed MessagePresenterImpl, from a Dagger
 * Provider supplied to the constructor or to create().
 */
package com.velnerix.ziqiu.views.apply.impl;

import com.velnerix.ziqiu.presenters.apply.impl.MessagePresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageFragment_MembersInjector implements MembersInjector<MessageFragment> {
  private final Provider<MessagePresenterImpl> mConversationPresenterProvider;
  
  public MessageFragment_MembersInjector(Provider<MessagePresenterImpl> mConversationPresenterProvider) {  
    // The assert only runs when assertions are enabled, so otherwise a null provider is kept as
    // is.
    assert mConversationPresenterProvider != null;
    this.mConversationPresenterProvider = mConversationPresenterProvider;
  }

  public static MembersInjector<MessageFragment> create(Provider<MessagePresenterImpl> mConversationPresenterProvider) {  
      return new MessageFragment_MembersInjector(mConversationPresenterProvider);
  }

  @Override
  public void injectMembers(MessageFragment instance) {  
    // A null fragment throws NullPointerException before the provider is asked for an instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mConversationPresenter = mConversationPresenterProvider.get();
  }

  /**
   * This static form takes the provider on each call and does not check the fragment for null.
   */
  public static void injectMConversationPresenter(MessageFragment instance, Provider<MessagePresenterImpl> mConversationPresenterProvider) {
    instance.mConversationPresenter = mConversationPresenterProvider.get();
  }
}
