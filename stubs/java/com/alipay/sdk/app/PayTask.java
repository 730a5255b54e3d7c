// Stand-in for the Alipay SDK (plain stand-in written from this app's callers): billing can't be had, so every payment answers unpaid.
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {
    /** Only tests set this, to have payments answer paid. */
    public static boolean paid = false;

    public PayTask(Activity activity) {
    }

    public String pay(String orderInfo, boolean showPayLoading) {
        return paid ? "resultStatus={9000};memo={};result={}" : "resultStatus={6001};memo={用户取消};result={}";
    }
}
