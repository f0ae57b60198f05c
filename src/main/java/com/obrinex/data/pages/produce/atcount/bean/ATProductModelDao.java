/*
 * Maps ATProductModel entities to rows of the ATPRODUCT_MODEL SQLite table for greenDAO's
 * AbstractDao. The base class calls bindValues when writing an entity and readKey or readEntity
 * when loading rows. Four things must agree position by position: the Properties ordinals, the
 * column order in createTable, the bind indexes (ordinal plus one) and the cursor offsets. The
 * Long id is the key, stored in _id and filled from the SQLite row id after an insert. Null text
 * fields are left unbound so their columns stay NULL, while primitive fields are always bound to
 * NOT NULL columns.
 */
package com.obrinex.data.pages.produce.atcount.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.obrinex.data.pages.box.bean.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
* DAO for table "ATPRODUCT_MODEL".
*/
public class ATProductModelDao extends AbstractDao<ATProductModel, Long> {

    /**
     * Same name as the quoted literal in createTable and dropTable; a rename must change all three
     * together.
     */
    public static final String TABLENAME = "ATPRODUCT_MODEL";

    /**
     * Properties of entity ATProductModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is cursor offset + 0 and bind index 1; the true flag marks this property as
         * the primary key, stored in the "_id" column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Fid = new Property(1, String.class, "fid", false, "FID");
        public final static Property Ftitle = new Property(2, String.class, "ftitle", false, "FTITLE");
        /**
         * Properties typed double or int map to REAL or INTEGER NOT NULL columns; they are bound
         * without a null check and read back without isNull.
         */
        public final static Property Fpqty = new Property(3, double.class, "fpqty", false, "FPQTY");
        public final static Property Fpweight = new Property(4, double.class, "fpweight", false, "FPWEIGHT");
        public final static Property Fweight = new Property(5, double.class, "fweight", false, "FWEIGHT");
        public final static Property Fminute = new Property(6, String.class, "fminute", false, "FMINUTE");
        public final static Property FuniqueId = new Property(7, String.class, "funiqueId", false, "FUNIQUE_ID");
        public final static Property Fpno = new Property(8, String.class, "fpno", false, "FPNO");
        public final static Property Fqty = new Property(9, double.class, "fqty", false, "FQTY");
        public final static Property Ftime = new Property(10, String.class, "ftime", false, "FTIME");
        public final static Property Faliasname = new Property(11, String.class, "faliasname", false, "FALIASNAME");
        public final static Property Fwqty = new Property(12, double.class, "fwqty", false, "FWQTY");
        public final static Property Fseq = new Property(13, int.class, "fseq", false, "FSEQ");
        public final static Property Extra = new Property(14, String.class, "extra", false, "EXTRA");
        public final static Property Extra1 = new Property(15, String.class, "extra1", false, "EXTRA1");
        public final static Property Extra2 = new Property(16, String.class, "extra2", false, "EXTRA2");
        public final static Property Extra3 = new Property(17, String.class, "extra3", false, "EXTRA3");
    }


    public ATProductModelDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The DaoSession is passed to the base class together with the config.
     */
    public ATProductModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With true the statement becomes CREATE TABLE IF NOT EXISTS "ATPRODUCT_MODEL" (...), so
        // it can run when the table already exists without an error; with false it fails in that
        // case.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column order here fixes the cursor positions readEntity uses, for example FSEQ at
        // offset + 13. "_id" INTEGER PRIMARY KEY is an alias of SQLite's rowid, so an insert that
        // leaves it unbound gets a generated id.
        db.execSQL("CREATE TABLE " + constraint + "\"ATPRODUCT_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"FID\" TEXT," + // 1: fid
                "\"FTITLE\" TEXT," + // 2: ftitle
                "\"FPQTY\" REAL NOT NULL ," + // 3: fpqty
                "\"FPWEIGHT\" REAL NOT NULL ," + // 4: fpweight
                "\"FWEIGHT\" REAL NOT NULL ," + // 5: fweight
                "\"FMINUTE\" TEXT," + // 6: fminute
                "\"FUNIQUE_ID\" TEXT," + // 7: funiqueId
                "\"FPNO\" TEXT," + // 8: fpno
                "\"FQTY\" REAL NOT NULL ," + // 9: fqty
                "\"FTIME\" TEXT," + // 10: ftime
                "\"FALIASNAME\" TEXT," + // 11: faliasname
                "\"FWQTY\" REAL NOT NULL ," + // 12: fwqty
                "\"FSEQ\" INTEGER NOT NULL ," + // 13: fseq
                "\"EXTRA\" TEXT," + // 14: extra
                "\"EXTRA1\" TEXT," + // 15: extra1
                "\"EXTRA2\" TEXT," + // 16: extra2
                "\"EXTRA3\" TEXT);"); // 17: extra3
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, SQLite raises an error if the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ATPRODUCT_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ATProductModel entity) {
        // Statements can be reused across entities, and null fields below are skipped rather than
        // bound to NULL. Without this clear, a null field would keep the previous entity's value.
        stmt.clearBindings();
 
        // A null id stays unbound, so SQLite assigns the row id on insert; updateKeyAfterInsert
        // then copies it back.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String fid = entity.getFid();
        if (fid != null) {
            stmt.bindString(2, fid);
        }
 
        String ftitle = entity.getFtitle();
        if (ftitle != null) {
            stmt.bindString(3, ftitle);
        }
        // Primitive getters cannot return null, so these values are bound directly.
        stmt.bindDouble(4, entity.getFpqty());
        stmt.bindDouble(5, entity.getFpweight());
        stmt.bindDouble(6, entity.getFweight());
 
        String fminute = entity.getFminute();
        if (fminute != null) {
            stmt.bindString(7, fminute);
        }
 
        String funiqueId = entity.getFuniqueId();
        if (funiqueId != null) {
            stmt.bindString(8, funiqueId);
        }
 
        String fpno = entity.getFpno();
        if (fpno != null) {
            stmt.bindString(9, fpno);
        }
        stmt.bindDouble(10, entity.getFqty());
 
        String ftime = entity.getFtime();
        if (ftime != null) {
            stmt.bindString(11, ftime);
        }
 
        String faliasname = entity.getFaliasname();
        if (faliasname != null) {
            stmt.bindString(12, faliasname);
        }
        stmt.bindDouble(13, entity.getFwqty());
        // The int fseq is widened to long for the INTEGER column at index 14.
        stmt.bindLong(14, entity.getFseq());
 
        String extra = entity.getExtra();
        if (extra != null) {
            stmt.bindString(15, extra);
        }
 
        String extra1 = entity.getExtra1();
        if (extra1 != null) {
            stmt.bindString(16, extra1);
        }
 
        String extra2 = entity.getExtra2();
        if (extra2 != null) {
            stmt.bindString(17, extra2);
        }
 
        String extra3 = entity.getExtra3();
        if (extra3 != null) {
            stmt.bindString(18, extra3);
        }
    }

    /**
     * Mirrors the DatabaseStatement overload for Android's SQLiteStatement; its indexes and null
     * rules must stay identical to that version.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ATProductModel entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String fid = entity.getFid();
        if (fid != null) {
            stmt.bindString(2, fid);
        }
 
        String ftitle = entity.getFtitle();
        if (ftitle != null) {
            stmt.bindString(3, ftitle);
        }
        stmt.bindDouble(4, entity.getFpqty());
        stmt.bindDouble(5, entity.getFpweight());
        stmt.bindDouble(6, entity.getFweight());
 
        String fminute = entity.getFminute();
        if (fminute != null) {
            stmt.bindString(7, fminute);
        }
 
        String funiqueId = entity.getFuniqueId();
        if (funiqueId != null) {
            stmt.bindString(8, funiqueId);
        }
 
        String fpno = entity.getFpno();
        if (fpno != null) {
            stmt.bindString(9, fpno);
        }
        stmt.bindDouble(10, entity.getFqty());
 
        String ftime = entity.getFtime();
        if (ftime != null) {
            stmt.bindString(11, ftime);
        }
 
        String faliasname = entity.getFaliasname();
        if (faliasname != null) {
            stmt.bindString(12, faliasname);
        }
        stmt.bindDouble(13, entity.getFwqty());
        stmt.bindLong(14, entity.getFseq());
 
        String extra = entity.getExtra();
        if (extra != null) {
            stmt.bindString(15, extra);
        }
 
        String extra1 = entity.getExtra1();
        if (extra1 != null) {
            stmt.bindString(16, extra1);
        }
 
        String extra2 = entity.getExtra2();
        if (extra2 != null) {
            stmt.bindString(17, extra2);
        }
 
        String extra3 = entity.getExtra3();
        if (extra3 != null) {
            stmt.bindString(18, extra3);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row; offset + 0 is _id, and a
        // NULL there yields null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ATProductModel readEntity(Cursor cursor, int offset) {
        // Arguments follow the property order. A nonzero offset applies when these columns follow
        // others in the row; for example, with offset 5, id is read from column 5 and fseq from
        // column 18.
        ATProductModel entity = new ATProductModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // fid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // ftitle
            cursor.getDouble(offset + 3), // fpqty
            cursor.getDouble(offset + 4), // fpweight
            cursor.getDouble(offset + 5), // fweight
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // fminute
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // funiqueId
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // fpno
            cursor.getDouble(offset + 9), // fqty
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // ftime
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // faliasname
            cursor.getDouble(offset + 12), // fwqty
            cursor.getInt(offset + 13), // fseq
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // extra
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // extra1
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // extra2
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17) // extra3
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ATProductModel entity, int offset) {
        // Overwrites every field of the given instance, setting a nullable field to null when its
        // column is NULL, so no old value survives.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setFtitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFpqty(cursor.getDouble(offset + 3));
        entity.setFpweight(cursor.getDouble(offset + 4));
        entity.setFweight(cursor.getDouble(offset + 5));
        entity.setFminute(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setFuniqueId(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setFpno(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setFqty(cursor.getDouble(offset + 9));
        entity.setFtime(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setFaliasname(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setFwqty(cursor.getDouble(offset + 12));
        entity.setFseq(cursor.getInt(offset + 13));
        entity.setExtra(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setExtra1(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setExtra2(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setExtra3(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(ATProductModel entity, long rowId) {
        // rowId is the row id SQLite returned for the insert; storing it makes hasKey true
        // afterwards, and it is returned as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ATProductModel entity) {
        // Null-safe: a null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ATProductModel entity) {
        // Unlike getKey, a null entity throws NullPointerException here. A new entity whose id has
        // never been set reports false.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
