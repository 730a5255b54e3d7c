// Stand-in for the UMeng analytics SDK (plain stand-in written from this app's callers): there is no analytics service, so page events are dropped.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
