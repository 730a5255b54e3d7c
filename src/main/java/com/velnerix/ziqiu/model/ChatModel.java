/*
 * Keeps chat-side local data for the current user. That data is the contact table behind
 * ContactDao, the current user name and sync flags in LocalStorageUtils, and four notification
 * switches read through a per-instance cache. Every method depends on the application context and
 * DAO that the constructor stores. saveContactList merges each incoming contact into the table by
 * hxid, and getContactList reads back only followed rows, keyed by nickname. Each notification
 * setter writes storage and the cache together, so a later getter returns the new value without
 * reading storage.
 */
package com.velnerix.ziqiu.model;

import android.content.Context;

import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.velnerix.ziqiu.bean.dto.ContactDao;
import com.velnerix.ziqiu.bean.entities.Contact;
import com.velnerix.ziqiu.dbutils.Session;
import com.velnerix.ziqiu.model.rx.RxContact;
import com.velnerix.ziqiu.utils.LocalStorageUtils;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

public class ChatModel {

    protected Context context = null;
    private ContactDao contactDao;

    public ChatModel(Context ctx) {
        // Only the application context is kept, so holding this model does not keep a passed
        // Activity or other short-lived Context alive.
        context = ctx.getApplicationContext();
        contactDao = Session.getInstance(context).getContactDao();
    }

    public void setCurrentUserName(String username) {
        LocalStorageUtils.setCurrentUserName(context, username);
    }

    public String getCurrentUserName() {
        return LocalStorageUtils.getCurrentUsername(context);
    }

    /**
     * 保存好友list
     */
    public boolean saveContactList(List<Contact> contactList) {
        // Contacts are merged one at a time through saveContact. The map from the later
        // getContactList call is not used here, and true is returned whatever each save did.
        for (Contact contact : contactList) {
            saveContact(contact);
        }
        getContactList();
        return true;
    }

    public void saveContact(Contact contact) {
        // Existing rows are matched by hxid. When one is found, six fields are copied onto the
        // stored object and it is updated, so its other columns keep their stored values.
        // Otherwise the incoming object itself is inserted.
        Contact newContact = new RxContact(context).getContactByHxId(contact.getHxid());
        if (newContact != null) {
            newContact.setHxid(contact.getHxid());
            newContact.setAvatorUrl(contact.avatorUrl);
            newContact.setNickName(contact.getNickName());
            newContact.setIsFollow(contact.isFollow);
            newContact.setAge(contact.getAge());
            newContact.setSex(contact.getSex());
            contactDao.update(newContact);
        } else {
            contactDao.insert(contact);
        }
    }

    /**
     * 删除联系人表
     */
    public void deleteContact() {
        // Removes every row, followed or not.
        contactDao.deleteAll();
    }

    /**
     * 获取好友list
     */
    public Map<String, Contact> getContactList() {
        Map<String, Contact> contacts = new Hashtable<String, Contact>();
        // Only rows whose IsFollow column equals 1 are read. A null or empty result returns an
        // empty map.
        List<Contact> list = contactDao.queryBuilder().where(ContactDao.Properties.IsFollow.eq(1)).list();
        if (list == null || list.size() == 0)
            return contacts;
        for (Contact contact : list) {
            // The nickname is both the map key and the nick. It must be non-null, since equals is
            // called on it and Hashtable rejects null keys. When two contacts share a nickname,
            // only the later one stays in the map.
            String username = contact.getNickName();
            contact.setNick(username);
            // The account named admin gets an empty initial letter instead of the one
            // EaseCommonUtils derives.
            if (username.equals("admin")) {
                contact.setInitialLetter("");
            } else {
                EaseCommonUtils.setUserInitialLetter(contact);
            }
            contacts.put(username, contact);
        }
        return contacts;
    }

    /**
     * 设置消息通知方式
     */
    public void setSettingMsgNotification(boolean paramBoolean) {
        // Storage and cache are written together so the cached getter never returns a stale value
        // from this instance.
        LocalStorageUtils.setSettingMsgNotification(context, paramBoolean);
        valueCache.put(Key.VibrateAndPlayToneOn, paramBoolean);
    }

    public boolean getSettingMsgNotification() {
        // The cache is checked first. On a miss the stored value is read once and cached. A null
        // or true value reports true.
        Object val = valueCache.get(Key.VibrateAndPlayToneOn);

        if (val == null) {
            val = LocalStorageUtils.getSettingMsgNotification(context);
            valueCache.put(Key.VibrateAndPlayToneOn, val);
        }

        return (val == null || ((Boolean) val).booleanValue()) ? true : false;
    }

    public void setSettingMsgSound(boolean paramBoolean) {
        LocalStorageUtils.setSettingMsgSound(context, paramBoolean);
        valueCache.put(Key.PlayToneOn, paramBoolean);
    }

    public boolean getSettingMsgSound() {
        // Same cache-then-storage lookup as getSettingMsgNotification, keyed by PlayToneOn, with
        // null also reported as true.
        Object val = valueCache.get(Key.PlayToneOn);

        if (val == null) {
            val = LocalStorageUtils.getSettingMsgSound(context);
            valueCache.put(Key.PlayToneOn, val);
        }

        return (val == null || ((Boolean) val).booleanValue()) ? true : false;
    }

    public void setSettingMsgVibrate(boolean paramBoolean) {
        LocalStorageUtils.setSettingMsgVibrate(context, paramBoolean);
        valueCache.put(Key.VibrateOn, paramBoolean);
    }

    public boolean getSettingMsgVibrate() {
        // Same lookup, keyed by VibrateOn.
        Object val = valueCache.get(Key.VibrateOn);

        if (val == null) {
            val = LocalStorageUtils.getSettingMsgVibrate(context);
            valueCache.put(Key.VibrateOn, val);
        }

        return (val == null || ((Boolean) val).booleanValue()) ? true : false;
    }

    public void setJudgeSound(boolean paramBoolean) {
        LocalStorageUtils.setJudgeSound(context, paramBoolean);
        valueCache.put(Key.JudgeSound, paramBoolean);
    }

    public boolean getJudgeSound() {
        // Same lookup, keyed by JudgeSound.
        Object val = valueCache.get(Key.JudgeSound);
        if (val == null) {
            val = LocalStorageUtils.getJudgeSound(context);
            valueCache.put(Key.JudgeSound, val);
        }
        return (val == null || ((Boolean) val).booleanValue()) ? true : false;
    }

    // setting and cache

    public void setBlacklistSynced(boolean synced) {
        // The sync flags bypass valueCache and go to LocalStorageUtils on every call.
        LocalStorageUtils.setBlacklistSynced(context, synced);
    }

    public boolean isBacklistSynced() {
        return LocalStorageUtils.isBacklistSynced(context);
    }

    public void setContactSynced(boolean synced) {
        LocalStorageUtils.setContactSynced(context, synced);
    }

    public boolean isContactSynced() {
        return LocalStorageUtils.isContactSynced(context);
    }

    /**
     * Keys for valueCache; the getters and setters here use four of them.
     */
    enum Key {
        VibrateAndPlayToneOn, VibrateOn, PlayToneOn, JudgeSound, SpakerOn, DisabledGroups, DisabledIds
    }

    /**
     * The cache lives per instance and is a plain HashMap. Two ChatModel objects keep separate
     * caches, and a setter on one does not change a value already cached by the other.
     */
    protected Map<Key, Object> valueCache = new HashMap<Key, Object>();
}
