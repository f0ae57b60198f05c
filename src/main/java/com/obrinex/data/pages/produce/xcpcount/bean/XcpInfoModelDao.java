/*
 * Maps XcpInfoModel to the SQLite table XCP_INFO_MODEL through greenDAO's AbstractDao, keyed by
 * the Long id in column _id. createTable and dropTable manage the schema. bindValues writes an
 * entity's fields into an insert or update statement in column order, and readEntity and readKey
 * read them back from a cursor at a given column offset. The Properties ordinals, the CREATE TABLE
 * column order, the bind indexes (ordinal plus one) and the cursor offsets must all agree, so
 * adding or moving a column means changing all four together. After an insert,
 * updateKeyAfterInsert copies the row id back into the entity.
 */
package com.obrinex.data.pages.produce.xcpcount.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.obrinex.data.pages.box.bean.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "XCP_INFO_MODEL".
*/
public class XcpInfoModelDao extends AbstractDao<XcpInfoModel, Long> {

    /**
     * The same name that createTable and dropTable write into their SQL.
     */
    public static final String TABLENAME = "XCP_INFO_MODEL";

    /**
     * Properties of entity XcpInfoModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property's first argument is its column position, which is also the cursor offset
         * readEntity uses. Only Id is flagged as primary key, and it maps to the _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Fid = new Property(1, String.class, "fid", false, "FID");
        public final static Property Ftitle = new Property(2, String.class, "ftitle", false, "FTITLE");
        public final static Property Fpqty = new Property(3, double.class, "fpqty", false, "FPQTY");
        public final static Property Fpweight = new Property(4, double.class, "fpweight", false, "FPWEIGHT");
        public final static Property Fweight = new Property(5, double.class, "fweight", false, "FWEIGHT");
        public final static Property Ftime = new Property(6, String.class, "ftime", false, "FTIME");
        public final static Property FdetailTime = new Property(7, String.class, "fdetailTime", false, "FDETAIL_TIME");
        public final static Property FuniqueId = new Property(8, String.class, "funiqueId", false, "FUNIQUE_ID");
        public final static Property IsSubmit = new Property(9, boolean.class, "isSubmit", false, "IS_SUBMIT");
        public final static Property IsEas = new Property(10, boolean.class, "isEas", false, "IS_EAS");
        public final static Property Seq = new Property(11, int.class, "seq", false, "SEQ");
        public final static Property ExtraValue = new Property(12, String.class, "extraValue", false, "EXTRA_VALUE");
        public final static Property ExtraValue1 = new Property(13, String.class, "extraValue1", false, "EXTRA_VALUE1");
        public final static Property ExtraValue2 = new Property(14, String.class, "extraValue2", false, "EXTRA_VALUE2");
    }


    public XcpInfoModelDao(DaoConfig config) {
        super(config);
    }

    public XcpInfoModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so a second call
        // on an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns for primitive fields (the three doubles, both booleans and seq) are NOT NULL
        // because the entity can never hold null there. Text columns may be NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"XCP_INFO_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"FID\" TEXT," + // 1: fid
                "\"FTITLE\" TEXT," + // 2: ftitle
                "\"FPQTY\" REAL NOT NULL ," + // 3: fpqty
                "\"FPWEIGHT\" REAL NOT NULL ," + // 4: fpweight
                "\"FWEIGHT\" REAL NOT NULL ," + // 5: fweight
                "\"FTIME\" TEXT," + // 6: ftime
                "\"FDETAIL_TIME\" TEXT," + // 7: fdetailTime
                "\"FUNIQUE_ID\" TEXT," + // 8: funiqueId
                "\"IS_SUBMIT\" INTEGER NOT NULL ," + // 9: isSubmit
                "\"IS_EAS\" INTEGER NOT NULL ," + // 10: isEas
                "\"SEQ\" INTEGER NOT NULL ," + // 11: seq
                "\"EXTRA_VALUE\" TEXT," + // 12: extraValue
                "\"EXTRA_VALUE1\" TEXT," + // 13: extraValue1
                "\"EXTRA_VALUE2\" TEXT);"); // 14: extraValue2
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"XCP_INFO_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, XcpInfoModel entity) {
        // Clearing first stops a value bound for an earlier entity from staying in a slot this
        // entity leaves unbound, such as the id when it is null.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves slot 1 unbound, so SQLite stores NULL in the INTEGER PRIMARY KEY column
        // and assigns a new row id on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // getFid swaps null for "", so this check never skips and the column gets "" rather than
        // NULL. The same holds for every String below.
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
 
        String ftime = entity.getFtime();
        if (ftime != null) {
            stmt.bindString(7, ftime);
        }
 
        String fdetailTime = entity.getFdetailTime();
        if (fdetailTime != null) {
            stmt.bindString(8, fdetailTime);
        }
 
        String funiqueId = entity.getFuniqueId();
        if (funiqueId != null) {
            stmt.bindString(9, funiqueId);
        }
        // Booleans are stored as 1 or 0, which readEntity turns back into true or false with a
        // non-zero test.
        stmt.bindLong(10, entity.getIsSubmit() ? 1L: 0L);
        stmt.bindLong(11, entity.getIsEas() ? 1L: 0L);
        // seq is bound as a long, which always holds an int.
        stmt.bindLong(12, entity.getSeq());
 
        String extraValue = entity.getExtraValue();
        if (extraValue != null) {
            stmt.bindString(13, extraValue);
        }
 
        String extraValue1 = entity.getExtraValue1();
        if (extraValue1 != null) {
            stmt.bindString(14, extraValue1);
        }
 
        String extraValue2 = entity.getExtraValue2();
        if (extraValue2 != null) {
            stmt.bindString(15, extraValue2);
        }
    }

    /**
     * Binds the same values as the DatabaseStatement version above, for the platform
     * SQLiteStatement; the two must be changed in step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, XcpInfoModel entity) {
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
 
        String ftime = entity.getFtime();
        if (ftime != null) {
            stmt.bindString(7, ftime);
        }
 
        String fdetailTime = entity.getFdetailTime();
        if (fdetailTime != null) {
            stmt.bindString(8, fdetailTime);
        }
 
        String funiqueId = entity.getFuniqueId();
        if (funiqueId != null) {
            stmt.bindString(9, funiqueId);
        }
        stmt.bindLong(10, entity.getIsSubmit() ? 1L: 0L);
        stmt.bindLong(11, entity.getIsEas() ? 1L: 0L);
        stmt.bindLong(12, entity.getSeq());
 
        String extraValue = entity.getExtraValue();
        if (extraValue != null) {
            stmt.bindString(13, extraValue);
        }
 
        String extraValue1 = entity.getExtraValue1();
        if (extraValue1 != null) {
            stmt.bindString(14, extraValue1);
        }
 
        String extraValue2 = entity.getExtraValue2();
        if (extraValue2 != null) {
            stmt.bindString(15, extraValue2);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset + 0 is the _id column, and a NULL there gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public XcpInfoModel readEntity(Cursor cursor, int offset) {
        // Builds a new entity from the row at offset, passing columns to the constructor in order.
        // NULL text columns give null fields, which the getters later turn into "". Doubles and
        // ints are read directly because their columns are NOT NULL, and a stored 1 in IS_SUBMIT
        // reads back as true.
        XcpInfoModel entity = new XcpInfoModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // fid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // ftitle
            cursor.getDouble(offset + 3), // fpqty
            cursor.getDouble(offset + 4), // fpweight
            cursor.getDouble(offset + 5), // fweight
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // ftime
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // fdetailTime
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // funiqueId
            cursor.getShort(offset + 9) != 0, // isSubmit
            cursor.getShort(offset + 10) != 0, // isEas
            cursor.getInt(offset + 11), // seq
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // extraValue
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // extraValue1
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14) // extraValue2
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, XcpInfoModel entity, int offset) {
        // Overwrites every field of an existing entity from the cursor instead of creating a new
        // one, using the same column offsets as the constructor form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setFtitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFpqty(cursor.getDouble(offset + 3));
        entity.setFpweight(cursor.getDouble(offset + 4));
        entity.setFweight(cursor.getDouble(offset + 5));
        entity.setFtime(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setFdetailTime(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setFuniqueId(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setIsSubmit(cursor.getShort(offset + 9) != 0);
        entity.setIsEas(cursor.getShort(offset + 10) != 0);
        entity.setSeq(cursor.getInt(offset + 11));
        entity.setExtraValue(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setExtraValue1(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setExtraValue2(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(XcpInfoModel entity, long rowId) {
        // Writes the new SQLite row id into the entity so later updates and deletes find the row;
        // for example, a row inserted as id 42 leaves getId() returning 42.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(XcpInfoModel entity) {
        // Returns null for a null entity rather than failing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(XcpInfoModel entity) {
        // A null id means the entity has not been stored yet.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true makes the base class write the inserted row id back into the entity
        // through updateKeyAfterInsert.
        return true;
    }
    
}
