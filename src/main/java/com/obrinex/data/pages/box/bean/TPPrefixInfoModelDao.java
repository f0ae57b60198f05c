/*
 * Maps TPPrefixInfoModel objects to rows of one SQLite table through greenDAO's AbstractDao. The
 * Properties ordinals fix the column order. createTable, the 1-based bind indices in both
 * bindValues overloads and the 0-based cursor offsets in readKey and both readEntity methods all
 * use that same order. Writes go through bindValues and reads build or refill entities from a
 * cursor. After an insert, updateKeyAfterInsert copies the generated row id back into the entity.
 */
package com.obrinex.data.pages.box.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TPPREFIX_INFO_MODEL".
*/
public class TPPrefixInfoModelDao extends AbstractDao<TPPrefixInfoModel, Long> {

    /**
     * Table name used by greenDAO's generated SQL; createTable and dropTable spell the same name
     * inline, so a rename must change all three places.
     */
    public static final String TABLENAME = "TPPREFIX_INFO_MODEL";

    /**
     * Properties of entity TPPrefixInfoModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * A column's ordinal is its position: a column with ordinal n is read at cursor offset+n
         * and bound at statement index n+1, so Fprefix (ordinal 4) is read at offset+4 and bound
         * at index 5. Only Id is the primary key, stored in column "_id".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Fid = new Property(1, String.class, "fid", false, "FID");
        public final static Property Fcontainerid = new Property(2, String.class, "fcontainerid", false, "FCONTAINERID");
        public final static Property Fcontainername = new Property(3, String.class, "fcontainername", false, "FCONTAINERNAME");
        public final static Property Fprefix = new Property(4, String.class, "fprefix", false, "FPREFIX");
        public final static Property Fcompanyid = new Property(5, String.class, "fcompanyid", false, "FCOMPANYID");
    }


    public TPPrefixInfoModelDao(DaoConfig config) {
        super(config);
    }
    
    public TPPrefixInfoModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it
        // when the table already exists does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"TPPREFIX_INFO_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"FID\" TEXT," + // 1: fid
                "\"FCONTAINERID\" TEXT," + // 2: fcontainerid
                "\"FCONTAINERNAME\" TEXT," + // 3: fcontainername
                "\"FPREFIX\" TEXT," + // 4: fprefix
                "\"FCOMPANYID\" TEXT);"); // 5: fcompanyid
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, SQLite raises an error if the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TPPREFIX_INFO_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TPPrefixInfoModel entity) {
        // Clearing first resets every parameter to NULL, so a field that is null in this entity is
        // stored as NULL instead of keeping a value bound for an earlier entity on the reused
        // statement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 NULL; for an INTEGER PRIMARY KEY column SQLite then assigns
        // a new row id on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String fid = entity.getFid();
        if (fid != null) {
            stmt.bindString(2, fid);
        }
 
        String fcontainerid = entity.getFcontainerid();
        if (fcontainerid != null) {
            stmt.bindString(3, fcontainerid);
        }
 
        String fcontainername = entity.getFcontainername();
        if (fcontainername != null) {
            stmt.bindString(4, fcontainername);
        }
 
        String fprefix = entity.getFprefix();
        if (fprefix != null) {
            stmt.bindString(5, fprefix);
        }
 
        String fcompanyid = entity.getFcompanyid();
        if (fcompanyid != null) {
            stmt.bindString(6, fcompanyid);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TPPrefixInfoModel entity) {
        // Same bindings as the DatabaseStatement overload, for the platform SQLiteStatement; both
        // must keep identical indices and null checks or the two write paths would store different
        // rows.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String fid = entity.getFid();
        if (fid != null) {
            stmt.bindString(2, fid);
        }
 
        String fcontainerid = entity.getFcontainerid();
        if (fcontainerid != null) {
            stmt.bindString(3, fcontainerid);
        }
 
        String fcontainername = entity.getFcontainername();
        if (fcontainername != null) {
            stmt.bindString(4, fcontainername);
        }
 
        String fprefix = entity.getFprefix();
        if (fprefix != null) {
            stmt.bindString(5, fprefix);
        }
 
        String fcompanyid = entity.getFcompanyid();
        if (fcompanyid != null) {
            stmt.bindString(6, fcompanyid);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, so the key is the first
        // of them; a NULL column yields null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public TPPrefixInfoModel readEntity(Cursor cursor, int offset) {
        // Constructor arguments must follow the table's column order, offset+0 to offset+5; each
        // NULL column becomes a null field.
        TPPrefixInfoModel entity = new TPPrefixInfoModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // fid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // fcontainerid
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // fcontainername
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // fprefix
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // fcompanyid
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, TPPrefixInfoModel entity, int offset) {
        // Refills an existing entity in place with the same offsets and null handling as the
        // constructor path.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setFcontainerid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFcontainername(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setFprefix(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setFcompanyid(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(TPPrefixInfoModel entity, long rowId) {
        // Stores SQLite's generated row id in the entity so later updates and deletes find this
        // row; an entity inserted with a null id that lands as row 7 then returns 7 from getId().
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(TPPrefixInfoModel entity) {
        // A null entity gives a null key here, while hasKey reads getId() directly and so needs a
        // non-null entity.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(TPPrefixInfoModel entity) {
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO update entities and refill them from the database.
        return true;
    }
    
}
