// Stand-in for the UMeng share SDK (plain stand-in written from this app's callers): an image to share, by URL.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    public UMImage(Context context, String url) {
    }
}
