/*
 * Maps Contact objects to the CONTACT SQLite table for greenDAO, using the chat id hxid as a text
 * primary key instead of a row id. Properties fixes each field's ordinal and column name.
 * createTable, bindValues and readEntity all follow that column order, so a change to one must be
 * mirrored in the others. DaoMaster creates and drops the table and registers this DAO.
 */
package com.velnerix.ziqiu.bean.dto;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.velnerix.ziqiu.bean.entities.Contact;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CONTACT", keyed by the chat id (hxid), which is how ChatModel matches contacts.
 */
public class ContactDao extends AbstractDao<Contact, String> {

    public static final String TABLENAME = "CONTACT";

    /**
     * Properties of entity Contact. Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 6 are the column positions: bindValues uses ordinal plus one and
         * readEntity uses offset plus ordinal; only Hxid is flagged as the primary key.
         */
        public final static Property Id = new Property(0, String.class, "id", false, "ID");
        public final static Property Hxid = new Property(1, String.class, "hxid", true, "HXID");
        public final static Property AvatorUrl = new Property(2, String.class, "avatorUrl", false, "AVATOR_URL");
        public final static Property NickName = new Property(3, String.class, "nickName", false, "NICK_NAME");
        public final static Property Age = new Property(4, Integer.class, "age", false, "AGE");
        public final static Property Sex = new Property(5, Integer.class, "sex", false, "SEX");
        public final static Property IsFollow = new Property(6, Integer.class, "isFollow", false, "IS_FOLLOW");
    }

    public ContactDao(DaoConfig config) {
        super(config);
    }

    public ContactDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // HXID is PRIMARY KEY NOT NULL, so a plain insert fails if hxid is missing or already
        // stored; ID has no constraint and may repeat.
        db.execSQL("CREATE TABLE " + constraint + "\"CONTACT\" (" + //
                "\"ID\" TEXT," + // 0: id
                "\"HXID\" TEXT PRIMARY KEY NOT NULL ," + // 1: hxid
                "\"AVATOR_URL\" TEXT," + // 2: avatorUrl
                "\"NICK_NAME\" TEXT," + // 3: nickName
                "\"AGE\" INTEGER," + // 4: age
                "\"SEX\" INTEGER," + // 5: sex
                "\"IS_FOLLOW\" INTEGER);"); // 6: isFollow
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CONTACT\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Contact entity) {
        // The statement is reused, and a null field is simply left unbound; without this clear it
        // would keep the previous entity's value instead of becoming NULL.
        stmt.clearBindings();
        if (entity.id != null) {
            stmt.bindString(1, entity.id);
        }
        if (entity.hxid != null) {
            stmt.bindString(2, entity.hxid);
        }
        if (entity.avatorUrl != null) {
            stmt.bindString(3, entity.avatorUrl);
        }
        if (entity.nickName != null) {
            stmt.bindString(4, entity.nickName);
        }
        if (entity.age != null) {
            stmt.bindLong(5, entity.age);
        }
        if (entity.sex != null) {
            stmt.bindLong(6, entity.sex);
        }
        if (entity.isFollow != null) {
            stmt.bindLong(7, entity.isFollow);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Contact entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the second column, hence offset + 1; for a row read from offset 0, HXID is at
        // index 1.
        return cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
    }

    @Override
    public Contact readEntity(Cursor cursor, int offset) {
        Contact entity = new Contact();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Contact entity, int offset) {
        entity.id = cursor.isNull(offset) ? null : cursor.getString(offset);
        entity.hxid = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        entity.avatorUrl = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        entity.nickName = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
        // The isNull checks keep missing numbers as null Integers, since getInt alone would turn
        // NULL into 0.
        entity.age = cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4);
        entity.sex = cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5);
        entity.isFollow = cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6);
    }

    @Override
    protected final String updateKeyAfterInsert(Contact entity, long rowId) {
        // The key is the hxid the caller supplied, not the SQLite row id, so rowId is ignored and
        // the entity is left unchanged.
        return entity.hxid;
    }

    @Override
    public String getKey(Contact entity) {
        return entity != null ? entity.hxid : null;
    }

    @Override
    public boolean hasKey(Contact entity) {
        // A contact without hxid has no key, so greenDAO cannot update, delete or cache it by key.
        return entity.hxid != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows update and refresh calls on Contact entities.
        return true;
    }
}
