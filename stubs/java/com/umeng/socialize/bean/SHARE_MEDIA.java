// Stand-in for the UMeng share SDK (plain stand-in written from this app's callers): share targets.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, QQ, QZONE
}
