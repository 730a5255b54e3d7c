// Stand-in for the UpYun upload SDK (small working replacement written from this app's callers): upload progress.
package com.upyun.library.listener;

public interface UpProgressListener {
    void onRequestProgress(long bytesWrite, long contentLength);
}
