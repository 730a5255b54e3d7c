// Stand-in for the UpYun upload SDK (small working replacement written from this app's callers): request signing.
package com.upyun.library.listener;

public interface SignatureListener {
    String getSignature(String raw);
}
