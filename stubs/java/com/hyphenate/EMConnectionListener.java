// Stand-in for the Hyphenate chat SDK (small working replacement written from this app's callers): connection events.
package com.hyphenate;

public interface EMConnectionListener {
    void onConnected();

    void onDisconnected(int errorCode);
}
