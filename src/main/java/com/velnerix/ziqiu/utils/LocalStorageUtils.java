/*
 * Keeps the app's persistent flags and values in preferences through PrefUtils under fixed string
 * keys. These cover first-launch and introduction flags, the time use began, message notification,
 * sound and vibrate switches, chat user and sync flags, the private token, the JPush alias flag,
 * unread counts, the last login date and a sign-dialog flag. init passes the "ziqiu.pre" name to
 * PrefUtils.setDefaultName, and the other methods pass only a key. isFirstTime and
 * notGotoIntroduce each flip their flag on the first call, and either one records the start-of-use
 * time if it is still unset.
 */
package com.velnerix.ziqiu.utils;

import android.content.Context;

import com.broil.support.utils.PrefUtils;

public class LocalStorageUtils {
    private static final String PREFERENCES_NAME="ziqiu.pre";
    private static final String FIRST_TIME="first_time";
    private static final String INTRODUCE="introduce";
    private static final String START_USAGE_TIME="start_usage_time";
    private static final String HX_SETTING_MESSAGE_VIBRATE = "hx_setting_message_vibrate";
    private static final String HX_SETTING_MESSAGE_SOUND = "hx_setting_message_sound";
    private static final String HX_SETTING_NOTIFICATION = "hx_setting_notification";
    private static final String JUDGE_SOUND = "judge_sound";
    private static final String HX_CURRENTUSER_USERNAME = "HX_CURRENTUSER_USERNAME";
    private static final String HX_CURRENTUSER_NICK = "HX_CURRENTUSER_NICK";
    private static final String HX_CURRENTUSER_AVATAR = "HX_CURRENTUSER_AVATAR";
    private static final String HX_SETTING_BALCKLIST_SYNCED = "HX_SETTING_BALCKLIST_SYNCED";
    private static final String HX_SETTING_CONTACT_SYNCED = "HX_SETTING_CONTACT_SYNCED";
    private static final String PRIVATE_TOKEN = "private_token";
    private static final String JPUSH_SETTING_ALIAS = "jpush_set_alias";
    private static final String MSG_UNREAD_FOLLOWERS = "msg_unread_followers";
    private static final String MSG_UNREAD_FRIENDS = "msg_unread_friends";
    private static final String SETTING_STATUS_BAR_TRANSLATION = "setting_status_bar_translation";
    private static final String LAST_LOGIN_DATE="last_login_date";
    private static final String SHOW_SIGN_DIALOG="show_sign_dialog";
    // 默认关闭透明状态栏
    private static final boolean SETTING_STATUS_BAR_TRANSLATION_DEFAULT = false;
    /**
     * The key carries a version string, so switching to a new key makes existing installs read the
     * default false again and show the introduction once more.
     */
    private static final String INTRODUCE_1_0_0="introduce 1.0.0";
    private static final boolean INTRODUCE_DEFAULT=false;
    //默认以第一次开启时间进行计算
    private static final long START_USAGE_TIME_DEFAULT=0;
    private static final boolean FIRST_TIME_DEFAULT=true;

    public static void init(){
        PrefUtils.setDefaultName(PREFERENCES_NAME);
    }

    /**
     * 判断是否是第一次进入
     */
    public static boolean isFirstTime(Context mContext){
        // Returns true only until the first call has stored false; for example, the first call
        // returns true and writes false, and every later call returns false.
        boolean isFirst = PrefUtils.getBoolean(mContext, FIRST_TIME, FIRST_TIME_DEFAULT);
        long apptime=getStartUsageTime(mContext.getApplicationContext());

        if(isFirst){
            PrefUtils.putBoolean(mContext,FIRST_TIME,false);
            // Both branches fill in the start time when it is still 0, so whichever of the two
            // launch checks runs first records it, and later calls leave it unchanged.
            if(apptime==START_USAGE_TIME_DEFAULT){
                PrefUtils.putLong(mContext, START_USAGE_TIME, System.currentTimeMillis());
            }
        }else{
            if(apptime==START_USAGE_TIME_DEFAULT){
                PrefUtils.putLong(mContext, START_USAGE_TIME, System.currentTimeMillis());
            }

        }
        return isFirst;
    }

    /**
     * 是否已进入了introduce
     */
    public static boolean notGotoIntroduce(Context mContext){
        // Returns the value read before writing true, so the first call gives false and later
        // calls give true, meaning true signals the introduction was already shown.
        boolean isGoto = PrefUtils.getBoolean(mContext, INTRODUCE_1_0_0, INTRODUCE_DEFAULT);
        long apptime=getStartUsageTime(mContext);

        if(!isGoto){
            PrefUtils.putBoolean(mContext,INTRODUCE_1_0_0,true);
            if(apptime==START_USAGE_TIME_DEFAULT){
                PrefUtils.putLong(mContext, START_USAGE_TIME, System.currentTimeMillis());
            }
        }else{
            if(apptime==START_USAGE_TIME_DEFAULT){
                PrefUtils.putLong(mContext, START_USAGE_TIME, System.currentTimeMillis());
            }

        }
        return isGoto;
    }
    /**
     * 获取应用启动时间
     */
    public static Long getStartUsageTime(Context mContext){
        // The boxed Long is unboxed at the callers' long variables, so their == checks against 0
        // compare values.
        return PrefUtils.getLong(mContext, START_USAGE_TIME, START_USAGE_TIME_DEFAULT);
    }

    // 判断不能为null
    private static void checkNotNull(Object s) {
        // Fails fast with a NullPointerException carrying a fixed message.
        if (s == null)
            throw new NullPointerException("不能是null");
    }

