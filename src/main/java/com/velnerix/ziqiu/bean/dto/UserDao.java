/*
 * Maps User objects to rows of the USER table through greenDAO. The Properties ordinals, the
 * CREATE TABLE column order, the 1-based statement indexes in bindValues and the 0-based cursor
 * offsets in readEntity all follow one eleven-column order, so a column added or moved has to
 * change in all four places. greenDAO calls bindValues when writing and readEntity when loading.
 * The key is the string id held in the row itself, so an insert's rowid is not used as the key.
 */
package com.velnerix.ziqiu.bean.dto;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.velnerix.ziqiu.bean.entities.User;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "USER", keyed by the server's user id.
 */
public class UserDao extends AbstractDao<User, String> {

    public static final String TABLENAME = "USER";

    /**
     * Properties of entity User. Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property holds its ordinal, Java type, field name, whether it is the primary key,
         * and the column name; the ordinal equals the column's cursor offset from the row start,
         * e.g. Phone is read at offset + 7.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Hxid = new Property(1, String.class, "hxid", false, "HXID");
        public final static Property HxPassword = new Property(2, String.class, "hxPassword", false, "HX_PASSWORD");
        public final static Property AvatorUrl = new Property(3, String.class, "avatorUrl", false, "AVATOR_URL");
        public final static Property NickName = new Property(4, String.class, "nickName", false, "NICK_NAME");
        public final static Property Age = new Property(5, Integer.class, "age", false, "AGE");
        public final static Property Sex = new Property(6, Integer.class, "sex", false, "SEX");
        public final static Property Phone = new Property(7, String.class, "phone", false, "PHONE");
        public final static Property Unionid = new Property(8, String.class, "unionid", false, "UNIONID");
        /**
         * login and loginTime have primitive types, so their columns are NOT NULL and are always
         * bound; every other column accepts NULL.
         */
        public final static Property Login = new Property(9, boolean.class, "login", false, "LOGIN");
        public final static Property LoginTime = new Property(10, long.class, "loginTime", false, "LOGIN_TIME");
    }

    public UserDao(DaoConfig config) {
        super(config);
    }

    public UserDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement does nothing on an existing table instead of
        // failing, so it can run on every open.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // ID is TEXT PRIMARY KEY NOT NULL, so a User with a null id cannot be inserted; AGE and
        // SEX are plain INTEGER columns and may hold NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"USER\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"HXID\" TEXT," + // 1: hxid
                "\"HX_PASSWORD\" TEXT," + // 2: hxPassword
                "\"AVATOR_URL\" TEXT," + // 3: avatorUrl
                "\"NICK_NAME\" TEXT," + // 4: nickName
                "\"AGE\" INTEGER," + // 5: age
                "\"SEX\" INTEGER," + // 6: sex
                "\"PHONE\" TEXT," + // 7: phone
                "\"UNIONID\" TEXT," + // 8: unionid
                "\"LOGIN\" INTEGER NOT NULL ," + // 9: login
                "\"LOGIN_TIME\" INTEGER NOT NULL );"); // 10: loginTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL fail.
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, User entity) {
        // Statements are reused from one entity to the next, so the old bindings are cleared
        // first; a null field is then simply left unbound and SQLite stores NULL for it.
        stmt.clearBindings();
        if (entity.id != null) {
            stmt.bindString(1, entity.id);
        }
        if (entity.hxid != null) {
            stmt.bindString(2, entity.hxid);
        }
        if (entity.hxPassword != null) {
            stmt.bindString(3, entity.hxPassword);
        }
        if (entity.avatorUrl != null) {
            stmt.bindString(4, entity.avatorUrl);
        }
        if (entity.nickName != null) {
            stmt.bindString(5, entity.nickName);
        }
        if (entity.age != null) {
            stmt.bindLong(6, entity.age);
        }
        if (entity.sex != null) {
            stmt.bindLong(7, entity.sex);
        }
        if (entity.phone != null) {
            stmt.bindString(8, entity.phone);
        }
        if (entity.unionid != null) {
            stmt.bindString(9, entity.unionid);
        }
        // The boolean is stored as 1 or 0, and readEntity turns any nonzero value back into true.
        stmt.bindLong(10, entity.login ? 1L : 0L);
        stmt.bindLong(11, entity.loginTime);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, User entity) {
        // The platform statement is wrapped so both overloads share one binding routine.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's part of the row, and a NULL there reads as
        // a null key.
        return cursor.isNull(offset) ? null : cursor.getString(offset);
    }

    @Override
    public User readEntity(Cursor cursor, int offset) {
        User entity = new User();
        // Fills a new User through the three-argument overload, so both loading paths read the
        // columns the same way.
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, User entity, int offset) {
        // offset is where this entity's columns start in the cursor row, and each field is read at
        // offset plus its ordinal; with offset 3, nickName comes from column 7.
        entity.id = cursor.isNull(offset) ? null : cursor.getString(offset);
        entity.hxid = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        entity.hxPassword = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        entity.avatorUrl = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
        entity.nickName = cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4);
        // A NULL age or sex comes back as null, not 0, because the fields are Integer.
        entity.age = cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5);
        entity.sex = cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6);
        entity.phone = cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7);
        entity.unionid = cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8);
        // No null check here, since LOGIN and LOGIN_TIME are NOT NULL columns.
        entity.login = cursor.getShort(offset + 9) != 0;
        entity.loginTime = cursor.getLong(offset + 10);
    }

    @Override
    protected final String updateKeyAfterInsert(User entity, long rowId) {
        // The key is the entity's own id, so the rowId returned by the insert is ignored.
        return entity.id;
    }

    @Override
    public String getKey(User entity) {
        // A null entity gives a null key instead of throwing.
        return entity != null ? entity.id : null;
    }

    @Override
    public boolean hasKey(User entity) {
        // An entity whose id is null counts as having no key.
        return entity.id != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
