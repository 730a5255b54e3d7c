// Stand-in for the UMeng share SDK (plain stand-in written from this app's callers): the share progress dialog slot.
package com.umeng.socialize;

import android.app.Dialog;

public class Config {
    public static Dialog dialog;
}
