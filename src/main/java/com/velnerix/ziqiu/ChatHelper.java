/*
 * Keeps one lazily created ChatHelper that joins the process-wide EMClient with a ChatModel, which
 * init builds from a Context. Login state and logout go straight to EMClient, while the user name
 * and contacts go through the model. So init must run before any call that reads the model.
 */
package com.velnerix.ziqiu;

import android.content.Context;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.velnerix.ziqiu.bean.entities.Contact;
import com.velnerix.ziqiu.model.ChatModel;

import java.util.List;
import java.util.Map;

/**
 * Process-wide access to the chat client and the local chat model (contacts, settings, user name).
 */
public class ChatHelper {

    /**
     * Created on the first getInstance call; the static synchronized getter keeps two threads from
     * each building their own.
     */
    private static ChatHelper instance;
    /**
     * Null until init runs; every contact and user-name method reads it.
     */
    private ChatModel model;
    private String username;

    public static synchronized ChatHelper getInstance() {
        if (instance == null) {
            instance = new ChatHelper();
        }
        return instance;
    }

    public void init(Context context) {
        model = new ChatModel(context);
    }

    public ChatModel getModel() {
        return model;
    }

    public void setCurrentUserName(String username) {
        this.username = username;
        model.setCurrentUserName(username);
    }

    /**
     * Returns the cached name, loading it from the model only while the field is still null; once
     * cached it is not re-read, so setCurrentUserName is what changes it.
     */
    public String getCurrentUsernName() {
        if (username == null) {
            username = model.getCurrentUserName();
        }
        return username;
    }

    public boolean isLoggedIn() {
        return EMClient.getInstance().isLoggedInBefore();
    }

    public void logout(boolean unbindDeviceToken, EMCallBack callback) {
        EMClient.getInstance().logout(unbindDeviceToken, callback);
    }

    public Map<String, Contact> getContactList() {
        return model.getContactList();
    }

    public void saveContact(Contact contact) {
        model.saveContact(contact);
    }

    public void saveContacts(List<Contact> contacts) {
        model.saveContactList(contacts);
    }
}
