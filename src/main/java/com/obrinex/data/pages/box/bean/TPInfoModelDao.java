/*
 * Maps TPInfoModel objects to rows of the TPINFO_MODEL SQLite table through greenDAO's
 * AbstractDao, keyed by the Long id. createTable and dropTable manage the schema, bindValues
 * writes an entity's fields into an insert or update statement, readEntity and readKey turn cursor
 * columns back into an entity or key, and updateKeyAfterInsert copies the new row id into the
 * entity. Column positions tie these together: property ordinal k is cursor column offset + k and
 * statement parameter k + 1, so a column change must be made the same way in Properties,
 * createTable, both bindValues overloads and both readEntity methods.
 */
package com.obrinex.data.pages.box.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class TPInfoModelDao extends AbstractDao<TPInfoModel, Long> {

    public static final String TABLENAME = "TPINFO_MODEL";

    /**
     * Properties of entity TPInfoModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Only Id has the primary-key flag (fourth argument true) and maps to column _id; the
         * ordinals 0 to 5 must match the column order in createTable.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Fid = new Property(1, String.class, "fid", false, "FID");
        public final static Property Fcontainerid = new Property(2, String.class, "fcontainerid", false, "FCONTAINERID");
        public final static Property Fcontainername = new Property(3, String.class, "fcontainername", false, "FCONTAINERNAME");
        public final static Property Fnumber = new Property(4, String.class, "fnumber", false, "FNUMBER");
        public final static Property Fcompanyid = new Property(5, String.class, "fcompanyid", false, "FCOMPANYID");
    }


    public TPInfoModelDao(DaoConfig config) {
        super(config);
    }

    public TPInfoModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it on
        // an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is declared INTEGER PRIMARY KEY, which SQLite treats as the rowid, so a row inserted
        // without an id gets one assigned by SQLite.
        db.execSQL("CREATE TABLE " + constraint + "\"TPINFO_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"FID\" TEXT," + // 1: fid
                "\"FCONTAINERID\" TEXT," + // 2: fcontainerid
                "\"FCONTAINERNAME\" TEXT," + // 3: fcontainername
                "\"FNUMBER\" TEXT," + // 4: fnumber
                "\"FCOMPANYID\" TEXT);"); // 5: fcompanyid
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists adds IF EXISTS so dropping an absent table does not fail; without it the SQL
        // errors when the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TPINFO_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TPInfoModel entity) {
        // Clearing first matters on a reused statement: any parameter skipped below would
        // otherwise keep the previous entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves parameter 1 unbound, that is NULL, so SQLite assigns a new rowid for
        // _id on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String fid = entity.getFid();
        // TPInfoModel's String getters turn null into "", so these checks always pass and a null
        // field is written as an empty string, not SQL NULL; the getter call also stores "" back
        // into the entity.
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

        String fnumber = entity.getFnumber();
        if (fnumber != null) {
            stmt.bindString(5, fnumber);
        }

        String fcompanyid = entity.getFcompanyid();
        if (fcompanyid != null) {
            stmt.bindString(6, fcompanyid);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TPInfoModel entity) {
        // Same binding as the DatabaseStatement overload but for Android's SQLiteStatement; the
        // two must keep the same parameter order, where parameter n holds property ordinal n - 1.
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

        String fnumber = entity.getFnumber();
        if (fnumber != null) {
            stmt.bindString(5, fnumber);
        }

        String fcompanyid = entity.getFcompanyid();
        if (fcompanyid != null) {
            stmt.bindString(6, fcompanyid);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is column offset + 0, the _id column; a NULL there gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public TPInfoModel readEntity(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns begin; each column is read at
        // offset plus its ordinal, NULL columns become null arguments, and they are passed in the
        // constructor's parameter order.
        TPInfoModel entity = new TPInfoModel( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // fid
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // fcontainerid
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // fcontainername
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // fnumber
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // fcompanyid
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, TPInfoModel entity, int offset) {
        // Refills an existing instance from the same columns, overwriting every field, with null
        // wherever the column is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setFcontainerid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFcontainername(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setFnumber(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setFcompanyid(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
    }

    @Override
    protected final Long updateKeyAfterInsert(TPInfoModel entity, long rowId) {
        // After an insert the generated rowId is written into the entity so later updates and
        // deletes by key find this row; an entity inserted with a null id that lands in row 7 then
        // returns 7 from getId().
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(TPInfoModel entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TPInfoModel entity) {
        // entity must be non-null; it counts as having a key only once its id is set, either by
        // the caller or by updateKeyAfterInsert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells the base class that existing instances may be refilled in place,
        // which the three-argument readEntity supports.
        return true;
    }

}
