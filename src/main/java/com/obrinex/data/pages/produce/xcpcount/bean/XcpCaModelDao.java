/*
 * Maps XcpCaModel to the XCP_CA_MODEL table for greenDAO. Properties gives each column's position,
 * type and name; the bind and read methods use the same positions, 1-based for statements and
 * 0-based from the cursor offset. On insert, greenDAO binds the entity with bindValues and then
 * calls updateKeyAfterInsert, which writes the new row id back into the entity. createTable has to
 * run before the DAO is used.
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
 * DAO for table "XCP_CA_MODEL".
*/
public class XcpCaModelDao extends AbstractDao<XcpCaModel, Long> {

    public static final String TABLENAME = "XCP_CA_MODEL";

    /**
     * Properties of entity XcpCaModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first Property argument is the column's position. readEntity reads the cursor at
         * offset plus that number, and bindValues binds at that number plus one, so the three must
         * stay in step.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Fid = new Property(1, String.class, "fid", false, "FID");
        public final static Property Ftext_1 = new Property(2, String.class, "ftext_1", false, "FTEXT_1");
        public final static Property UserId = new Property(3, String.class, "userId", false, "USER_ID");
        public final static Property Fbiztype = new Property(4, int.class, "fbiztype", false, "FBIZTYPE");
        public final static Property IsSelected = new Property(5, boolean.class, "isSelected", false, "IS_SELECTED");
    }


    public XcpCaModelDao(DaoConfig config) {
        super(config);
    }

    public XcpCaModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set, an existing table is left alone instead of raising an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is an INTEGER PRIMARY KEY, so SQLite picks the row id when it is bound as NULL. The
        // two primitive fields are NOT NULL, because they always have a value.
        db.execSQL("CREATE TABLE " + constraint + "\"XCP_CA_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"FID\" TEXT," + // 1: fid
                "\"FTEXT_1\" TEXT," + // 2: ftext_1
                "\"USER_ID\" TEXT," + // 3: userId
                "\"FBIZTYPE\" INTEGER NOT NULL ," + // 4: fbiztype
                "\"IS_SELECTED\" INTEGER NOT NULL);"); // 5: isSelected
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists set, dropping a table that is not there does nothing rather than failing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"XCP_CA_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, XcpCaModel entity) {
        // Clearing first matters because null columns are skipped below. Without it, a value bound
        // for the previous entity would stay and be written into this row.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id is left unbound, so it goes in as NULL and SQLite assigns a new row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String fid = entity.getFid();
        // The entity's getters turn null into "", so fid, ftext_1 and userId are always bound here
        // and stored as "", never as NULL.
        if (fid != null) {
            stmt.bindString(2, fid);
        }
 
        String ftext_1 = entity.getFtext_1();
        if (ftext_1 != null) {
            stmt.bindString(3, ftext_1);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(4, userId);
        }
        // The primitive columns are always bound. For example, fbiztype 3 with isSelected true
        // binds 3 at position 5 and 1 at position 6.
        stmt.bindLong(5, entity.getFbiztype());
        stmt.bindLong(6, entity.getIsSelected() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, XcpCaModel entity) {
        // Same bindings as the DatabaseStatement version above, for the plain SQLiteStatement
        // path, and for the same reasons.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String fid = entity.getFid();
        if (fid != null) {
            stmt.bindString(2, fid);
        }
 
        String ftext_1 = entity.getFtext_1();
        if (ftext_1 != null) {
            stmt.bindString(3, ftext_1);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(4, userId);
        }
        stmt.bindLong(5, entity.getFbiztype());
        stmt.bindLong(6, entity.getIsSelected() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset lets this entity's columns start partway into a wider cursor row. A NULL _id is
        // read as a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public XcpCaModel readEntity(Cursor cursor, int offset) {
        // Reads columns in Properties order, with NULL text columns coming back as null. The
        // entity's getters then turn those into "".
        XcpCaModel entity = new XcpCaModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // fid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // ftext_1
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // userId
            cursor.getInt(offset + 4), // fbiztype
            cursor.getShort(offset + 5) != 0 // isSelected
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, XcpCaModel entity, int offset) {
        // Fills an existing instance from the cursor instead of creating a new one, using the same
        // column order as the constructor path.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setFtext_1(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUserId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setFbiztype(cursor.getInt(offset + 4));
        entity.setIsSelected(cursor.getShort(offset + 5) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(XcpCaModel entity, long rowId) {
        // Writes the SQLite row id back into the entity. For example, inserting a category with a
        // null id into an empty table gives it rowid 1, and getId() then returns 1.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(XcpCaModel entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(XcpCaModel entity) {
        // An entity counts as stored only once it has an id, which updateKeyAfterInsert sets.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO update stored rows by their _id key.
        return true;
    }
    
}
