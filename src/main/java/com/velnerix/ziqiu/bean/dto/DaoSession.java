/*
 * Builds one greenDAO session over a Database. For each of the four entity types it copies the
 * shared DaoConfig, sets up that copy's identity scope, creates the DAO on it and registers the
 * DAO under its entity class. The copies belong to this session alone, so clear() affects only
 * this session's caches, and the getters return the same DAO objects for the session's whole life.
 */
package com.velnerix.ziqiu.bean.dto;

import com.velnerix.ziqiu.bean.entities.Contact;
import com.velnerix.ziqiu.bean.entities.Region;
import com.velnerix.ziqiu.bean.entities.School;
import com.velnerix.ziqiu.bean.entities.User;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * 履行： 配置DaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig contactDaoConfig;
    private final DaoConfig regionDaoConfig;
    private final DaoConfig schoolDaoConfig;
    private final DaoConfig userDaoConfig;

    private final ContactDao contactDao;
    private final RegionDao regionDao;
    private final SchoolDao schoolDao;
    private final UserDao userDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Each config must be copied and scoped before its DAO is built from it. A map with no
        // entry for one of the four DAO classes makes get return null, and clone then throws
        // NullPointerException.
        contactDaoConfig = daoConfigMap.get(ContactDao.class).clone();
        contactDaoConfig.initIdentityScope(type);

        regionDaoConfig = daoConfigMap.get(RegionDao.class).clone();
        regionDaoConfig.initIdentityScope(type);

        schoolDaoConfig = daoConfigMap.get(SchoolDao.class).clone();
        schoolDaoConfig.initIdentityScope(type);

        userDaoConfig = daoConfigMap.get(UserDao.class).clone();
        userDaoConfig.initIdentityScope(type);

        contactDao = new ContactDao(contactDaoConfig, this);
        regionDao = new RegionDao(regionDaoConfig, this);
        schoolDao = new SchoolDao(schoolDaoConfig, this);
        userDao = new UserDao(userDaoConfig, this);

        // Registration lets the generic AbstractDaoSession methods, which take an entity object or
        // class, find the matching DAO.
        registerDao(Contact.class, contactDao);
        registerDao(Region.class, regionDao);
        registerDao(School.class, schoolDao);
        registerDao(User.class, userDao);
    }

    /**
     * Empties each copied identity scope, so later loads read rows from the database instead of
     * returning cached entity objects.
     */
    public void clear() {
        contactDaoConfig.clearIdentityScope();
        regionDaoConfig.clearIdentityScope();
        schoolDaoConfig.clearIdentityScope();
        userDaoConfig.clearIdentityScope();
    }

    public ContactDao getContactDao() {
        return contactDao;
    }

    public RegionDao getRegionDao() {
        return regionDao;
    }

    public SchoolDao getSchoolDao() {
        return schoolDao;
    }

    public UserDao getUserDao() {
        return userDao;
    }

}