    /**
     * 获取设置的透明状态栏信息，默认关闭
     */
    public static boolean getStatusBarTranslation(Context context) {
        return PrefUtils.getBoolean(context,SETTING_STATUS_BAR_TRANSLATION, SETTING_STATUS_BAR_TRANSLATION_DEFAULT);
    }


    /**
     * 设置透明状态栏
     */
    public static void setStatusBarTranslation(Context context,boolean isTranslation) {
        PrefUtils.putBoolean(context,SETTING_STATUS_BAR_TRANSLATION, isTranslation);

    }

    /**
     * 设置消息提示
     */
    public static void setSettingMsgNotification(Context context,boolean paramBoolean) {
        PrefUtils.putBoolean(context,HX_SETTING_NOTIFICATION, paramBoolean);
    }

    public static boolean getSettingMsgNotification(Context context) {

        // Notification, sound, vibrate and judge-sound switches all read as true until set, so
        // these features start enabled.
        return  PrefUtils.getBoolean(context,HX_SETTING_NOTIFICATION, true);

    }

    /**
     * 设置声音prefs
     */
    public static void setSettingMsgSound(Context context,boolean paramBoolean) {

        PrefUtils.putBoolean(context,HX_SETTING_MESSAGE_SOUND, paramBoolean);

    }

    public static boolean getSettingMsgSound(Context context) {
        return PrefUtils.getBoolean(context,HX_SETTING_MESSAGE_SOUND, true);

    }

    /**
     * 设置震动prefs
     */
    public static void setSettingMsgVibrate(Context context,boolean paramBoolean) {
        PrefUtils.putBoolean(context,HX_SETTING_MESSAGE_VIBRATE, paramBoolean);
    }

    public static boolean getSettingMsgVibrate(Context context) {

        return PrefUtils.getBoolean(context,HX_SETTING_MESSAGE_VIBRATE, true);

    }


    public static void setJudgeSound(Context context, boolean paramBoolean) {
        PrefUtils.putBoolean(context, JUDGE_SOUND, paramBoolean);
    }

    public static boolean getJudgeSound(Context context) {
        return PrefUtils.getBoolean(context,JUDGE_SOUND, true);
    }

    //设置当前用户建值对
    public static void setCurrentUserName(Context context,String username){
        PrefUtils.putString(context,HX_CURRENTUSER_USERNAME, username);
    }
    //获取用户键值对
    public static String getCurrentUsername(Context context){
        // No default is passed here, so what an unset username returns is decided by PrefUtils.
        return PrefUtils.getString(context,HX_CURRENTUSER_USERNAME);
    }
    //设置blacklist键值对
    public static void setBlacklistSynced(Context context,boolean synced){
        PrefUtils.putBoolean(context,HX_SETTING_BALCKLIST_SYNCED, synced);
    }
    //获取blacklist键值对
    public static boolean isBacklistSynced(Context context){
        // Blacklist and contact sync flags read as false until set, so an unsynced state is
        // assumed by default.
        return  PrefUtils.getBoolean(context,HX_SETTING_BALCKLIST_SYNCED, false);
    }
    //设置contact键值对
    public static void setContactSynced(Context context,boolean synced){
        PrefUtils.putBoolean(context,HX_SETTING_CONTACT_SYNCED, synced);
    }
    //获取contact键值对
    public static boolean isContactSynced(Context context){
        return  PrefUtils.getBoolean(context,HX_SETTING_CONTACT_SYNCED, false);
    }
    //设置token键值对
    public static void setPrivateToken(Context context,String token){
        PrefUtils.putString(context,PRIVATE_TOKEN, token);
    }
    //获取token键值对
    public static String getPrivateToken(Context context){
        // JPushHelper reads this both to decide whether to post an alias request and again when it
        // sends one.
        return PrefUtils.getString(context,PRIVATE_TOKEN);
    }
    //设置极光推送键值对
    public static void setJpushAliasSaved(Context context,boolean jpushAlias){
        PrefUtils.putBoolean(context,JPUSH_SETTING_ALIAS, jpushAlias);
    }
    //获取极光推送的键值对
    public static boolean isJushAliasSaved(Context context){
        // JPushHelper.setAlias checks this to skip registration, and its callback writes true
        // after a successful alias result.
        return  PrefUtils.getBoolean(context,JPUSH_SETTING_ALIAS, false);
    }

    /**
     * 未读粉丝数
     */
    public static void setUnreadFollowers(Context context, int count) {
        // Stores the count as given, overwriting the old value; any increment or reset is worked
        // out by the caller.
        PrefUtils.putInt(context, MSG_UNREAD_FOLLOWERS, count);
    }

    public static int getUnreadFollowers(Context context) {
        return PrefUtils.getInt(context, MSG_UNREAD_FOLLOWERS);
    }



    public static void setUnreadFriends(Context context, int count) {
        PrefUtils.putInt(context, MSG_UNREAD_FRIENDS, count);
    }

    // 获取朋友的未读消息
    public static int getUnreadFriends(Context context) {
        return PrefUtils.getInt(context, MSG_UNREAD_FRIENDS);
    }

    public static void setLastLoginDate(Context context, String date) {
        // The date is kept as a plain string, so its format is whatever callers write and compare.
        PrefUtils.putString(context, LAST_LOGIN_DATE, date);
    }

    public static String getLastLoginDate(Context context) {
        return PrefUtils.getString(context, LAST_LOGIN_DATE);
    }

    public static void setShowSignDialog(Context context, boolean show){
        PrefUtils.putBoolean(context, SHOW_SIGN_DIALOG, show);
    }

    public static boolean isShowSignDialog(Context context){
        // Unlike the other boolean getters, no default is passed, so the result for an unset key
        // depends on PrefUtils.
        return PrefUtils.getBoolean(context, SHOW_SIGN_DIALOG);
    }
}
