package com.velnerix.ziqiu.dbutils;

import android.content.Context;

import com.velnerix.ziqiu.bean.dto.ContactDao;
import com.velnerix.ziqiu.bean.dto.DaoMaster;
import com.velnerix.ziqiu.bean.dto.DaoSession;
import com.velnerix.ziqiu.bean.dto.UserDao;

/**
 * One greenDAO session over the app's own database (users and contacts), shared by the application.
 */
public class Session {

    private final static String dbName = "ziqiu_db";
    private static Session mInstance;
    private DaoSession mDaoSession;
    private Context mContext;

    private Session(Context context) {
        mContext = context.getApplicationContext();
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context.getApplicationContext(), dbName, null);
        mDaoSession = new DaoMaster(helper.getWritableDatabase()).newSession();
    }

    public static synchronized Session getInstance(Context context) {
        // A new application (a new process on a device; each test under Robolectric) gets its own.
        if (mInstance == null || mInstance.mContext != context.getApplicationContext()) {
            mInstance = new Session(context);
        }
        return mInstance;
    }

    public UserDao getUserDao() {
        return mDaoSession.getUserDao();
    }

    public ContactDao getContactDao() {
        return mDaoSession.getContactDao();
    }
}
