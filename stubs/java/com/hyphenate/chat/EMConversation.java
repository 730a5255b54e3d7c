// Stand-in for the Hyphenate chat SDK (small working replacement written from this app's callers): the messages the logged-in user exchanged with one other user.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class EMConversation {
    private final String username;
    private final List<EMMessage> messages = new ArrayList<>();

    EMConversation(String username) {
        this.username = username;
    }

    public String conversationId() {
        return username;
    }

    public List<EMMessage> getAllMessages() {
        return messages;
    }

    public EMMessage getLastMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    public int getUnreadMsgCount() {
        int count = 0;
        for (EMMessage m : messages) {
            if (m.unread) {
                count++;
            }
        }
        return count;
    }

    public void markAllMessagesAsRead() {
        for (EMMessage m : messages) {
            m.unread = false;
        }
        EMClient.getInstance().chatManager().markRead(username);
    }

    public void removeMessage(String msgId) {
        for (Iterator<EMMessage> it = messages.iterator(); it.hasNext(); ) {
            if (it.next().getMsgId().equals(msgId)) {
                it.remove();
            }
        }
        EMClient.getInstance().chatManager().removeMessage(username, msgId);
    }
}
