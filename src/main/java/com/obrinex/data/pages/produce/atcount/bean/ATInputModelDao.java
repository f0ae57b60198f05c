/*
 * Maps ATInputModel objects to rows of the ATINPUT_MODEL SQLite table for greenDAO's AbstractDao,
 * which runs the SQL and calls back into this class. Properties gives each column an ordinal, and
 * createTable lays the columns out in that same order. The two bindValues methods write an entity
 * into statement parameters at ordinal plus one, and the readEntity methods read it back from a
 * cursor at offset plus ordinal. The four StringConverter fields carry the list-valued properties
 * to and from single TEXT columns. All of these must agree on one column order, so adding or
 * moving a column means changing every one of them together.
 */
package com.obrinex.data.pages.produce.atcount.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.obrinex.data.pages.box.bean.DaoSession;
import com.obrinex.data.utils.other.StringConverter;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "ATINPUT_MODEL".
 */
public class ATInputModelDao extends AbstractDao<ATInputModel, Long> {

    /**
     * The DDL below repeats this name as a literal, so renaming the table means changing those
     * statements too.
     */
    public static final String TABLENAME = "ATINPUT_MODEL";

    /**
     * Properties of entity ATInputModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property pairs an ordinal, the Java type, the entity field name, a primary-key flag
         * and the column name. The ordinal is the cursor column index relative to the row offset,
         * and one less than the statement parameter index. Id is the only key and maps to _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Fid = new Property(1, String.class, "fid", false, "FID");
        public final static Property Ftitle = new Property(2, String.class, "ftitle", false, "FTITLE");
        /**
         * The primitive types here (double, boolean, int) correspond to NOT NULL columns, since
         * those fields can never hold null.
         */
        public final static Property Fpqty = new Property(3, double.class, "fpqty", false, "FPQTY");
        public final static Property Fpweight = new Property(4, double.class, "fpweight", false, "FPWEIGHT");
        public final static Property Fweight = new Property(5, double.class, "fweight", false, "FWEIGHT");
        public final static Property Fminute = new Property(6, String.class, "fminute", false, "FMINUTE");
        public final static Property FdetailTime = new Property(7, String.class, "fdetailTime", false, "FDETAIL_TIME");
        public final static Property Fbbizdate = new Property(8, String.class, "fbbizdate", false, "FBBIZDATE");
        public final static Property FuniqueId = new Property(9, String.class, "funiqueId", false, "FUNIQUE_ID");
        /**
         * Stored as INTEGER 1 or 0, not as a SQL boolean.
         */
        public final static Property IsSelect = new Property(10, boolean.class, "isSelect", false, "IS_SELECT");
        /**
         * Declared as String because that is the column type; the entity holds a List<String>,
         * which the matching converter turns into this text.
         */
        public final static Property Pqtys = new Property(11, String.class, "pqtys", false, "PQTYS");
        public final static Property Pweights = new Property(12, String.class, "pweights", false, "PWEIGHTS");
        public final static Property Ptimes = new Property(13, String.class, "ptimes", false, "PTIMES");
        public final static Property Pstates = new Property(14, String.class, "pstates", false, "PSTATES");
        public final static Property Fpno = new Property(15, String.class, "fpno", false, "FPNO");
        public final static Property Fqty = new Property(16, double.class, "fqty", false, "FQTY");
        public final static Property Faliasname = new Property(17, String.class, "faliasname", false, "FALIASNAME");
        public final static Property Fwqty = new Property(18, double.class, "fwqty", false, "FWQTY");
        public final static Property Ftime = new Property(19, String.class, "ftime", false, "FTIME");
        public final static Property Fbatchno = new Property(20, String.class, "fbatchno", false, "FBATCHNO");
        /**
         * Worked example: ordinal 21 means bindValues writes parameter 22 and readEntity reads
         * cursor column offset + 21.
         */
        public final static Property Fseq = new Property(21, int.class, "fseq", false, "FSEQ");
        /**
         * The four extra columns are plain nullable text with no converter.
         */
        public final static Property Extra = new Property(22, String.class, "extra", false, "EXTRA");
        public final static Property Extra1 = new Property(23, String.class, "extra1", false, "EXTRA1");
        public final static Property Extra2 = new Property(24, String.class, "extra2", false, "EXTRA2");
        public final static Property Extra3 = new Property(25, String.class, "extra3", false, "EXTRA3");
    }

    /**
     * There is one converter per list column, and each is used in both bindValues overloads and
     * both readEntity methods. The text it writes must therefore be text it can read back.
     */
    private final StringConverter pqtysConverter = new StringConverter();
    private final StringConverter pweightsConverter = new StringConverter();
    private final StringConverter ptimesConverter = new StringConverter();
    private final StringConverter pstatesConverter = new StringConverter();

    /**
     * Builds the DAO with no session attached.
     */
    public ATInputModelDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Hands the owning DaoSession to the base class along with the config.
     */
    public ATInputModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists the call can run on every start without failing when the table already
        // exists; without it, a second call raises an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order must match the Properties ordinals, because reads use positional cursor
        // indexes. _id is INTEGER PRIMARY KEY, which SQLite treats as the rowid, so an insert with
        // a null id gets one assigned. Primitive fields get NOT NULL; object and list fields stay
        // nullable.
        db.execSQL("CREATE TABLE " + constraint + "\"ATINPUT_MODEL\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"FID\" TEXT," + // 1: fid
                "\"FTITLE\" TEXT," + // 2: ftitle
                "\"FPQTY\" REAL NOT NULL ," + // 3: fpqty
                "\"FPWEIGHT\" REAL NOT NULL ," + // 4: fpweight
                "\"FWEIGHT\" REAL NOT NULL ," + // 5: fweight
                "\"FMINUTE\" TEXT," + // 6: fminute
                "\"FDETAIL_TIME\" TEXT," + // 7: fdetailTime
                "\"FBBIZDATE\" TEXT," + // 8: fbbizdate
                "\"FUNIQUE_ID\" TEXT," + // 9: funiqueId
                "\"IS_SELECT\" INTEGER NOT NULL ," + // 10: isSelect
                "\"PQTYS\" TEXT," + // 11: pqtys
                "\"PWEIGHTS\" TEXT," + // 12: pweights
                "\"PTIMES\" TEXT," + // 13: ptimes
                "\"PSTATES\" TEXT," + // 14: pstates
                "\"FPNO\" TEXT," + // 15: fpno
                "\"FQTY\" REAL NOT NULL ," + // 16: fqty
                "\"FALIASNAME\" TEXT," + // 17: faliasname
                "\"FWQTY\" REAL NOT NULL ," + // 18: fwqty
                "\"FTIME\" TEXT," + // 19: ftime
                "\"FBATCHNO\" TEXT," + // 20: fbatchno
                "\"FSEQ\" INTEGER NOT NULL ," + // 21: fseq
                "\"EXTRA\" TEXT," + // 22: extra
                "\"EXTRA1\" TEXT," + // 23: extra1
                "\"EXTRA2\" TEXT," + // 24: extra2
                "\"EXTRA3\" TEXT);"); // 25: extra3
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists avoids an error when the table is already gone; the rows are lost either way.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ATINPUT_MODEL\"";
        db.execSQL(sql);
    }

    /**
     * Binds the entity to a greenDAO DatabaseStatement whose parameters follow the createTable
     * column order. Parameter indexes are 1-based, so the column with ordinal n goes to index n +
     * 1.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ATInputModel entity) {
        // Clearing first matters because statements are reused. A null field is handled by
        // skipping its bind, which leaves the parameter NULL only if no earlier value is still
        // bound.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id stays unbound, so the insert gives NULL for _id and SQLite picks the row id,
        // which updateKeyAfterInsert then copies back.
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
        // Primitive doubles are bound unconditionally; a field that was never set writes 0.0 into
        // these NOT NULL columns.
        stmt.bindDouble(4, entity.getFpqty());
        stmt.bindDouble(5, entity.getFpweight());
        stmt.bindDouble(6, entity.getFweight());
 
        String fminute = entity.getFminute();
        if (fminute != null) {
            stmt.bindString(7, fminute);
        }
 
        String fdetailTime = entity.getFdetailTime();
        if (fdetailTime != null) {
            stmt.bindString(8, fdetailTime);
        }
 
        String fbbizdate = entity.getFbbizdate();
        if (fbbizdate != null) {
            stmt.bindString(9, fbbizdate);
        }
 
        String funiqueId = entity.getFuniqueId();
        if (funiqueId != null) {
            stmt.bindString(10, funiqueId);
        }
        // The boolean becomes 1 or 0, and readEntity turns any nonzero value back into true.
        stmt.bindLong(11, entity.getIsSelect() ? 1L: 0L);
 
        List<String> pqtys = entity.getPqtys();
        // A null list leaves PQTYS NULL, and readEntity returns that as a null list without
        // passing it through the converter.
        if (pqtys != null) {
            stmt.bindString(12, pqtysConverter.convertToDatabaseValue(pqtys));
        }
 
        List<String> pweights = entity.getPweights();
        if (pweights != null) {
            stmt.bindString(13, pweightsConverter.convertToDatabaseValue(pweights));
        }
 
        List<String> ptimes = entity.getPtimes();
        if (ptimes != null) {
            stmt.bindString(14, ptimesConverter.convertToDatabaseValue(ptimes));
        }
 
        List<String> pstates = entity.getPstates();
        if (pstates != null) {
            stmt.bindString(15, pstatesConverter.convertToDatabaseValue(pstates));
        }
 
        String fpno = entity.getFpno();
        if (fpno != null) {
            stmt.bindString(16, fpno);
        }
        stmt.bindDouble(17, entity.getFqty());
 
        String faliasname = entity.getFaliasname();
        if (faliasname != null) {
            stmt.bindString(18, faliasname);
        }
        stmt.bindDouble(19, entity.getFwqty());
 
        String ftime = entity.getFtime();
        if (ftime != null) {
            stmt.bindString(20, ftime);
        }
 
        String fbatchno = entity.getFbatchno();
        if (fbatchno != null) {
            stmt.bindString(21, fbatchno);
        }
        // The int fseq is widened to long for bindLong.
        stmt.bindLong(22, entity.getFseq());
 
        String extra = entity.getExtra();
        if (extra != null) {
            stmt.bindString(23, extra);
        }
 
        String extra1 = entity.getExtra1();
        if (extra1 != null) {
            stmt.bindString(24, extra1);
        }
 
        String extra2 = entity.getExtra2();
        if (extra2 != null) {
            stmt.bindString(25, extra2);
        }
 
        String extra3 = entity.getExtra3();
        if (extra3 != null) {
            stmt.bindString(26, extra3);
        }
    }

    /**
     * Same mapping as the overload above, but for Android's SQLiteStatement. The two bodies must
     * change in step, or an entity would be written differently depending on which statement type
     * the base class uses.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ATInputModel entity) {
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
 
        String fdetailTime = entity.getFdetailTime();
        if (fdetailTime != null) {
            stmt.bindString(8, fdetailTime);
        }
 
        String fbbizdate = entity.getFbbizdate();
        if (fbbizdate != null) {
            stmt.bindString(9, fbbizdate);
        }
 
        String funiqueId = entity.getFuniqueId();
        if (funiqueId != null) {
            stmt.bindString(10, funiqueId);
        }
        stmt.bindLong(11, entity.getIsSelect() ? 1L: 0L);
 
        List<String> pqtys = entity.getPqtys();
        if (pqtys != null) {
            stmt.bindString(12, pqtysConverter.convertToDatabaseValue(pqtys));
        }
 
        List<String> pweights = entity.getPweights();
        if (pweights != null) {
            stmt.bindString(13, pweightsConverter.convertToDatabaseValue(pweights));
        }
 
        List<String> ptimes = entity.getPtimes();
        if (ptimes != null) {
            stmt.bindString(14, ptimesConverter.convertToDatabaseValue(ptimes));
        }
 
        List<String> pstates = entity.getPstates();
        if (pstates != null) {
            stmt.bindString(15, pstatesConverter.convertToDatabaseValue(pstates));
        }
 
        String fpno = entity.getFpno();
        if (fpno != null) {
            stmt.bindString(16, fpno);
        }
        stmt.bindDouble(17, entity.getFqty());
 
        String faliasname = entity.getFaliasname();
        if (faliasname != null) {
            stmt.bindString(18, faliasname);
        }
        stmt.bindDouble(19, entity.getFwqty());
 
        String ftime = entity.getFtime();
        if (ftime != null) {
            stmt.bindString(20, ftime);
        }
 
        String fbatchno = entity.getFbatchno();
        if (fbatchno != null) {
            stmt.bindString(21, fbatchno);
        }
        stmt.bindLong(22, entity.getFseq());
 
        String extra = entity.getExtra();
        if (extra != null) {
            stmt.bindString(23, extra);
        }
 
        String extra1 = entity.getExtra1();
        if (extra1 != null) {
            stmt.bindString(24, extra1);
        }
 
        String extra2 = entity.getExtra2();
        if (extra2 != null) {
            stmt.bindString(25, extra2);
        }
 
        String extra3 = entity.getExtra3();
        if (extra3 != null) {
            stmt.bindString(26, extra3);
        }
    }

    /**
     * Reads the primary key from the first column of the row slice starting at offset; a NULL _id
     * comes back as null rather than 0.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new entity from the row slice at offset, passing every column positionally to the
     * constructor, so the argument order must match the constructor's parameter order exactly.
     * Each nullable column is checked with isNull first, so a NULL reaches the entity as null
     * rather than as a converted or zero value. Primitive columns are read directly, and list
     * columns go through their converter only when they are not NULL.
     */
    @Override
    public ATInputModel readEntity(Cursor cursor, int offset) {
        ATInputModel entity = new ATInputModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // fid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // ftitle
            cursor.getDouble(offset + 3), // fpqty
            cursor.getDouble(offset + 4), // fpweight
            cursor.getDouble(offset + 5), // fweight
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // fminute
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // fdetailTime
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // fbbizdate
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // funiqueId
            cursor.getShort(offset + 10) != 0, // isSelect
            cursor.isNull(offset + 11) ? null : pqtysConverter.convertToEntityProperty(cursor.getString(offset + 11)), // pqtys
            cursor.isNull(offset + 12) ? null : pweightsConverter.convertToEntityProperty(cursor.getString(offset + 12)), // pweights
            cursor.isNull(offset + 13) ? null : ptimesConverter.convertToEntityProperty(cursor.getString(offset + 13)), // ptimes
            cursor.isNull(offset + 14) ? null : pstatesConverter.convertToEntityProperty(cursor.getString(offset + 14)), // pstates
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // fpno
            cursor.getDouble(offset + 16), // fqty
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // faliasname
            cursor.getDouble(offset + 18), // fwqty
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // ftime
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // fbatchno
            cursor.getInt(offset + 21), // fseq
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // extra
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // extra1
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // extra2
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25) // extra3
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing entity from the row slice at offset, using the same
     * null handling and column order as the constructor-based readEntity. Fields are replaced, not
     * merged.
     */
    @Override
    public void readEntity(Cursor cursor, ATInputModel entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setFtitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFpqty(cursor.getDouble(offset + 3));
        entity.setFpweight(cursor.getDouble(offset + 4));
        entity.setFweight(cursor.getDouble(offset + 5));
        entity.setFminute(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setFdetailTime(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setFbbizdate(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setFuniqueId(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        // getShort(...) != 0 decodes IS_SELECT; with offset 0 this reads column 10.
        entity.setIsSelect(cursor.getShort(offset + 10) != 0);
        entity.setPqtys(cursor.isNull(offset + 11) ? null : pqtysConverter.convertToEntityProperty(cursor.getString(offset + 11)));
        entity.setPweights(cursor.isNull(offset + 12) ? null : pweightsConverter.convertToEntityProperty(cursor.getString(offset + 12)));
        entity.setPtimes(cursor.isNull(offset + 13) ? null : ptimesConverter.convertToEntityProperty(cursor.getString(offset + 13)));
        entity.setPstates(cursor.isNull(offset + 14) ? null : pstatesConverter.convertToEntityProperty(cursor.getString(offset + 14)));
        entity.setFpno(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setFqty(cursor.getDouble(offset + 16));
        entity.setFaliasname(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setFwqty(cursor.getDouble(offset + 18));
        entity.setFtime(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setFbatchno(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setFseq(cursor.getInt(offset + 21));
        entity.setExtra(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setExtra1(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setExtra2(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setExtra3(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
     }
    
    /**
     * Called by the base class after an insert. It copies the SQLite row id into the entity so the
     * entity can later be updated or deleted by key, and returns that id as the key.
     */
    @Override
    protected final Long updateKeyAfterInsert(ATInputModel entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Returns null both for a null entity and for one not yet inserted that has no explicit id.
     */
    @Override
    public Long getKey(ATInputModel entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * True once an id has been set, either by the caller or by updateKeyAfterInsert.
     */
    @Override
    public boolean hasKey(ATInputModel entity) {
        return entity.getId() != null;
    }

    /**
     * Tells the base class that rows of this type may be updated in place, not only inserted and
     * deleted.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
