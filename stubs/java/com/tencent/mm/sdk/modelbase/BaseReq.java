// Stand-in for the WeChat SDK (plain stand-in written from this app's callers): a request to the WeChat app.
package com.tencent.mm.sdk.modelbase;

public abstract class BaseReq {
    public String transaction;

    public abstract int getType();
}
