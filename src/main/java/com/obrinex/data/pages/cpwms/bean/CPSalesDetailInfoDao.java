/*
 * Maps CPSalesDetailInfo objects to rows of one SQLite table through greenDAO, keyed by a Long id
 * stored in the "_id" column. Writing goes through bindValues, which copies each entity field into
 * a prepared statement at a 1-based position. Reading goes through readKey and readEntity, which
 * take cursor columns at a caller-given offset plus a 0-based index. The rfids list is held in one
 * TEXT column and passes through rfidsConverter in both directions. The Properties ordinals, the
 * column order in createTable, the bind positions and the read indexes must all agree, so adding
 * or moving a column means editing all four in step.
 */
package com.obrinex.data.pages.cpwms.bean;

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
 * DAO for table "CPSALES_DETAIL_INFO".
*/
public class CPSalesDetailInfoDao extends AbstractDao<CPSalesDetailInfo, Long> {

    /**
     * createTable and dropTable spell the table name out in their SQL instead of using this
     * constant, so a rename must change all three places.
     */
    public static final String TABLENAME = "CPSALES_DETAIL_INFO";

    /**
     * Properties of entity CPSalesDetailInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first Property argument is the 0-based column ordinal that readEntity adds to its
         * offset. The boolean true marks this as the primary key, stored under the "_id" column
         * name.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Every String property maps to a nullable TEXT column; a null field is written as SQL
         * NULL and read back as null.
         */
        public final static Property Fid = new Property(1, String.class, "fid", false, "FID");
        public final static Property Fid1 = new Property(2, String.class, "fid1", false, "FID1");
        public final static Property Fid2 = new Property(3, String.class, "fid2", false, "FID2");
        public final static Property Fparentid = new Property(4, String.class, "fparentid", false, "FPARENTID");
        public final static Property Fproductid = new Property(5, String.class, "fproductid", false, "FPRODUCTID");
        public final static Property Fproductname = new Property(6, String.class, "fproductname", false, "FPRODUCTNAME");
        public final static Property Fshid = new Property(7, String.class, "fshid", false, "FSHID");
        public final static Property Fshname = new Property(8, String.class, "fshname", false, "FSHNAME");
        public final static Property Fbatchno = new Property(9, String.class, "fbatchno", false, "FBATCHNO");
        public final static Property Fcompanyid = new Property(10, String.class, "fcompanyid", false, "FCOMPANYID");
        public final static Property Fcompanyname = new Property(11, String.class, "fcompanyname", false, "FCOMPANYNAME");
        public final static Property Fcontainerid = new Property(12, String.class, "fcontainerid", false, "FCONTAINERID");
        public final static Property Fcontainername = new Property(13, String.class, "fcontainername", false, "FCONTAINERNAME");
        /**
         * Properties declared with primitive double.class map to REAL NOT NULL columns, so they
         * are always bound and are read back without a null check.
         */
        public final static Property Fqty_1 = new Property(14, double.class, "fqty_1", false, "FQTY_1");
        public final static Property Fvalue_1 = new Property(15, double.class, "fvalue_1", false, "FVALUE_1");
        public final static Property Fqty_2 = new Property(16, double.class, "fqty_2", false, "FQTY_2");
        public final static Property Fvalue_2 = new Property(17, double.class, "fvalue_2", false, "FVALUE_2");
        public final static Property Fpqty = new Property(18, double.class, "fpqty", false, "FPQTY");
        public final static Property Fwqty = new Property(19, double.class, "fwqty", false, "FWQTY");
        public final static Property Fbrandname = new Property(20, String.class, "fbrandname", false, "FBRANDNAME");
        public final static Property Fbrand = new Property(21, String.class, "fbrand", false, "FBRAND");
        /**
         * Fweight sits between the brand strings and the user strings, not with the other doubles.
         * Its ordinal 22 must still match bind position 23 and read index 22.
         */
        public final static Property Fweight = new Property(22, double.class, "fweight", false, "FWEIGHT");
        public final static Property Userid = new Property(23, String.class, "userid", false, "USERID");
        public final static Property Username = new Property(24, String.class, "username", false, "USERNAME");
        public final static Property Ftime = new Property(25, String.class, "ftime", false, "FTIME");
        public final static Property Funiqueid = new Property(26, String.class, "funiqueid", false, "FUNIQUEID");
        public final static Property Fsimplename = new Property(27, String.class, "fsimplename", false, "FSIMPLENAME");
        public final static Property Extravalue = new Property(28, String.class, "extravalue", false, "EXTRAVALUE");
        public final static Property Extravalue1 = new Property(29, String.class, "extravalue1", false, "EXTRAVALUE1");
        public final static Property Extravalue2 = new Property(30, String.class, "extravalue2", false, "EXTRAVALUE2");
        public final static Property Extravalue3 = new Property(31, String.class, "extravalue3", false, "EXTRAVALUE3");
        /**
         * Declared as String.class because the column holds the converted text, although the
         * entity field is a List<String>. Queries on this property compare against that stored
         * string, not against list elements.
         */
        public final static Property Rfids = new Property(32, String.class, "rfids", false, "RFIDS");
        /**
         * Both booleans are stored as INTEGER NOT NULL holding 1 for true and 0 for false.
         */
        public final static Property IsSync = new Property(33, boolean.class, "isSync", false, "IS_SYNC");
        public final static Property IsUnEdit = new Property(34, boolean.class, "isUnEdit", false, "IS_UN_EDIT");
    }

    /**
     * One converter per DAO instance, used for both directions. convertToDatabaseValue turns the
     * list into one string when binding. convertToEntityProperty rebuilds the list when reading.
     */
    private final StringConverter rfidsConverter = new StringConverter();

    /**
     * Builds the DAO from its configuration alone, with no session attached.
     */
    public CPSalesDetailInfoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Also attaches the DaoSession passed in, whose type comes from the box package and not from
     * this one.
     */
    public CPSalesDetailInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set, the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The "_id" column is INTEGER PRIMARY KEY, which makes it the SQLite rowid alias. An
        // insert that leaves it NULL gets a fresh rowid. The trailing numbers in the comments are
        // the Property ordinals each column must match.
        db.execSQL("CREATE TABLE " + constraint + "\"CPSALES_DETAIL_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"FID\" TEXT," + // 1: fid
                "\"FID1\" TEXT," + // 2: fid1
                "\"FID2\" TEXT," + // 3: fid2
                "\"FPARENTID\" TEXT," + // 4: fparentid
                "\"FPRODUCTID\" TEXT," + // 5: fproductid
                "\"FPRODUCTNAME\" TEXT," + // 6: fproductname
                "\"FSHID\" TEXT," + // 7: fshid
                "\"FSHNAME\" TEXT," + // 8: fshname
                "\"FBATCHNO\" TEXT," + // 9: fbatchno
                "\"FCOMPANYID\" TEXT," + // 10: fcompanyid
                "\"FCOMPANYNAME\" TEXT," + // 11: fcompanyname
                "\"FCONTAINERID\" TEXT," + // 12: fcontainerid
                "\"FCONTAINERNAME\" TEXT," + // 13: fcontainername
                "\"FQTY_1\" REAL NOT NULL ," + // 14: fqty_1
                "\"FVALUE_1\" REAL NOT NULL ," + // 15: fvalue_1
                "\"FQTY_2\" REAL NOT NULL ," + // 16: fqty_2
                "\"FVALUE_2\" REAL NOT NULL ," + // 17: fvalue_2
                "\"FPQTY\" REAL NOT NULL ," + // 18: fpqty
                "\"FWQTY\" REAL NOT NULL ," + // 19: fwqty
                "\"FBRANDNAME\" TEXT," + // 20: fbrandname
                "\"FBRAND\" TEXT," + // 21: fbrand
                "\"FWEIGHT\" REAL NOT NULL ," + // 22: fweight
                "\"USERID\" TEXT," + // 23: userid
                "\"USERNAME\" TEXT," + // 24: username
                "\"FTIME\" TEXT," + // 25: ftime
                "\"FUNIQUEID\" TEXT," + // 26: funiqueid
                "\"FSIMPLENAME\" TEXT," + // 27: fsimplename
                "\"EXTRAVALUE\" TEXT," + // 28: extravalue
                "\"EXTRAVALUE1\" TEXT," + // 29: extravalue1
                "\"EXTRAVALUE2\" TEXT," + // 30: extravalue2
                "\"EXTRAVALUE3\" TEXT," + // 31: extravalue3
                "\"RFIDS\" TEXT," + // 32: rfids
                "\"IS_SYNC\" INTEGER NOT NULL ," + // 33: isSync
                "\"IS_UN_EDIT\" INTEGER NOT NULL );"); // 34: isUnEdit
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table makes execSQL fail. With true, it is a
        // no-op.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CPSALES_DETAIL_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CPSalesDetailInfo entity) {
        // The statement is reused across inserts. Nullable fields are simply not bound when null,
        // so without clearing, a null field would keep the value bound for the previous entity
        // instead of becoming NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id is left unbound, so the insert writes NULL into "_id" and SQLite assigns the
        // next rowid. updateKeyAfterInsert then copies that rowid back to the entity.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Each nullable string follows the same pattern: bound only when non-null, otherwise left
        // NULL by the earlier clearBindings.
        String fid = entity.getFid();
        if (fid != null) {
            stmt.bindString(2, fid);
        }
 
        String fid1 = entity.getFid1();
        if (fid1 != null) {
            stmt.bindString(3, fid1);
        }
 
        String fid2 = entity.getFid2();
        if (fid2 != null) {
            stmt.bindString(4, fid2);
        }
 
        String fparentid = entity.getFparentid();
        if (fparentid != null) {
            stmt.bindString(5, fparentid);
        }
 
        String fproductid = entity.getFproductid();
        if (fproductid != null) {
            stmt.bindString(6, fproductid);
        }
 
        String fproductname = entity.getFproductname();
        if (fproductname != null) {
            stmt.bindString(7, fproductname);
        }
 
        String fshid = entity.getFshid();
        if (fshid != null) {
            stmt.bindString(8, fshid);
        }
 
        String fshname = entity.getFshname();
        if (fshname != null) {
            stmt.bindString(9, fshname);
        }
 
        String fbatchno = entity.getFbatchno();
        if (fbatchno != null) {
            stmt.bindString(10, fbatchno);
        }
 
        String fcompanyid = entity.getFcompanyid();
        if (fcompanyid != null) {
            stmt.bindString(11, fcompanyid);
        }
 
        String fcompanyname = entity.getFcompanyname();
        if (fcompanyname != null) {
            stmt.bindString(12, fcompanyname);
        }
 
        String fcontainerid = entity.getFcontainerid();
        if (fcontainerid != null) {
            stmt.bindString(13, fcontainerid);
        }
 
        String fcontainername = entity.getFcontainername();
        if (fcontainername != null) {
            stmt.bindString(14, fcontainername);
        }
        // Bind positions are always the Property ordinal plus one. For example, Fqty_1 has ordinal
        // 14 and binds at position 15, and Fwqty has ordinal 19 and binds at 20. The primitive
        // doubles cannot be null, so they are bound unconditionally.
        stmt.bindDouble(15, entity.getFqty_1());
        stmt.bindDouble(16, entity.getFvalue_1());
        stmt.bindDouble(17, entity.getFqty_2());
        stmt.bindDouble(18, entity.getFvalue_2());
        stmt.bindDouble(19, entity.getFpqty());
        stmt.bindDouble(20, entity.getFwqty());
 
        String fbrandname = entity.getFbrandname();
        if (fbrandname != null) {
            stmt.bindString(21, fbrandname);
        }
 
        String fbrand = entity.getFbrand();
        if (fbrand != null) {
            stmt.bindString(22, fbrand);
        }
        // Fweight has ordinal 22, so it binds at position 23, between the brand strings and the
        // user strings.
        stmt.bindDouble(23, entity.getFweight());
 
        String userid = entity.getUserid();
        if (userid != null) {
            stmt.bindString(24, userid);
        }
 
        String username = entity.getUsername();
        if (username != null) {
            stmt.bindString(25, username);
        }
 
        String ftime = entity.getFtime();
        if (ftime != null) {
            stmt.bindString(26, ftime);
        }
 
        String funiqueid = entity.getFuniqueid();
        if (funiqueid != null) {
            stmt.bindString(27, funiqueid);
        }
 
        String fsimplename = entity.getFsimplename();
        if (fsimplename != null) {
            stmt.bindString(28, fsimplename);
        }
 
        String extravalue = entity.getExtravalue();
        if (extravalue != null) {
            stmt.bindString(29, extravalue);
        }
 
        String extravalue1 = entity.getExtravalue1();
        if (extravalue1 != null) {
            stmt.bindString(30, extravalue1);
        }
 
        String extravalue2 = entity.getExtravalue2();
        if (extravalue2 != null) {
            stmt.bindString(31, extravalue2);
        }
 
        String extravalue3 = entity.getExtravalue3();
        if (extravalue3 != null) {
            stmt.bindString(32, extravalue3);
        }
 
        // A null list leaves column 33 NULL, which readEntity turns back into a null list. A
        // non-null list, even an empty one, is stored as whatever string the converter produces.
        List<String> rfids = entity.getRfids();
        if (rfids != null) {
            stmt.bindString(33, rfidsConverter.convertToDatabaseValue(rfids));
        }
        // Booleans are written as 1L or 0L to fit the INTEGER NOT NULL columns. readEntity treats
        // any non-zero value as true.
        stmt.bindLong(34, entity.getIsSync() ? 1L: 0L);
        stmt.bindLong(35, entity.getIsUnEdit() ? 1L: 0L);
    }

    /**
     * Same binding as the DatabaseStatement overload, for the raw Android SQLiteStatement. The two
     * bodies must stay identical, or rows written through one path would read back differently
     * from the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CPSalesDetailInfo entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String fid = entity.getFid();
        if (fid != null) {
            stmt.bindString(2, fid);
        }
 
        String fid1 = entity.getFid1();
        if (fid1 != null) {
            stmt.bindString(3, fid1);
        }
 
        String fid2 = entity.getFid2();
        if (fid2 != null) {
            stmt.bindString(4, fid2);
        }
 
        String fparentid = entity.getFparentid();
        if (fparentid != null) {
            stmt.bindString(5, fparentid);
        }
 
        String fproductid = entity.getFproductid();
        if (fproductid != null) {
            stmt.bindString(6, fproductid);
        }
 
        String fproductname = entity.getFproductname();
        if (fproductname != null) {
            stmt.bindString(7, fproductname);
        }
 
        String fshid = entity.getFshid();
        if (fshid != null) {
            stmt.bindString(8, fshid);
        }
 
        String fshname = entity.getFshname();
        if (fshname != null) {
            stmt.bindString(9, fshname);
        }
 
        String fbatchno = entity.getFbatchno();
        if (fbatchno != null) {
            stmt.bindString(10, fbatchno);
        }
 
        String fcompanyid = entity.getFcompanyid();
        if (fcompanyid != null) {
            stmt.bindString(11, fcompanyid);
        }
 
        String fcompanyname = entity.getFcompanyname();
        if (fcompanyname != null) {
            stmt.bindString(12, fcompanyname);
        }
 
        String fcontainerid = entity.getFcontainerid();
        if (fcontainerid != null) {
            stmt.bindString(13, fcontainerid);
        }
 
        String fcontainername = entity.getFcontainername();
        if (fcontainername != null) {
            stmt.bindString(14, fcontainername);
        }
        stmt.bindDouble(15, entity.getFqty_1());
        stmt.bindDouble(16, entity.getFvalue_1());
        stmt.bindDouble(17, entity.getFqty_2());
        stmt.bindDouble(18, entity.getFvalue_2());
        stmt.bindDouble(19, entity.getFpqty());
        stmt.bindDouble(20, entity.getFwqty());
 
        String fbrandname = entity.getFbrandname();
        if (fbrandname != null) {
            stmt.bindString(21, fbrandname);
        }
 
        String fbrand = entity.getFbrand();
        if (fbrand != null) {
            stmt.bindString(22, fbrand);
        }
        stmt.bindDouble(23, entity.getFweight());
 
        String userid = entity.getUserid();
        if (userid != null) {
            stmt.bindString(24, userid);
        }
 
        String username = entity.getUsername();
        if (username != null) {
            stmt.bindString(25, username);
        }
 
        String ftime = entity.getFtime();
        if (ftime != null) {
            stmt.bindString(26, ftime);
        }
 
        String funiqueid = entity.getFuniqueid();
        if (funiqueid != null) {
            stmt.bindString(27, funiqueid);
        }
 
        String fsimplename = entity.getFsimplename();
        if (fsimplename != null) {
            stmt.bindString(28, fsimplename);
        }
 
        String extravalue = entity.getExtravalue();
        if (extravalue != null) {
            stmt.bindString(29, extravalue);
        }
 
        String extravalue1 = entity.getExtravalue1();
        if (extravalue1 != null) {
            stmt.bindString(30, extravalue1);
        }
 
        String extravalue2 = entity.getExtravalue2();
        if (extravalue2 != null) {
            stmt.bindString(31, extravalue2);
        }
 
        String extravalue3 = entity.getExtravalue3();
        if (extravalue3 != null) {
            stmt.bindString(32, extravalue3);
        }
 
        List<String> rfids = entity.getRfids();
        if (rfids != null) {
            stmt.bindString(33, rfidsConverter.convertToDatabaseValue(rfids));
        }
        stmt.bindLong(34, entity.getIsSync() ? 1L: 0L);
        stmt.bindLong(35, entity.getIsUnEdit() ? 1L: 0L);
    }

    /**
     * The key is the first of this entity's columns, at offset + 0. A NULL there yields a null key
     * rather than 0, because getLong would otherwise report 0.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public CPSalesDetailInfo readEntity(Cursor cursor, int offset) {
        // Creates a new entity through its all-arguments constructor, so the argument order below
        // must match that constructor's parameter order exactly. The offset lets the same code
        // read this entity's columns when they start later in a wider cursor. For example, with
        // offset 10, fweight is read from cursor column 32 instead of 22.
        CPSalesDetailInfo entity = new CPSalesDetailInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // fid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // fid1
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // fid2
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // fparentid
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // fproductid
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // fproductname
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // fshid
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // fshname
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // fbatchno
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // fcompanyid
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // fcompanyname
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // fcontainerid
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // fcontainername
            cursor.getDouble(offset + 14), // fqty_1
            cursor.getDouble(offset + 15), // fvalue_1
            cursor.getDouble(offset + 16), // fqty_2
            cursor.getDouble(offset + 17), // fvalue_2
            cursor.getDouble(offset + 18), // fpqty
            cursor.getDouble(offset + 19), // fwqty
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // fbrandname
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // fbrand
            cursor.getDouble(offset + 22), // fweight
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // userid
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // username
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // ftime
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // funiqueid
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // fsimplename
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // extravalue
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // extravalue1
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // extravalue2
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // extravalue3
            cursor.isNull(offset + 32) ? null : rfidsConverter.convertToEntityProperty(cursor.getString(offset + 32)), // rfids
            cursor.getShort(offset + 33) != 0, // isSync
            cursor.getShort(offset + 34) != 0 // isUnEdit
        );
        // The returned entity is newly built. Its id is whatever the cursor held, or null if the
        // key column was NULL.
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, CPSalesDetailInfo entity, int offset) {
        // The in-place variant writes every field of an existing entity, including nulls for NULL
        // columns, so no value from the entity's earlier state survives.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setFid1(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFid2(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setFparentid(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setFproductid(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setFproductname(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setFshid(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setFshname(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setFbatchno(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setFcompanyid(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setFcompanyname(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setFcontainerid(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setFcontainername(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        // The REAL NOT NULL columns are read directly, with no null check.
        entity.setFqty_1(cursor.getDouble(offset + 14));
        entity.setFvalue_1(cursor.getDouble(offset + 15));
        entity.setFqty_2(cursor.getDouble(offset + 16));
        entity.setFvalue_2(cursor.getDouble(offset + 17));
        entity.setFpqty(cursor.getDouble(offset + 18));
        entity.setFwqty(cursor.getDouble(offset + 19));
        entity.setFbrandname(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setFbrand(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setFweight(cursor.getDouble(offset + 22));
        entity.setUserid(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setUsername(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setFtime(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setFuniqueid(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setFsimplename(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setExtravalue(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setExtravalue1(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setExtravalue2(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setExtravalue3(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        // Only a non-NULL column goes through the converter. A NULL column sets the list to null,
        // mirroring how bindValues left it unbound.
        entity.setRfids(cursor.isNull(offset + 32) ? null : rfidsConverter.convertToEntityProperty(cursor.getString(offset + 32)));
        // Reading the flag as a short and comparing with zero maps the stored 1 to true and 0 to
        // false, matching what bindValues wrote.
        entity.setIsSync(cursor.getShort(offset + 33) != 0);
        entity.setIsUnEdit(cursor.getShort(offset + 34) != 0);
     }
    
    @Override
    protected final Long updateKeyAfterInsert(CPSalesDetailInfo entity, long rowId) {
        // Stores the rowid SQLite returned for the insert in the entity's id, so later update and
        // delete calls can find the row by key. The same value is returned as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(CPSalesDetailInfo entity) {
        // A null entity yields a null key here instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CPSalesDetailInfo entity) {
        // An entity counts as keyed once its id is non-null, either set by the caller or filled in
        // by updateKeyAfterInsert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO's update paths rewrite existing rows of this table by their
        // key.
        return true;
    }
    
}
