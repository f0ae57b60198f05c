/*
 * Maps XcpItemModel to the SQLite table XCP_ITEM_MODEL with greenDAO's AbstractDao, keyed by the
 * Long id in column _id. createTable and dropTable manage the schema. bindValues fills an insert
 * or update statement from an entity, and readKey and readEntity rebuild values from a cursor
 * starting at a column offset. Property ordinals, CREATE TABLE column order, bind indexes (ordinal
 * plus one) and cursor offsets must stay aligned. updateKeyAfterInsert gives the entity its row id
 * after an insert.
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
 * DAO for table "XCP_ITEM_MODEL".
*/
public class XcpItemModelDao extends AbstractDao<XcpItemModel, Long> {

    public static final String TABLENAME = "XCP_ITEM_MODEL";

    /**
     * Properties of entity XcpItemModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column position, which is also the cursor offset used when
         * reading. Only Id is the primary key, stored in _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Fid = new Property(1, String.class, "fid", false, "FID");
        public final static Property Ftitle = new Property(2, String.class, "ftitle", false, "FTITLE");
        public final static Property Fvalue = new Property(3, String.class, "fvalue", false, "FVALUE");
        public final static Property Ftext_1 = new Property(4, String.class, "ftext_1", false, "FTEXT_1");
        public final static Property UserId = new Property(5, String.class, "userId", false, "USER_ID");
        public final static Property Fbiztype = new Property(6, int.class, "fbiztype", false, "FBIZTYPE");
    }


    public XcpItemModelDao(DaoConfig config) {
        super(config);
    }

    public XcpItemModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only FBIZTYPE is NOT NULL, matching the one primitive field; the text columns accept
        // NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"XCP_ITEM_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"FID\" TEXT," + // 1: fid
                "\"FTITLE\" TEXT," + // 2: ftitle
                "\"FVALUE\" TEXT," + // 3: fvalue
                "\"FTEXT_1\" TEXT," + // 4: ftext_1
                "\"USER_ID\" TEXT," + // 5: userId
                "\"FBIZTYPE\" INTEGER NOT NULL);"); // 6: fbiztype
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"XCP_ITEM_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, XcpItemModel entity) {
        // Clearing old bindings means an unbound id slot reads as NULL, not as a value left over
        // from the previous entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // Leaving slot 1 unbound for a null id lets SQLite assign the row id on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // The getter swaps null for "", so this check and the other String checks never skip, and
        // the text columns are written as "" rather than NULL.
        String fid = entity.getFid();
        if (fid != null) {
            stmt.bindString(2, fid);
        }
 
        String ftitle = entity.getFtitle();
        if (ftitle != null) {
            stmt.bindString(3, ftitle);
        }
 
        String fvalue = entity.getFvalue();
        if (fvalue != null) {
            stmt.bindString(4, fvalue);
        }
 
        String ftext_1 = entity.getFtext_1();
        if (ftext_1 != null) {
            stmt.bindString(5, ftext_1);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(6, userId);
        }
        // The int fbiztype is bound as a long, which always holds it.
        stmt.bindLong(7, entity.getFbiztype());
    }

    /**
     * Mirrors the DatabaseStatement version for the platform SQLiteStatement; keep both identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, XcpItemModel entity) {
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
 
        String fvalue = entity.getFvalue();
        if (fvalue != null) {
            stmt.bindString(4, fvalue);
        }
 
        String ftext_1 = entity.getFtext_1();
        if (ftext_1 != null) {
            stmt.bindString(5, ftext_1);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(6, userId);
        }
        stmt.bindLong(7, entity.getFbiztype());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Column offset + 0 is _id, and a NULL there gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public XcpItemModel readEntity(Cursor cursor, int offset) {
        // Reads seven columns from offset in constructor order. NULL text becomes a null field,
        // and fbiztype is read directly because its column is NOT NULL.
        XcpItemModel entity = new XcpItemModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // fid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // ftitle
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // fvalue
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // ftext_1
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // userId
            cursor.getInt(offset + 6) // fbiztype
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, XcpItemModel entity, int offset) {
        // Refreshes an existing entity in place, using the same offsets as the constructor form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setFtitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFvalue(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setFtext_1(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setUserId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setFbiztype(cursor.getInt(offset + 6));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(XcpItemModel entity, long rowId) {
        // Stores the SQLite row id on the entity; a row inserted with rowId 7 leaves getId() at 7.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(XcpItemModel entity) {
        // A null entity yields a null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(XcpItemModel entity) {
        // A null id marks an entity that has not been inserted yet.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true makes the base class call updateKeyAfterInsert, so the inserted entity
        // carries its row id.
        return true;
    }
    
}
