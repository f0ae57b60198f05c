/*
 * Maps TPInfo objects to the TPINFO table through greenDAO, with the same shape as StoreInfoDao.
 * It has static create and drop methods, two matching bindValues overloads that fill prepared
 * statements, cursor readers, and key handling built on the _id row id. Column positions 0 to 6
 * link the CREATE TABLE text, the Properties ordinals, the cursor offsets and the bind indices,
 * which are one higher, so a change to a column has to be made in all four places.
 */
package com.obrinex.data.pages.cpwms.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.obrinex.data.pages.box.bean.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class TPInfoDao extends AbstractDao<TPInfo, Long> {

    /**
     * Unquoted table name with no underscore, matching the quoted name in the SQL below.
     */
    public static final String TABLENAME = "TPINFO";

    public TPInfoDao(DaoConfig daoConfig) {
        super(daoConfig);
    }

    public TPInfoDao(DaoConfig daoConfig, DaoSession daoSession) {
        super(daoConfig, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS lets this run on an existing database without error; without it SQLite
        // fails when TPINFO already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // As INTEGER PRIMARY KEY, _id is SQLite's row id and is assigned automatically when left
        // unbound; FCTYPE is the only NOT NULL column.
        db.execSQL("CREATE TABLE " + constraint + "\"TPINFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"FID\" TEXT," + // 1: fid
                "\"FCTYPE\" INTEGER NOT NULL ," + // 2: fctype
                "\"FCOMPANYID\" TEXT," + // 3: fcompanyid
                "\"FCONTAINERID\" TEXT," + // 4: fcontainerid
                "\"FCONTAINERNAME\" TEXT," + // 5: fcontainername
                "\"FNUMBER\" TEXT);"); // 6: fnumber
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // Removes the table and all its rows; IF EXISTS avoids an error when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TPINFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TPInfo entity) {
        // Cleared first so that a skipped id binds as NULL rather than keeping the previous
        // entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String fid = entity.getFid();
        if (fid != null) {
            stmt.bindString(2, fid);
        }
        // The int type code is widened to long and always bound at index 3, which is column 2.
        stmt.bindLong(3, entity.getFctype());

        // TPInfo's string getters return "" for null, so these checks always pass and NULL text is
        // never written.
        String fcompanyid = entity.getFcompanyid();
        if (fcompanyid != null) {
            stmt.bindString(4, fcompanyid);
        }

        String fcontainerid = entity.getFcontainerid();
        if (fcontainerid != null) {
            stmt.bindString(5, fcontainerid);
        }

        String fcontainername = entity.getFcontainername();
        if (fcontainername != null) {
            stmt.bindString(6, fcontainername);
        }

        String fnumber = entity.getFnumber();
        if (fnumber != null) {
            stmt.bindString(7, fnumber);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TPInfo entity) {
        // Repeats the DatabaseStatement overload for Android's SQLiteStatement; keep both in step.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String fid = entity.getFid();
        if (fid != null) {
            stmt.bindString(2, fid);
        }
        stmt.bindLong(3, entity.getFctype());

        String fcompanyid = entity.getFcompanyid();
        if (fcompanyid != null) {
            stmt.bindString(4, fcompanyid);
        }

        String fcontainerid = entity.getFcontainerid();
        if (fcontainerid != null) {
            stmt.bindString(5, fcontainerid);
        }

        String fcontainername = entity.getFcontainername();
        if (fcontainername != null) {
            stmt.bindString(6, fcontainername);
        }

        String fnumber = entity.getFnumber();
        if (fnumber != null) {
            stmt.bindString(7, fnumber);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset marks where this entity's columns begin in the cursor, and a NULL key gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public TPInfo readEntity(Cursor cursor, int offset) {
        // fctype is read with getInt and no NULL check, relying on the NOT NULL column, and NULL
        // text stays null until a getter is called.
        TPInfo entity = new TPInfo( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // fid
                cursor.getInt(offset + 2), // fctype
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // fcompanyid
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // fcontainerid
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // fcontainername
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // fnumber
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, TPInfo entity, int offset) {
        // Replaces all seven fields of the given object from the row.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setFctype(cursor.getInt(offset + 2));
        entity.setFcompanyid(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setFcontainerid(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setFcontainername(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setFnumber(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
    }

    @Override
    protected final Long updateKeyAfterInsert(TPInfo entity, long rowId) {
        // Writes the generated row id back so the object can be updated or deleted by key
        // afterwards.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(TPInfo entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TPInfo entity) {
        // Throws NullPointerException for a null entity, whereas getKey returns null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Properties of entity TPInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 6 match the column positions and cursor offsets; only Id is the key, and
         * it maps to _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Fid = new Property(1, String.class, "fid", false, "FID");
        public final static Property Fctype = new Property(2, int.class, "fctype", false, "FCTYPE");
        public final static Property Fcompanyid = new Property(3, String.class, "fcompanyid", false, "FCOMPANYID");
        public final static Property Fcontainerid = new Property(4, String.class, "fcontainerid", false, "FCONTAINERID");
        public final static Property Fcontainername = new Property(5, String.class, "fcontainername", false, "FCONTAINERNAME");
        public final static Property Fnumber = new Property(6, String.class, "fnumber", false, "FNUMBER");
    }

}
