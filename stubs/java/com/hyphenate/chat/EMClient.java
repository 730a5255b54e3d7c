// Stand-in for the Hyphenate chat client (small working replacement written from this app's callers): accounts, the login and messages live in one SQLite store on the device, shared by all its users.
package com.hyphenate.chat;

import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.text.TextUtils;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;
import com.hyphenate.util.NetUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMClient {
    private static EMClient sInstance;
    private final List<EMConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();
    private EMChatManager chatManager;
    private SQLiteDatabase db;
    private Context dbOwner;
    private String currentUser;

    public static synchronized EMClient getInstance() {
        if (sInstance == null) {
            sInstance = new EMClient();
        }
        return sInstance;
    }

    private static Context app() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Opened once per application instance (a test host starts a fresh one per test), which from then on tells
     * the connection listeners of the logged-in user when the device loses or regains its network.
     */
    synchronized SQLiteDatabase db() {
        Context app = app();
        if (db == null || app != dbOwner) {
            dbOwner = app;
            chatManager = null;
            db = app.openOrCreateDatabase("em_local.db", Context.MODE_PRIVATE, null);
            db.execSQL("CREATE TABLE IF NOT EXISTS users (name TEXT PRIMARY KEY, pwd TEXT)");
            db.execSQL("CREATE TABLE IF NOT EXISTS session (k TEXT PRIMARY KEY, v TEXT)");
            db.execSQL("CREATE TABLE IF NOT EXISTS msgs (owner TEXT, id TEXT, peer TEXT, sender TEXT, recipient TEXT,"
                    + " time INTEGER, type INTEGER, body TEXT, attrs TEXT, unread INTEGER, delivered INTEGER, PRIMARY KEY (owner, id))");
            Cursor c = db.rawQuery("SELECT v FROM session WHERE k = 'user'", null);
            currentUser = c.moveToFirst() ? c.getString(0) : null;
            c.close();
            app.registerReceiver(new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    for (EMConnectionListener l : connectionListeners) {
                        if (currentUser != null && NetUtils.hasNetwork(context)) {
                            l.onConnected();
                        } else if (currentUser != null) {
                            l.onDisconnected(EMError.NETWORK_ERROR);
                        }
                    }
                }
            }, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
        return db;
    }

    public synchronized EMChatManager chatManager() {
        db();
        if (chatManager == null) {
            chatManager = new EMChatManager(this);
        }
        return chatManager;
    }

    public String getCurrentUser() {
        db();
        return currentUser;
    }

    public boolean isLoggedInBefore() {
        return getCurrentUser() != null;
    }

    /**
     * The first login of a name registers it with this password; later logins must give the same one.
     */
    public void login(String username, String password, EMCallBack callback) {
        // Here the callback and the listeners run before login returns, on the caller's thread,
        // whereas the Hyphenate SDK logs in asynchronously and calls back on a thread of its own.
        if (TextUtils.isEmpty(username)) {
            callback.onError(EMError.INVALID_USER_NAME, "invalid user name");
            return;
        }
        SQLiteDatabase d = db();
        Cursor c = d.rawQuery("SELECT pwd FROM users WHERE name = ?", new String[]{username});
        String saved = c.moveToFirst() ? c.getString(0) : null;
        c.close();
        if (saved == null) {
            ContentValues v = new ContentValues();
            v.put("name", username);
            v.put("pwd", password);
            d.insert("users", null, v);
        } else if (!saved.equals(password)) {
            callback.onError(EMError.USER_AUTHENTICATION_FAILED, "invalid password");
            return;
        }
        setCurrentUser(username);
        chatManager().clear();
        callback.onSuccess();
        for (EMConnectionListener l : connectionListeners) {
            l.onConnected();
        }
        chatManager().deliverPending();
    }

    /**
     * unbindToken is ignored here; in the Hyphenate SDK it decides whether the device's push token
     * is unbound on logout.
     */
    public void logout(boolean unbindToken, EMCallBack callback) {
        setCurrentUser(null);
        chatManager().clear();
        if (callback != null) {
            callback.onSuccess();
        }
    }

    private void setCurrentUser(String user) {
        SQLiteDatabase d = db();
        currentUser = user;
        d.delete("session", "k = 'user'", null);
        if (user != null) {
            ContentValues v = new ContentValues();
            v.put("k", "user");
            v.put("v", user);
            d.insert("session", null, v);
        }
    }

    public void addConnectionListener(EMConnectionListener listener) {
        if (!connectionListeners.contains(listener)) {
            connectionListeners.add(listener);
        }
    }

    public void removeConnectionListener(EMConnectionListener listener) {
        connectionListeners.remove(listener);
    }
}
