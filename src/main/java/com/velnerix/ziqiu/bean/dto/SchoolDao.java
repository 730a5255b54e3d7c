/*
 * Maps School objects, each an id and a name, to the SCHOOL table for greenDAO. The id is a Long
 * in the _id column, which SQLite treats as the row id. createTable, bindValues and readEntity all
 * share the column order fixed by Properties. DaoMaster creates, drops and registers this DAO.
 */
package com.velnerix.ziqiu.bean.dto;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.velnerix.ziqiu.bean.entities.School;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SCHOOL" (filled from the bundled area_db.db).
 */
public class SchoolDao extends AbstractDao<School, Long> {

    public static final String TABLENAME = "SCHOOL";

    /**
     * Properties of entity School. Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
    }

    public SchoolDao(DaoConfig config) {
        super(config);
    }

    public SchoolDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // With _id as INTEGER PRIMARY KEY, a school inserted without an id gets one from SQLite.
        db.execSQL("CREATE TABLE " + constraint + "\"SCHOOL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"NAME\" TEXT);"); // 1: name
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SCHOOL\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, School entity) {
        // Clearing keeps a null name from carrying over the name bound for the previous school.
        stmt.clearBindings();
        if (entity.id != null) {
            stmt.bindLong(1, entity.id);
        }
        if (entity.name != null) {
            stmt.bindString(2, entity.name);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, School entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Column 0 holds the key, so it is read at the offset.
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public School readEntity(Cursor cursor, int offset) {
        School entity = new School();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, School entity, int offset) {
        entity.id = cursor.isNull(offset) ? null : cursor.getLong(offset);
        // A NULL NAME column leaves name null.
        entity.name = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
    }

    @Override
    protected final Long updateKeyAfterInsert(School entity, long rowId) {
        // Stores the row id SQLite assigned in the entity, so after an insert the object carries
        // the same id as its row.
        entity.id = rowId;
        return rowId;
    }

    @Override
    public Long getKey(School entity) {
        return entity != null ? entity.id : null;
    }

    @Override
    public boolean hasKey(School entity) {
        // A null id means the school has no stored row to update or delete by key.
        return entity.id != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
