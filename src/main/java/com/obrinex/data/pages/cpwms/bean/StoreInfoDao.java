/*
 * Maps StoreInfo objects to and from the STORE_INFO SQLite table through greenDAO's AbstractDao,
 * keyed by a Long held in the _id column. The static methods create and drop the table. The base
 * class calls bindValues to fill prepared statements, readKey and readEntity to turn cursor rows
 * back into objects, and updateKeyAfterInsert to hand the new row id to the entity. Column
 * position is the shared contract: the CREATE TABLE order, the Properties ordinals, the cursor
 * offsets and the bind indices (one higher) must all agree, so a column added in one place must be
 * added at the same position in all of them.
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

public class StoreInfoDao extends AbstractDao<StoreInfo, Long> {

    /**
     * Unquoted table name; it must match the quoted name used in createTable and dropTable.
     */
    public static final String TABLENAME = "STORE_INFO";

    public StoreInfoDao(DaoConfig daoConfig) {
        super(daoConfig);
    }

    /**
     * Also passes the session to the base class; the one-argument constructor leaves it out.
     */
    public StoreInfoDao(DaoConfig daoConfig, DaoSession daoSession) {
        super(daoConfig, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement does nothing on an existing table; with false,
        // SQLite raises an error if STORE_INFO is already there.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Because _id is INTEGER PRIMARY KEY it is SQLite's row id, so leaving it unbound on
        // insert makes SQLite choose the next id. Text columns allow NULL, and the four REAL
        // columns are NOT NULL, which the always-bound doubles satisfy.
        db.execSQL("CREATE TABLE " + constraint + "\"STORE_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"FID\" TEXT," + // 1: fid
                "\"FSHID\" TEXT," + // 2: fshid
                "\"FSHNAME\" TEXT," + // 3: fshname
                "\"FBATCHNO\" TEXT," + // 4: fbatchno
                "\"FCOMPANYID\" TEXT," + // 5: fcompanyid
                "\"FCONTAINERID\" TEXT," + // 6: fcontainerid
                "\"FCONTAINERNAME\" TEXT," + // 7: fcontainername
                "\"FPRODUCTID\" TEXT," + // 8: fproductid
                "\"FPRODUCTNAME\" TEXT," + // 9: fproductname
                "\"FPQTY\" REAL NOT NULL ," + // 10: fpqty
                "\"FWQTY\" REAL NOT NULL ," + // 11: fwqty
                "\"FTQTY\" REAL NOT NULL ," + // 12: ftqty
                "\"FWEIGHT\" REAL NOT NULL ," + // 13: fweight
                "\"FBRAND\" TEXT," + // 14: fbrand
                "\"FBRANDNAME\" TEXT);"); // 15: fbrandname
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // IF EXISTS makes dropping a missing table harmless, and without it SQLite reports an
        // error; either way every stored row is lost.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"STORE_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, StoreInfo entity) {
        // A prepared statement keeps its earlier bindings until they are cleared, so this makes
        // sure a value skipped below binds as NULL instead of carrying over from the entity bound
        // before.
        stmt.clearBindings();

        // A null id is left unbound, so an insert lets SQLite assign the key. Each bind index is
        // the column index plus one: id is column 0 and binds at 1.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        // StoreInfo's string getters never return null, so this check and the ones below always
        // pass and each text column gets at least an empty string; a NULL read from the table is
        // saved back as "".
        String fid = entity.getFid();
        if (fid != null) {
            stmt.bindString(2, fid);
        }

        String fshid = entity.getFshid();
        if (fshid != null) {
            stmt.bindString(3, fshid);
        }

        String fshname = entity.getFshname();
        if (fshname != null) {
            stmt.bindString(4, fshname);
        }

        String fbatchno = entity.getFbatchno();
        if (fbatchno != null) {
            stmt.bindString(5, fbatchno);
        }

        String fcompanyid = entity.getFcompanyid();
        if (fcompanyid != null) {
            stmt.bindString(6, fcompanyid);
        }

        String fcontainerid = entity.getFcontainerid();
        if (fcontainerid != null) {
            stmt.bindString(7, fcontainerid);
        }

        String fcontainername = entity.getFcontainername();
        if (fcontainername != null) {
            stmt.bindString(8, fcontainername);
        }

        String fproductid = entity.getFproductid();
        if (fproductid != null) {
            stmt.bindString(9, fproductid);
        }

        String fproductname = entity.getFproductname();
        if (fproductname != null) {
            stmt.bindString(10, fproductname);
        }
        // Columns 10 to 13 are primitives and are bound on every call, at indices 11 to 14.
        stmt.bindDouble(11, entity.getFpqty());
        stmt.bindDouble(12, entity.getFwqty());
        stmt.bindDouble(13, entity.getFtqty());
        stmt.bindDouble(14, entity.getFweight());

        // An example of the index shift: fbrand is column 14, read from cursor position offset+14
        // and bound at index 15.
        String fbrand = entity.getFbrand();
        if (fbrand != null) {
            stmt.bindString(15, fbrand);
        }

        String fbrandname = entity.getFbrandname();
        if (fbrandname != null) {
            stmt.bindString(16, fbrandname);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, StoreInfo entity) {
        // Performs the same binding on Android's own SQLiteStatement type; the base class may use
        // either overload, so the two must stay identical.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String fid = entity.getFid();
        if (fid != null) {
            stmt.bindString(2, fid);
        }

        String fshid = entity.getFshid();
        if (fshid != null) {
            stmt.bindString(3, fshid);
        }

        String fshname = entity.getFshname();
        if (fshname != null) {
            stmt.bindString(4, fshname);
        }

        String fbatchno = entity.getFbatchno();
        if (fbatchno != null) {
            stmt.bindString(5, fbatchno);
        }

        String fcompanyid = entity.getFcompanyid();
        if (fcompanyid != null) {
            stmt.bindString(6, fcompanyid);
        }

        String fcontainerid = entity.getFcontainerid();
        if (fcontainerid != null) {
            stmt.bindString(7, fcontainerid);
        }

        String fcontainername = entity.getFcontainername();
        if (fcontainername != null) {
            stmt.bindString(8, fcontainername);
        }

        String fproductid = entity.getFproductid();
        if (fproductid != null) {
            stmt.bindString(9, fproductid);
        }

        String fproductname = entity.getFproductname();
        if (fproductname != null) {
            stmt.bindString(10, fproductname);
        }
        stmt.bindDouble(11, entity.getFpqty());
        stmt.bindDouble(12, entity.getFwqty());
        stmt.bindDouble(13, entity.getFtqty());
        stmt.bindDouble(14, entity.getFweight());

        String fbrand = entity.getFbrand();
        if (fbrand != null) {
            stmt.bindString(15, fbrand);
        }

        String fbrandname = entity.getFbrandname();
        if (fbrandname != null) {
            stmt.bindString(16, fbrandname);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor position where this entity's columns begin, so the key is read at
        // offset+0 even when other columns come first, and a NULL there yields null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public StoreInfo readEntity(Cursor cursor, int offset) {
        // Reads positions offset+0 to offset+15 in table order straight into the full constructor.
        // NULL text stays null here and becomes "" only when a getter is called, and the doubles
        // are read without a NULL check, relying on the NOT NULL columns.
        StoreInfo entity = new StoreInfo( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // fid
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // fshid
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // fshname
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // fbatchno
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // fcompanyid
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // fcontainerid
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // fcontainername
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // fproductid
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // fproductname
                cursor.getDouble(offset + 10), // fpqty
                cursor.getDouble(offset + 11), // fwqty
                cursor.getDouble(offset + 12), // ftqty
                cursor.getDouble(offset + 13), // fweight
                cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // fbrand
                cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15) // fbrandname
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, StoreInfo entity, int offset) {
        // Overwrites every field of the given object from the row, setting null for NULL text, so
        // nothing from its previous contents survives.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setFshid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFshname(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setFbatchno(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setFcompanyid(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setFcontainerid(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setFcontainername(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setFproductid(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setFproductname(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setFpqty(cursor.getDouble(offset + 10));
        entity.setFwqty(cursor.getDouble(offset + 11));
        entity.setFtqty(cursor.getDouble(offset + 12));
        entity.setFweight(cursor.getDouble(offset + 13));
        entity.setFbrand(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setFbrandname(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
    }

    @Override
    protected final Long updateKeyAfterInsert(StoreInfo entity, long rowId) {
        // Stores SQLite's new row id in the entity so that later update and delete calls find this
        // row, and returns the same value as the key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(StoreInfo entity) {
        // Returns null for a null entity, unlike hasKey below.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(StoreInfo entity) {
        // Needs a non-null entity, since a null argument throws NullPointerException here; an
        // entity without an id counts as not yet stored.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class update stored rows from these entities.
        return true;
    }

    /**
     * Properties of entity StoreInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property holds an ordinal, a Java type, a field name, a primary-key flag and a
         * column name. Ordinals equal the column positions in createTable and the cursor offsets
         * in readEntity, and only Id is flagged as the key, mapped to _id rather than an
         * upper-cased name.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Fid = new Property(1, String.class, "fid", false, "FID");
        public final static Property Fshid = new Property(2, String.class, "fshid", false, "FSHID");
        public final static Property Fshname = new Property(3, String.class, "fshname", false, "FSHNAME");
        public final static Property Fbatchno = new Property(4, String.class, "fbatchno", false, "FBATCHNO");
        public final static Property Fcompanyid = new Property(5, String.class, "fcompanyid", false, "FCOMPANYID");
        public final static Property Fcontainerid = new Property(6, String.class, "fcontainerid", false, "FCONTAINERID");
        public final static Property Fcontainername = new Property(7, String.class, "fcontainername", false, "FCONTAINERNAME");
        public final static Property Fproductid = new Property(8, String.class, "fproductid", false, "FPRODUCTID");
        public final static Property Fproductname = new Property(9, String.class, "fproductname", false, "FPRODUCTNAME");
        /**
         * The quantity properties use double.class because the fields are primitive.
         */
        public final static Property Fpqty = new Property(10, double.class, "fpqty", false, "FPQTY");
        public final static Property Fwqty = new Property(11, double.class, "fwqty", false, "FWQTY");
        public final static Property Ftqty = new Property(12, double.class, "ftqty", false, "FTQTY");
        public final static Property Fweight = new Property(13, double.class, "fweight", false, "FWEIGHT");
        public final static Property Fbrand = new Property(14, String.class, "fbrand", false, "FBRAND");
        public final static Property Fbrandname = new Property(15, String.class, "fbrandname", false, "FBRANDNAME");
    }

}
