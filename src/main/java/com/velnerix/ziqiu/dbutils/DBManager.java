/*
 * Reads region and school rows from the local SQLite file area_db.db through greenDAO. A lazily
 * created shared instance owns one DevOpenHelper built on the application context. Each query
 * opens a readable database, wraps it in a new DaoMaster and DaoSession, then runs a load or
 * QueryBuilder on RegionDao or SchoolDao.
 */
package com.velnerix.ziqiu.dbutils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import com.velnerix.ziqiu.bean.dto.DaoMaster;
import com.velnerix.ziqiu.bean.dto.DaoSession;
import com.velnerix.ziqiu.bean.dto.RegionDao;
import com.velnerix.ziqiu.bean.dto.SchoolDao;
import com.velnerix.ziqiu.bean.entities.Region;
import com.velnerix.ziqiu.bean.entities.School;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class DBManager {

    private final static String dbName = "area_db.db";
    private DaoMaster.DevOpenHelper openHelper;
    private static DBManager mInstance;

    private Context context;


    /**
     * The application context is taken so the helper does not keep the caller's context alive.
     * This constructor is public, so instances besides the shared one can exist.
     */
    public DBManager(Context context) {
        this.context = context.getApplicationContext();
        openHelper = new DaoMaster.DevOpenHelper(context.getApplicationContext(), dbName, null);
    }

    /**
     * The instance is created under the class lock on first use. Only the first caller's context
     * is used; later calls return that same instance whatever context they pass.
     */
    public static DBManager getInstance(Context context) {
        if (mInstance == null) {
            synchronized (DBManager.class) {
                if (mInstance == null) {
                    mInstance = new DBManager(context);
                }
            }
        }
        return mInstance;
    }

    private SQLiteDatabase getReadableDatabase() {
        // This rebuilds the helper only if it is null, which the constructor otherwise prevents.
        if (null == openHelper) {
            openHelper = new DaoMaster.DevOpenHelper(context, dbName, null);
        }
        SQLiteDatabase db = openHelper.getReadableDatabase();
        return db;
    }

    private SQLiteDatabase getWritableDatabase() {
        if (null == openHelper) {
            openHelper = new DaoMaster.DevOpenHelper(context, dbName, null);
        }
        SQLiteDatabase db = openHelper.getWritableDatabase();
        return db;
    }

    public Region get(Long id) {
        DaoMaster daoMaster = new DaoMaster(getReadableDatabase());
        DaoSession daoSession = daoMaster.newSession();
        RegionDao userDao;
        Region user = null;
        try {
            userDao = daoSession.getRegionDao();
            // The result is null when no row has this id, or when the lookup throws, since the
            // exception is printed and swallowed.
            user = userDao.load(id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return user;
    }

    public List<Region> getRegionList(Long ParentId){
        DaoMaster daoMaster = new DaoMaster(getReadableDatabase());
        DaoSession daoSession = daoMaster.newSession();
        RegionDao userDao = daoSession.getRegionDao();
        // This matches rows whose ParentId equals the argument; no match gives an empty list.
        QueryBuilder qb = userDao.queryBuilder().where(RegionDao.Properties.ParentId.eq(ParentId));
        List<Region> regions =qb.list();
        return regions;
    }

    public List<School> getSchoolList(String name){
        DaoMaster daoMaster = new DaoMaster(getReadableDatabase());
        DaoSession daoSession = daoMaster.newSession();
        SchoolDao userDao = daoSession.getSchoolDao();
        // The name is wrapped in % on both sides for a substring LIKE match, so "abc" becomes
        // "%abc%". Any % or _ inside the name also act as wildcards.
        QueryBuilder qb = userDao.queryBuilder().where(SchoolDao.Properties.Name.like("%" + name + "%"));
        List<School> regions =qb.list();
        return regions;
    }


    /**
     * The default label is returned when no school has this id or when loading throws
     * SQLiteException; other exceptions propagate.
     */
    public String getSchoolName(int id){
        String schoolName = "其他";
        DaoMaster daoMaster = new DaoMaster(getReadableDatabase());
        DaoSession daoSession = daoMaster.newSession();
        SchoolDao schoolDao = daoSession.getSchoolDao();
        School school = null;
        try {
            school = schoolDao.load((long) id);
        } catch (SQLiteException e) {
            e.printStackTrace();
        }
        if (school != null) {
            schoolName = school.getName();
        }
        return schoolName;
    }

}
