/*
 * Maps ATCountInfoModel objects to and from the ATCOUNT_INFO_MODEL SQLite table through greenDAO's
 * AbstractDao, which owns the statements and cursors and calls the overrides here. The table has
 * an integer _id key followed by thirteen TEXT columns. The same column order is repeated in the
 * Properties ordinals, the CREATE TABLE text and the bind and read methods, so all of them must
 * change together. Writes go through bindValues and reads go through readKey and the two
 * readEntity methods. After an insert, updateKeyAfterInsert copies the new row id back into the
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
 * The key type is Long so that a null id can mean the entity has no row yet; hasKey and the bind
 * step both treat null as "no key".
 */
public class ATCountInfoModelDao extends AbstractDao<ATCountInfoModel, Long> {

    /**
     * The table name greenDAO uses for this entity; createTable and dropTable repeat it as a
     * quoted literal, so a rename must change all three places.
     */
    public static final String TABLENAME = "ATCOUNT_INFO_MODEL";

    /**
     * Properties of entity ATCountInfoModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property holds its column ordinal, Java type, field name, primary-key flag and
         * column name. The ordinal equals the cursor position that readEntity reads relative to
         * offset, so Id is 0 and Fdetailtime is 13.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Fatid = new Property(1, String.class, "fatid", false, "FATID");
        public final static Property Fcarry = new Property(2, String.class, "fcarry", false, "FCARRY");
        public final static Property Fsourceid = new Property(3, String.class, "fsourceid", false, "FSOURCEID");
        public final static Property Fmtime = new Property(4, String.class, "fmtime", false, "FMTIME");
        public final static Property Fpno = new Property(5, String.class, "fpno", false, "FPNO");
        public final static Property Fmtlid = new Property(6, String.class, "fmtlid", false, "FMTLID");
        public final static Property Fmtlname = new Property(7, String.class, "fmtlname", false, "FMTLNAME");
        public final static Property Fminute = new Property(8, String.class, "fminute", false, "FMINUTE");
        public final static Property Fqty = new Property(9, String.class, "fqty", false, "FQTY");
        public final static Property Fweight = new Property(10, String.class, "fweight", false, "FWEIGHT");
        public final static Property Ftype = new Property(11, String.class, "ftype", false, "FTYPE");
        /**
         * The column name splits the camel-case field at the capital letter, giving FUNIQUE_ID
         * rather than FUNIQUEID, so queries should use this constant instead of a name built from
         * the field.
         */
        public final static Property FuniqueId = new Property(12, String.class, "funiqueId", false, "FUNIQUE_ID");
        public final static Property Fdetailtime = new Property(13, String.class, "fdetailtime", false, "FDETAILTIME");
    }


    public ATCountInfoModelDao(DaoConfig config) {
        super(config);
    }
    
    public ATCountInfoModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The trailing space lets the clause join directly. With ifNotExists true this gives
        // CREATE TABLE IF NOT EXISTS "ATCOUNT_INFO_MODEL" (, and with false it gives CREATE TABLE
        // "ATCOUNT_INFO_MODEL" (.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY, so SQLite assigns the row id when none is bound. Every other
        // column is TEXT with no NOT NULL, so each may hold NULL, including the quantity, weight
        // and time columns.
        db.execSQL("CREATE TABLE " + constraint + "\"ATCOUNT_INFO_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"FATID\" TEXT," + // 1: fatid
                "\"FCARRY\" TEXT," + // 2: fcarry
                "\"FSOURCEID\" TEXT," + // 3: fsourceid
                "\"FMTIME\" TEXT," + // 4: fmtime
                "\"FPNO\" TEXT," + // 5: fpno
                "\"FMTLID\" TEXT," + // 6: fmtlid
                "\"FMTLNAME\" TEXT," + // 7: fmtlname
                "\"FMINUTE\" TEXT," + // 8: fminute
                "\"FQTY\" TEXT," + // 9: fqty
                "\"FWEIGHT\" TEXT," + // 10: fweight
                "\"FTYPE\" TEXT," + // 11: ftype
                "\"FUNIQUE_ID\" TEXT," + // 12: funiqueId
                "\"FDETAILTIME\" TEXT);"); // 13: fdetailtime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL fail, so callers
        // that cannot be sure the table exists should pass true.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ATCOUNT_INFO_MODEL\"";
        db.execSQL(sql);
    }

    /**
     * Binds one entity to an insert or update statement through greenDAO's Database abstraction.
     * Bind positions are 1-based, one more than the Property ordinal, so fatid (ordinal 1) goes to
     * position 2 and fdetailtime (ordinal 13) goes to position 14.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ATCountInfoModel entity) {
        // The statement object is reused across entities. Clearing first makes any field skipped
        // below as null go in as NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        // A null id leaves position 1 as NULL, which lets SQLite choose the row id on insert; a
        // non-null id targets that exact row.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String fatid = entity.getFatid();
        if (fatid != null) {
            stmt.bindString(2, fatid);
        }
 
        String fcarry = entity.getFcarry();
        if (fcarry != null) {
            stmt.bindString(3, fcarry);
        }
 
        String fsourceid = entity.getFsourceid();
        if (fsourceid != null) {
            stmt.bindString(4, fsourceid);
        }
 
        String fmtime = entity.getFmtime();
        if (fmtime != null) {
            stmt.bindString(5, fmtime);
        }
 
        String fpno = entity.getFpno();
        if (fpno != null) {
            stmt.bindString(6, fpno);
        }
 
        String fmtlid = entity.getFmtlid();
        if (fmtlid != null) {
            stmt.bindString(7, fmtlid);
        }
 
        String fmtlname = entity.getFmtlname();
        if (fmtlname != null) {
            stmt.bindString(8, fmtlname);
        }
 
        String fminute = entity.getFminute();
        if (fminute != null) {
            stmt.bindString(9, fminute);
        }
 
        String fqty = entity.getFqty();
        if (fqty != null) {
            stmt.bindString(10, fqty);
        }
 
        String fweight = entity.getFweight();
        if (fweight != null) {
            stmt.bindString(11, fweight);
        }
 
        String ftype = entity.getFtype();
        if (ftype != null) {
            stmt.bindString(12, ftype);
        }
 
        String funiqueId = entity.getFuniqueId();
        if (funiqueId != null) {
            stmt.bindString(13, funiqueId);
        }
 
        String fdetailtime = entity.getFdetailtime();
        if (fdetailtime != null) {
            stmt.bindString(14, fdetailtime);
        }
    }

    /**
     * Performs the same binding as the DatabaseStatement version, position for position, for a raw
     * SQLiteStatement; a column change must be made in both methods.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ATCountInfoModel entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String fatid = entity.getFatid();
        if (fatid != null) {
            stmt.bindString(2, fatid);
        }
 
        String fcarry = entity.getFcarry();
        if (fcarry != null) {
            stmt.bindString(3, fcarry);
        }
 
        String fsourceid = entity.getFsourceid();
        if (fsourceid != null) {
            stmt.bindString(4, fsourceid);
        }
 
        String fmtime = entity.getFmtime();
        if (fmtime != null) {
            stmt.bindString(5, fmtime);
        }
 
        String fpno = entity.getFpno();
        if (fpno != null) {
            stmt.bindString(6, fpno);
        }
 
        String fmtlid = entity.getFmtlid();
        if (fmtlid != null) {
            stmt.bindString(7, fmtlid);
        }
 
        String fmtlname = entity.getFmtlname();
        if (fmtlname != null) {
            stmt.bindString(8, fmtlname);
        }
 
        String fminute = entity.getFminute();
        if (fminute != null) {
            stmt.bindString(9, fminute);
        }
 
        String fqty = entity.getFqty();
        if (fqty != null) {
            stmt.bindString(10, fqty);
        }
 
        String fweight = entity.getFweight();
        if (fweight != null) {
            stmt.bindString(11, fweight);
        }
 
        String ftype = entity.getFtype();
        if (ftype != null) {
            stmt.bindString(12, ftype);
        }
 
        String funiqueId = entity.getFuniqueId();
        if (funiqueId != null) {
            stmt.bindString(13, funiqueId);
        }
 
        String fdetailtime = entity.getFdetailtime();
        if (fdetailtime != null) {
            stmt.bindString(14, fdetailtime);
        }
    }

    /**
     * Reads only the key column at offset. The isNull check keeps a NULL _id as null instead of
     * whatever getLong would give for NULL.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ATCountInfoModel readEntity(Cursor cursor, int offset) {
        // Builds a new entity through the all-fields constructor in ordinal order. Offset shifts
        // every column, so with offset 3 the id comes from cursor column 3 and fdetailtime from
        // column 16. Each column is checked with isNull so that SQL NULL becomes Java null.
        ATCountInfoModel entity = new ATCountInfoModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // fatid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // fcarry
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // fsourceid
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // fmtime
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // fpno
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // fmtlid
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // fmtlname
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // fminute
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // fqty
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // fweight
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // ftype
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // funiqueId
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13) // fdetailtime
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ATCountInfoModel entity, int offset) {
        // Refreshes an already loaded instance in place, using the same column mapping as the
        // constructor path above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFatid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setFcarry(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFsourceid(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setFmtime(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setFpno(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setFmtlid(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setFmtlname(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setFminute(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setFqty(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setFweight(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setFtype(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setFuniqueId(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setFdetailtime(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(ATCountInfoModel entity, long rowId) {
        // Copies the row id SQLite assigned into the entity, so later updates and deletes through
        // getKey address the same row; the returned value becomes the key the base class tracks.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ATCountInfoModel entity) {
        // Tolerates null: a null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(ATCountInfoModel entity) {
        // Unlike getKey, this dereferences the entity, so the argument must not be null; an entity
        // with a null id counts as having no key.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells the base class that entities can be refilled in place, which the
        // three-argument readEntity provides.
        return true;
    }
    
}
