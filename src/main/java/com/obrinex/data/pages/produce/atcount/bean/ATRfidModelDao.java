/*
 * Maps ATRfidModel entities to and from the ATRFID_MODEL SQLite table through greenDAO's
 * AbstractDao, keyed by a Long id stored in the _id column. Several parts follow one column order:
 * the Properties ordinals, the CREATE TABLE column list, the 1-based bind indexes in both
 * bindValues overloads, and the cursor offsets in readKey and both readEntity methods. Adding or
 * moving a field therefore means changing all of them together. On insert the base class binds the
 * entity, runs the statement and passes the new row id to updateKeyAfterInsert, which writes it
 * back into the entity. Reads go the other way, from a Cursor row into a new or an existing
 * entity.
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
 * DAO for table "ATRFID_MODEL".
*/
public class ATRfidModelDao extends AbstractDao<ATRfidModel, Long> {

    /**
     * Table name used by the greenDAO configuration; it must match the quoted name in createTable
     * and dropTable, which repeat it as a literal instead of using this constant.
     */
    public static final String TABLENAME = "ATRFID_MODEL";

    /**
     * Properties of entity ATRfidModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property gives ordinal, Java type, field name, primary-key flag and column name;
         * the ordinal is the column's cursor position relative to offset and one less than its
         * bind index, so Id at 0 binds at 1 and Fcompanyid at 17 binds at 18.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Fid = new Property(1, String.class, "fid", false, "FID");
        public final static Property Fname = new Property(2, String.class, "fname", false, "FNAME");
        /**
         * The only primitive property: its column is INTEGER NOT NULL, it is always bound and it
         * is read without a null check, unlike every String column.
         */
        public final static Property Fctype = new Property(3, int.class, "fctype", false, "FCTYPE");
        public final static Property Fctypename = new Property(4, String.class, "fctypename", false, "FCTYPENAME");
        public final static Property Ftext_1 = new Property(5, String.class, "ftext_1", false, "FTEXT_1");
        public final static Property Ftext_2 = new Property(6, String.class, "ftext_2", false, "FTEXT_2");
        public final static Property Fproductname = new Property(7, String.class, "fproductname", false, "FPRODUCTNAME");
        public final static Property Fwtablename = new Property(8, String.class, "fwtablename", false, "FWTABLENAME");
        public final static Property Fvalue_1 = new Property(9, String.class, "fvalue_1", false, "FVALUE_1");
        public final static Property Fvalue_2 = new Property(10, String.class, "fvalue_2", false, "FVALUE_2");
        public final static Property Fvalue_3 = new Property(11, String.class, "fvalue_3", false, "FVALUE_3");
        public final static Property RfidNo = new Property(12, String.class, "rfidNo", false, "RFID_NO");
        public final static Property Fcontainerid = new Property(13, String.class, "fcontainerid", false, "FCONTAINERID");
        public final static Property Fcontainername = new Property(14, String.class, "fcontainername", false, "FCONTAINERNAME");
        public final static Property Fsourceid = new Property(15, String.class, "fsourceid", false, "FSOURCEID");
        public final static Property Fnumber = new Property(16, String.class, "fnumber", false, "FNUMBER");
        public final static Property Fcompanyid = new Property(17, String.class, "fcompanyid", false, "FCOMPANYID");
    }


    public ATRfidModelDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Variant that also hands the base class a DaoSession, imported from the box.bean package
     * rather than this one.
     */
    public ATRfidModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it
        // when the table already exists does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is declared INTEGER PRIMARY KEY, which in SQLite makes it the rowid alias: inserting
        // with no id bound lets SQLite assign one, and that value comes back through
        // updateKeyAfterInsert.
        db.execSQL("CREATE TABLE " + constraint + "\"ATRFID_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"FID\" TEXT," + // 1: fid
                "\"FNAME\" TEXT," + // 2: fname
                "\"FCTYPE\" INTEGER NOT NULL ," + // 3: fctype
                "\"FCTYPENAME\" TEXT," + // 4: fctypename
                "\"FTEXT_1\" TEXT," + // 5: ftext_1
                "\"FTEXT_2\" TEXT," + // 6: ftext_2
                "\"FPRODUCTNAME\" TEXT," + // 7: fproductname
                "\"FWTABLENAME\" TEXT," + // 8: fwtablename
                "\"FVALUE_1\" TEXT," + // 9: fvalue_1
                "\"FVALUE_2\" TEXT," + // 10: fvalue_2
                "\"FVALUE_3\" TEXT," + // 11: fvalue_3
                "\"RFID_NO\" TEXT," + // 12: rfidNo
                "\"FCONTAINERID\" TEXT," + // 13: fcontainerid
                "\"FCONTAINERNAME\" TEXT," + // 14: fcontainername
                "\"FSOURCEID\" TEXT," + // 15: fsourceid
                "\"FNUMBER\" TEXT," + // 16: fnumber
                "\"FCOMPANYID\" TEXT);"); // 17: fcompanyid
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL fail; with true it
        // is a no-op.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ATRFID_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ATRfidModel entity) {
        // Clearing first resets every parameter to NULL; the null checks below skip binding for
        // null fields, so without this a reused statement would keep the previous entity's values
        // in those slots.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 as NULL, which lets SQLite pick the key on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String fid = entity.getFid();
        if (fid != null) {
            stmt.bindString(2, fid);
        }
 
        String fname = entity.getFname();
        if (fname != null) {
            stmt.bindString(3, fname);
        }
        // Bound unconditionally because getFctype returns an int and the column is NOT NULL.
        stmt.bindLong(4, entity.getFctype());
 
        String fctypename = entity.getFctypename();
        if (fctypename != null) {
            stmt.bindString(5, fctypename);
        }
 
        String ftext_1 = entity.getFtext_1();
        if (ftext_1 != null) {
            stmt.bindString(6, ftext_1);
        }
 
        String ftext_2 = entity.getFtext_2();
        if (ftext_2 != null) {
            stmt.bindString(7, ftext_2);
        }
 
        String fproductname = entity.getFproductname();
        if (fproductname != null) {
            stmt.bindString(8, fproductname);
        }
 
        String fwtablename = entity.getFwtablename();
        if (fwtablename != null) {
            stmt.bindString(9, fwtablename);
        }
 
        String fvalue_1 = entity.getFvalue_1();
        if (fvalue_1 != null) {
            stmt.bindString(10, fvalue_1);
        }
 
        String fvalue_2 = entity.getFvalue_2();
        if (fvalue_2 != null) {
            stmt.bindString(11, fvalue_2);
        }
 
        String fvalue_3 = entity.getFvalue_3();
        if (fvalue_3 != null) {
            stmt.bindString(12, fvalue_3);
        }
 
        String rfidNo = entity.getRfidNo();
        if (rfidNo != null) {
            stmt.bindString(13, rfidNo);
        }
 
        String fcontainerid = entity.getFcontainerid();
        if (fcontainerid != null) {
            stmt.bindString(14, fcontainerid);
        }
 
        String fcontainername = entity.getFcontainername();
        if (fcontainername != null) {
            stmt.bindString(15, fcontainername);
        }
 
        String fsourceid = entity.getFsourceid();
        if (fsourceid != null) {
            stmt.bindString(16, fsourceid);
        }
 
        String fnumber = entity.getFnumber();
        if (fnumber != null) {
            stmt.bindString(17, fnumber);
        }
 
        String fcompanyid = entity.getFcompanyid();
        if (fcompanyid != null) {
            // Index 18 is the last parameter, matching the 18 columns declared in createTable.
            stmt.bindString(18, fcompanyid);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ATRfidModel entity) {
        // Same binding as the DatabaseStatement overload but against Android's SQLiteStatement;
        // the two must stay identical in index order, since the base class can go through either
        // one depending on the statement type it holds.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String fid = entity.getFid();
        if (fid != null) {
            stmt.bindString(2, fid);
        }
 
        String fname = entity.getFname();
        if (fname != null) {
            stmt.bindString(3, fname);
        }
        stmt.bindLong(4, entity.getFctype());
 
        String fctypename = entity.getFctypename();
        if (fctypename != null) {
            stmt.bindString(5, fctypename);
        }
 
        String ftext_1 = entity.getFtext_1();
        if (ftext_1 != null) {
            stmt.bindString(6, ftext_1);
        }
 
        String ftext_2 = entity.getFtext_2();
        if (ftext_2 != null) {
            stmt.bindString(7, ftext_2);
        }
 
        String fproductname = entity.getFproductname();
        if (fproductname != null) {
            stmt.bindString(8, fproductname);
        }
 
        String fwtablename = entity.getFwtablename();
        if (fwtablename != null) {
            stmt.bindString(9, fwtablename);
        }
 
        String fvalue_1 = entity.getFvalue_1();
        if (fvalue_1 != null) {
            stmt.bindString(10, fvalue_1);
        }
 
        String fvalue_2 = entity.getFvalue_2();
        if (fvalue_2 != null) {
            stmt.bindString(11, fvalue_2);
        }
 
        String fvalue_3 = entity.getFvalue_3();
        if (fvalue_3 != null) {
            stmt.bindString(12, fvalue_3);
        }
 
        String rfidNo = entity.getRfidNo();
        if (rfidNo != null) {
            stmt.bindString(13, rfidNo);
        }
 
        String fcontainerid = entity.getFcontainerid();
        if (fcontainerid != null) {
            stmt.bindString(14, fcontainerid);
        }
 
        String fcontainername = entity.getFcontainername();
        if (fcontainername != null) {
            stmt.bindString(15, fcontainername);
        }
 
        String fsourceid = entity.getFsourceid();
        if (fsourceid != null) {
            stmt.bindString(16, fsourceid);
        }
 
        String fnumber = entity.getFnumber();
        if (fnumber != null) {
            stmt.bindString(17, fnumber);
        }
 
        String fcompanyid = entity.getFcompanyid();
        if (fcompanyid != null) {
            stmt.bindString(18, fcompanyid);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column; offset is where this entity's columns start in the cursor, so
        // with offset 3 the id is read from column 3, and a NULL there gives a null key rather
        // than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ATRfidModel readEntity(Cursor cursor, int offset) {
        // Builds a fresh entity from 18 consecutive columns starting at offset, and the
        // constructor argument order must match the column order; with offset 0, for example,
        // column 12 becomes rfidNo and column 17 fcompanyid, and fctype at column 3 is read with
        // getInt and no isNull check.
        ATRfidModel entity = new ATRfidModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // fid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // fname
            cursor.getInt(offset + 3), // fctype
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // fctypename
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // ftext_1
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // ftext_2
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // fproductname
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // fwtablename
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // fvalue_1
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // fvalue_2
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // fvalue_3
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // rfidNo
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // fcontainerid
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // fcontainername
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // fsourceid
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // fnumber
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17) // fcompanyid
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ATRfidModel entity, int offset) {
        // Overwrites every field of an existing entity in place, reading the same columns as the
        // constructor version; a NULL column sets the matching field to null rather than leaving
        // its old value.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setFname(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        // getInt without an isNull check, matching the NOT NULL column.
        entity.setFctype(cursor.getInt(offset + 3));
        entity.setFctypename(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setFtext_1(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setFtext_2(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setFproductname(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setFwtablename(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setFvalue_1(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setFvalue_2(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setFvalue_3(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setRfidNo(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setFcontainerid(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setFcontainername(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setFsourceid(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setFnumber(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setFcompanyid(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(ATRfidModel entity, long rowId) {
        // Called after insert with SQLite's row id, which is the stored key because _id aliases
        // the rowid; writing it into the entity lets later updates and deletes find the row, e.g.
        // an entity inserted with a null id that got row 42 now has id 42.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ATRfidModel entity) {
        // A null entity gives null; otherwise the entity's id, which stays null until set by the
        // caller or assigned through an insert.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(ATRfidModel entity) {
        // True once an id is present, whether set by the caller or by updateKeyAfterInsert.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Tells the base class that entities of this type may be updated in place, which
        // readEntity(Cursor, entity, offset) supports.
        return true;
    }
    
}
