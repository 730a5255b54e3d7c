// Stand-in for the Alipay SDK (plain stand-in written from this app's callers): billing can't be had, so payments answer unpaid.
// Only in paid mode (set by tests) does a payment succeed: as the provider would, it tells the order string's
// notify_url that order out_trade_no was paid, then answers 9000.
package com.alipay.sdk.app;

import android.app.Activity;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

public class PayTask {
    /** Only tests set this, to have payments answer paid. */
    public static boolean paid = false;

    public PayTask(Activity activity) {
    }

    public String pay(String orderInfo, boolean showPayLoading) {
        if (!paid) {
            return "resultStatus={6001};memo={用户取消};result={}";
        }
        try {
            Map<String, String> order = new HashMap<>();
            for (String pair : orderInfo.split("&")) {
                order.put(pair.substring(0, pair.indexOf('=')), URLDecoder.decode(pair.substring(pair.indexOf('=') + 1), "UTF-8"));
            }
            HttpURLConnection c = (HttpURLConnection) new URL(order.get("notify_url")).openConnection();
            c.setDoOutput(true);
            OutputStream out = c.getOutputStream();
            out.write(("trade_status=TRADE_SUCCESS&out_trade_no=" + order.get("out_trade_no")).getBytes("UTF-8"));
            out.close();
            c.getInputStream().close();
            return "resultStatus={9000};memo={};result={out_trade_no=" + order.get("out_trade_no") + "}";
        } catch (Exception e) {
            return "resultStatus={4000};memo={" + e + "};result={}";
        }
    }
}
