// Stand-in for the Hyphenate chat client (small working replacement written from this app's callers): stores each message once for the sender and once for the recipient, and tells listeners of messages that arrive for the logged-in user.
package com.hyphenate.chat;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.hyphenate.EMMessageListener;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatManager {
    private final EMClient client;
    private final Map<String, EMConversation> conversations = new Hashtable<>();
    private final List<EMMessageListener> messageListeners = new CopyOnWriteArrayList<>();

    EMChatManager(EMClient client) {
        this.client = client;
    }

    public void loadAllConversations() {
        String me = client.getCurrentUser();
        synchronized (conversations) {
            conversations.clear();
            if (me == null) {
                return;
            }
            Cursor c = client.db().rawQuery("SELECT * FROM msgs WHERE owner = ? ORDER BY time", new String[]{me});
            while (c.moveToNext()) {
                EMMessage m = read(c);
                getConversation(c.getString(c.getColumnIndex("peer"))).getAllMessages().add(m);
            }
            c.close();
        }
    }

    public Map<String, EMConversation> getAllConversations() {
        return conversations;
    }

    /**
     * Returns the conversation with this user, creating an empty one when there is none.
     */
    public EMConversation getConversation(String username) {
        // The one-argument lookup in the Hyphenate SDK gives null for a user with no conversation,
        // while this stub always returns one.
        synchronized (conversations) {
            EMConversation conversation = conversations.get(username);
            if (conversation == null) {
                conversation = new EMConversation(username);
                conversations.put(username, conversation);
            }
            return conversation;
        }
    }

    /**
     * This stub writes the message to the store at once and reports nothing back, whereas the
     * Hyphenate SDK sends it asynchronously and reports the outcome through the message's status
     * callback.
     */
    public void sendMessage(EMMessage message) {
        store(message.getFrom(), message.getTo(), message, false);
        if (!message.getTo().equals(message.getFrom())) {
            store(message.getTo(), message.getFrom(), message, true);
        }
        getConversation(message.getTo()).getAllMessages().add(message);
    }

    public void deleteConversation(String username, boolean deleteMessages) {
        EMConversation conversation = conversations.remove(username);
        if (deleteMessages) {
            if (conversation != null) {
                conversation.getAllMessages().clear();
            }
            client.db().delete("msgs", "owner = ? AND peer = ?", new String[]{client.getCurrentUser(), username});
        }
    }

    public void addMessageListener(EMMessageListener listener) {
        if (!messageListeners.contains(listener)) {
            messageListeners.add(listener);
        }
    }

    public void removeMessageListener(EMMessageListener listener) {
        messageListeners.remove(listener);
    }

    void clear() {
        conversations.clear();
    }

    void removeMessage(String peer, String msgId) {
        client.db().delete("msgs", "owner = ? AND peer = ? AND id = ?", new String[]{client.getCurrentUser(), peer, msgId});
    }

    void markRead(String peer) {
        ContentValues v = new ContentValues();
        v.put("unread", 0);
        client.db().update("msgs", v, "owner = ? AND peer = ?", new String[]{client.getCurrentUser(), peer});
    }

    /**
     * Hands the messages that reached the logged-in user since they were last told to the listeners, and to the
     * loaded conversations.
     */
    void deliverPending() {
        String me = client.getCurrentUser();
        List<EMMessage> list = new ArrayList<>();
        Cursor c = client.db().rawQuery("SELECT * FROM msgs WHERE owner = ? AND delivered = 0 ORDER BY time", new String[]{me});
        while (c.moveToNext()) {
            EMMessage m = read(c);
            list.add(m);
            List<EMMessage> msgs = getConversation(m.getFrom()).getAllMessages();
            boolean known = false;
            for (EMMessage old : msgs) {
                known |= old.getMsgId().equals(m.getMsgId());
            }
            if (!known) {
                msgs.add(m);
            }
        }
        c.close();
        if (list.isEmpty()) {
            return;
        }
        ContentValues v = new ContentValues();
        v.put("delivered", 1);
        client.db().update("msgs", v, "owner = ?", new String[]{me});
        for (EMMessageListener l : messageListeners) {
            l.onMessageReceived(list);
        }
    }

    private void store(String owner, String peer, EMMessage m, boolean incoming) {
        ContentValues v = new ContentValues();
        v.put("owner", owner);
        v.put("id", m.getMsgId());
        v.put("peer", peer);
        v.put("sender", m.getFrom());
        v.put("recipient", m.getTo());
        v.put("time", m.getMsgTime());
        v.put("type", m.getType().ordinal());
        v.put("body", m.getBody().getMessage());
        v.put("attrs", m.attrs.toString());
        v.put("unread", incoming ? 1 : 0);
        v.put("delivered", incoming ? 0 : 1);
        client.db().insertWithOnConflict("msgs", null, v, SQLiteDatabase.CONFLICT_REPLACE);
    }

    private static EMMessage read(Cursor c) {
        EMMessage m = new EMMessage(c.getString(c.getColumnIndex("id")), c.getString(c.getColumnIndex("sender")),
                c.getString(c.getColumnIndex("recipient")), c.getLong(c.getColumnIndex("time")),
                EMMessage.Type.values()[c.getInt(c.getColumnIndex("type"))], c.getString(c.getColumnIndex("body")),
                c.getString(c.getColumnIndex("attrs")));
        m.unread = c.getInt(c.getColumnIndex("unread")) == 1;
        return m;
    }
}
