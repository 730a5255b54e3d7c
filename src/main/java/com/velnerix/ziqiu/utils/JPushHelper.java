/*
 * Registers the stored private token as the JPush alias and records success so later calls can
 * skip the work. setAlias returns early if the saved flag is set, and otherwise posts a message to
 * the handler only when a token exists. The handler reads the token again and calls
 * JPushInterface.setAliasAndTags with mAliasCallback. The callback sets the saved flag on code 0,
 * and on code 6002 it reposts the same message after a minute. The token and the saved flag both
 * live in LocalStorageUtils preferences.
 */
package com.velnerix.ziqiu.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import java.util.Set;

/**
 * 极光推送辅助类
 */
public class JPushHelper {

	private static JPushHelper mJpushHelper;
	// 设置别名的消息
	private static final int MSG_SET_ALIAS = 1001;
	private Context mContext;

	public JPushHelper(Context context) {
		mContext = context;
	}

	/**
	 * The first Context passed is kept for the life of the singleton, and contexts passed on later
	 * calls are ignored.
	 */
	public static JPushHelper getInstance(Context context) {
		if (mJpushHelper == null) {
			mJpushHelper = new JPushHelper(context);
		}
		return mJpushHelper;
	}
    public void setAlias() {
		if (LocalStorageUtils.isJushAliasSaved(mContext))
			return;
		// Set alias
		String privateToken = LocalStorageUtils.getPrivateToken(mContext);
		if (!TextUtils.isEmpty(privateToken))
			mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_ALIAS));
	}
	// 服务器返回的结果
	private final TagAliasCallback mAliasCallback = new TagAliasCallback() {
		@Override
		public void gotResult(int code, String alias, Set<String> tags) {
			// Only 0 and 6002 are handled; any other code leaves the flag unset and schedules no
			// retry, so the next setAlias call tries again.
			switch (code) {
				case 0:
					// Set alias success.
					LocalStorageUtils.setJpushAliasSaved(mContext, true);
					break;
				case 6002:
					// Alias timeout, retry later
					mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_SET_ALIAS, alias), 1000 * 60);
					break;
			}
		}
	};

	// 对设置的别名进行处理
	private final Handler mHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
				case MSG_SET_ALIAS:
					// The token is read again here rather than carried in the message, so a token
					// cleared during the delay stops the retry.
					String privateToken = LocalStorageUtils.getPrivateToken(mContext);
					if (!TextUtils.isEmpty(privateToken)) {
						JPushInterface.setAliasAndTags(mContext, privateToken, null, mAliasCallback);
					}
					break;
			}
		}
	};

}
