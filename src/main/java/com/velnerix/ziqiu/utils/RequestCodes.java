/*
 * Holds integer request codes for activity launches, so a result handler can tell which screen
 * started the request. Values are not in declaration order: they run 1–9 and 16–24 across the
 * groups. Check every constant here before choosing a number for a new code, so it does not reuse
 * one a handler already switches on.
 */
package com.velnerix.ziqiu.utils;

public class RequestCodes {

    public static final int FACELIBRARY2FILTRATE=1;//从人脸库页面到筛选页面的requestCode

    public static final int PERSONAL2USERCENTER=2;//从个人页到用户中心的requestCode
    public static final int PERSONAL2BEAUTIFULPART=3;//从个人页到颜值部位的requestCode

    /**
     * 从用户中心到修改名字，签名等代码
     */
    public static final int USERCENTER2UPDATETEXT1=7;
    public static final int USERCENTER2UPDATETEXT2=8;
    public static final int USERCENTER2UPDATETEXT3=9;
    public static final int USERCENTER2UPDATETEXT4=16;
    public static final int USERCENTER2UPDATETEXT5=17;
    public static final int USERCENTER2UPDATETEXT6=18;
    public static final int USERCENTER2UPDATETEXT7=22;

    /**
     * 到详情页的跳转
     */
    public static final int FACESHOWFRAGMENT2DETAILS=19;
    public static final int DYNAMIC2DETAILS=23;
    /**
     * 账号安全页到绑定支付宝页
     */
    public static final int ACCOUTSECURITY2BINDALIPAY=21;
    public static final int TOPUORECORD2BINDALIPAY=24;
    /**
     * 设置页到账号安全页面
     */
    public static final int SETTING2ACCOUNTSECURITY=20;

    public static final int ABOUT2UPDATETEXT1=4;
    public static final int ABOUT2UPDATETEXT2=5;
    public static final int ABOUT2UPDATETEXT3=6;
    public static final int ABOUTSCHOOL=7;

}
