/*
 * Stores ProductSelClassATModel objects in the PRODUCT_SEL_CLASS_ATMODEL table through greenDAO,
 * using a long _id key, three text columns and two boolean flags kept as NOT NULL integers.
 * createTable and dropTable manage the schema. The bindValues overloads write an entity into a
 * statement, readEntity and readKey rebuild it from a cursor, and updateKeyAfterInsert stores the
 * assigned row id. In every method, column ordinal n is cursor offset + n and statement parameter
 * n + 1.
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

/** 
 * DAO for table "PRODUCT_SEL_CLASS_ATMODEL".
*/
public class ProductSelClassATModelDao extends AbstractDao<ProductSelClassATModel, Long> {

    public static final String TABLENAME = "PRODUCT_SEL_CLASS_ATMODEL";

    /**
     * Properties of entity ProductSelClassATModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Fid = new Property(1, String.class, "fid", false, "FID");
        public final static Property Fname = new Property(2, String.class, "fname", false, "FNAME");
        /**
         * Declared with primitive boolean, so the column is INTEGER NOT NULL and never holds NULL;
         * readEntity therefore reads it without an isNull check.
         */
        public final static Property IsSelected = new Property(3, boolean.class, "isSelected", false, "IS_SELECTED");
        public final static Property Fisfrozen = new Property(4, String.class, "fisfrozen", false, "FISFROZEN");
        public final static Property IsFavourite = new Property(5, boolean.class, "isFavourite", false, "IS_FAVOURITE");
    }


    public ProductSelClassATModelDao(DaoConfig config) {
        super(config);
    }
    
    public ProductSelClassATModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // IS_SELECTED and IS_FAVOURITE are NOT NULL, which the binds satisfy by always writing 1
        // or 0; the text columns accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"PRODUCT_SEL_CLASS_ATMODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"FID\" TEXT," + // 1: fid
                "\"FNAME\" TEXT," + // 2: fname
                "\"IS_SELECTED\" INTEGER NOT NULL ," + // 3: isSelected
                "\"FISFROZEN\" TEXT," + // 4: fisfrozen
                "\"IS_FAVOURITE\" INTEGER NOT NULL );"); // 5: isFavourite
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PRODUCT_SEL_CLASS_ATMODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ProductSelClassATModel entity) {
        // Clearing keeps a null id from inheriting the previous entity's bound value, so SQLite
        // assigns a fresh row id.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // getFid replaces null with "" on the entity, so this check never skips and a missing fid
        // is stored as empty text, not NULL; the same holds for fname and fisfrozen.
        String fid = entity.getFid();
        if (fid != null) {
            stmt.bindString(2, fid);
        }
 
        String fname = entity.getFname();
        if (fname != null) {
            stmt.bindString(3, fname);
        }
        // Booleans are always bound, true as 1 and false as 0, which keeps the NOT NULL column
        // filled.
        stmt.bindLong(4, entity.getIsSelected() ? 1L: 0L);
 
        String fisfrozen = entity.getFisfrozen();
        if (fisfrozen != null) {
            stmt.bindString(5, fisfrozen);
        }
        stmt.bindLong(6, entity.getIsFavourite() ? 1L: 0L);
    }

    /**
     * Same order and positions as the DatabaseStatement overload; the two must change together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ProductSelClassATModel entity) {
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
        stmt.bindLong(4, entity.getIsSelected() ? 1L: 0L);
 
        String fisfrozen = entity.getFisfrozen();
        if (fisfrozen != null) {
            stmt.bindString(5, fisfrozen);
        }
        stmt.bindLong(6, entity.getIsFavourite() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ProductSelClassATModel readEntity(Cursor cursor, int offset) {
    	// Flags are read with getShort and any non-zero value counts as true, so a stored 2 reads
    	// as selected. A NULL text column becomes null here, and the entity's getters later turn
    	// it into "".
    	ProductSelClassATModel entity = new ProductSelClassATModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // fid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // fname
            cursor.getShort(offset + 3) != 0, // isSelected
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // fisfrozen
            cursor.getShort(offset + 5) != 0 // isFavourite
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ProductSelClassATModel entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setFname(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        // Overwrites both flags on the existing object with the row's values, whatever the object
        // held before.
        entity.setIsSelected(cursor.getShort(offset + 3) != 0);
        entity.setFisfrozen(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setIsFavourite(cursor.getShort(offset + 5) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(ProductSelClassATModel entity, long rowId) {
        // Copies the new row id into the entity so later updates and deletes target that row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ProductSelClassATModel entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(ProductSelClassATModel entity) {
        // A null id marks an entity that has no row key yet.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
