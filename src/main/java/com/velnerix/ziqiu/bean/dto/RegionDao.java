/*
 * Maps Region objects to the REGION table for greenDAO, keyed by a Long in the _id column. Each
 * row also holds a parent id, a name and a type string. The Properties ordinals fix the column
 * order that createTable writes and that bindValues and readEntity follow. DaoMaster creates,
 * drops and registers this DAO along with the others.
 */
package com.velnerix.ziqiu.bean.dto;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.velnerix.ziqiu.bean.entities.Region;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "REGION" (filled from the bundled area_db.db).
 */
public class RegionDao extends AbstractDao<Region, Long> {

    public static final String TABLENAME = "REGION";

    /**
     * Properties of entity Region. Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Id is the only primary key and is stored as _id; the other columns are upper-case forms
         * of the field names.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ParentId = new Property(1, Long.class, "parentId", false, "PARENT_ID");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property Type = new Property(3, String.class, "type", false, "TYPE");
    }

    public RegionDao(DaoConfig config) {
        super(config);
    }

    public RegionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id INTEGER PRIMARY KEY makes the column SQLite's row id, so an insert with a null id
        // gets an id from SQLite instead of failing.
        db.execSQL("CREATE TABLE " + constraint + "\"REGION\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"PARENT_ID\" INTEGER," + // 1: parentId
                "\"NAME\" TEXT," + // 2: name
                "\"TYPE\" TEXT);"); // 3: type
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"REGION\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Region entity) {
        // Cleared first so that null fields stay NULL instead of keeping a value bound for an
        // earlier region on the reused statement.
        stmt.clearBindings();
        if (entity.id != null) {
            stmt.bindLong(1, entity.id);
        }
        if (entity.parentId != null) {
            stmt.bindLong(2, entity.parentId);
        }
        if (entity.name != null) {
            stmt.bindString(3, entity.name);
        }
        if (entity.type != null) {
            stmt.bindString(4, entity.type);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Region entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column, so it is read at the offset itself.
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public Region readEntity(Cursor cursor, int offset) {
        Region entity = new Region();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Region entity, int offset) {
        entity.id = cursor.isNull(offset) ? null : cursor.getLong(offset);
        // A NULL PARENT_ID leaves parentId null instead of turning it into 0.
        entity.parentId = cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1);
        entity.name = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        entity.type = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
    }

    @Override
    protected final Long updateKeyAfterInsert(Region entity, long rowId) {
        // Because _id is the row id, the id SQLite assigned is written back: if the highest _id is
        // 41, SQLite normally assigns 42 and entity.id becomes 42.
        entity.id = rowId;
        return rowId;
    }

    @Override
    public Long getKey(Region entity) {
        return entity != null ? entity.id : null;
    }

    @Override
    public boolean hasKey(Region entity) {
        // A region with a null id counts as not yet stored, and greenDAO can update or delete it
        // by key only when this is true.
        return entity.id != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
