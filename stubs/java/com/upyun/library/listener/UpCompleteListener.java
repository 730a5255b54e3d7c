// Stand-in for the UpYun upload SDK (small working replacement written from this app's callers): upload result.
package com.upyun.library.listener;

public interface UpCompleteListener {
    void onComplete(boolean isSuccess, String result);
}
