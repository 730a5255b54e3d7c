/*
 * Presenter contract for loading and refreshing the conversation list.
 */
package com.velnerix.ziqiu.presenters.apply;

/**
 * @Description: 会话
 */

public interface IMessagePresenter {


    void loadConversationList();

    void refreshConversation();
}
