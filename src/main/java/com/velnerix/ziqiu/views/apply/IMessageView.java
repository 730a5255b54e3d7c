/*
 * View callbacks for the conversation list: refreshing conversations from the chat SDK, reacting
 * to connection and conflict changes, and showing fan information.
 */
package com.velnerix.ziqiu.views.apply;

import com.hyphenate.chat.EMConversation;
import com.velnerix.ziqiu.bean.entities.Fans;
import com.velnerix.ziqiu.views.IView;

import java.util.List;

public interface IMessageView extends IView {

    void refreshConversation(List<EMConversation> list);

    void onConnectionDisconnected();

    void onConnectionConnected();

    void setConflict(boolean isConflict);

    void initFansInfo(Fans data);
}
