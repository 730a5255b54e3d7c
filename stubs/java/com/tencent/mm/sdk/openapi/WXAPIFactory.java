// Stand-in for the WeChat SDK (plain stand-in written from this app's callers): the WeChat app can't be had, so a sign-in request is answered the way it would: the app's <package>.wxapi.WXEntryActivity is started with an authorisation (code: the WeChat account signed in on this device, kept in its preferences, a dot, then time and a random number; state and transaction echoed).
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelmsg.SendAuth;

import java.util.Random;

public class WXAPIFactory {
    private static final String TYPE = "_wxapi_command_type";

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        final Context app = context.getApplicationContext();
        return new IWXAPI() {
            @Override
            public boolean registerApp(String appId) {
                return true;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                if (!(req instanceof SendAuth.Req)) {
                    return false;
                }
                SharedPreferences wx = app.getSharedPreferences("wechat", Context.MODE_PRIVATE);
                if (!wx.contains("account")) {
                    wx.edit().putString("account", "wx" + Long.toHexString(new Random().nextLong())).apply();
                }
                String code = wx.getString("account", null) + "." + Long.toHexString(System.currentTimeMillis()) + Integer.toHexString(new Random().nextInt());
                app.startActivity(new Intent().setClassName(app, app.getPackageName() + ".wxapi.WXEntryActivity")
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra(TYPE, req.getType())
                        .putExtra("_wxapi_baseresp_errcode", 0)
                        .putExtra("_wxapi_baseresp_transaction", req.transaction)
                        .putExtra("_wxapi_sendauth_resp_token", code)
                        .putExtra("_wxapi_sendauth_resp_state", ((SendAuth.Req) req).state));
                return true;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                if (intent == null || intent.getIntExtra(TYPE, 0) != 1) {
                    return false;
                }
                SendAuth.Resp resp = new SendAuth.Resp();
                resp.errCode = intent.getIntExtra("_wxapi_baseresp_errcode", 0);
                resp.transaction = intent.getStringExtra("_wxapi_baseresp_transaction");
                resp.code = intent.getStringExtra("_wxapi_sendauth_resp_token");
                resp.state = intent.getStringExtra("_wxapi_sendauth_resp_state");
                handler.onResp(resp);
                return true;
            }
        };
    }
}
