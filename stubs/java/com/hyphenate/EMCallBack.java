// Stand-in for the Hyphenate chat SDK (small working replacement written from this app's callers): result callback.
package com.hyphenate;

public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
