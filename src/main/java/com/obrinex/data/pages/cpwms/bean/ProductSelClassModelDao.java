/*
 * Maps ProductSelClassModel objects to rows of the PRODUCT_SEL_CLASS_MODEL SQLite table through
 * the greenDAO AbstractDao base class, which calls these hooks during inserts, updates, loads and
 * key handling. Column order is the shared contract. The Properties ordinals, the createTable
 * column order, the one-based bind positions and the zero-based cursor offsets all follow id, fid,
 * fname, isSelected, fisfrozen. Writes go through bindValues and reads through readKey and
 * readEntity. A row id that SQLite assigns is copied back onto the entity by updateKeyAfterInsert.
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

public class ProductSelClassModelDao extends AbstractDao<ProductSelClassModel, Long> {

    public static final String TABLENAME = "PRODUCT_SEL_CLASS_MODEL";

    /**
     * Properties of entity ProductSelClassModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal must equal the cursor offset used in readEntity and be one less than the
         * bind position in bindValues. Only Id is flagged as the primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Fid = new Property(1, String.class, "fid", false, "FID");
        public final static Property Fname = new Property(2, String.class, "fname", false, "FNAME");
        /**
         * A primitive boolean cannot be null, so this column is declared NOT NULL and stored as an
         * integer.
         */
        public final static Property IsSelected = new Property(3, boolean.class, "isSelected", false, "IS_SELECTED");
        public final static Property Fisfrozen = new Property(4, String.class, "fisfrozen", false, "FISFROZEN");
    }


    public ProductSelClassModelDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * This overload also receives the DaoSession so the base class can reach it. The
     * single-argument form has no session.
     */
    public ProductSelClassModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so a second call
        // on an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // An INTEGER PRIMARY KEY column aliases the SQLite rowid, so an insert that leaves _id
        // unbound gets a generated id.
        db.execSQL("CREATE TABLE " + constraint + "\"PRODUCT_SEL_CLASS_MODEL\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"FID\" TEXT," + // 1: fid
                "\"FNAME\" TEXT," + // 2: fname
                "\"IS_SELECTED\" INTEGER NOT NULL ," + // 3: isSelected
                "\"FISFROZEN\" TEXT);"); // 4: fisfrozen
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PRODUCT_SEL_CLASS_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ProductSelClassModel entity) {
        // The statement is reused across entities, so bindings are cleared first. A null field is
        // then skipped and stays NULL instead of keeping the previous entity's value.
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
        // Bound unconditionally as 1 or 0, matching the NOT NULL column.
        stmt.bindLong(4, entity.getIsSelected() ? 1L: 0L);
 
        String fisfrozen = entity.getFisfrozen();
        if (fisfrozen != null) {
            stmt.bindString(5, fisfrozen);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ProductSelClassModel entity) {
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
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at the given offset and returns null when the row has no id.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    
 
    /** @inheritdoc */
    @Override
    public ProductSelClassModel readEntity(Cursor cursor, int offset) {
        // isSelected uses getShort with no null check because its column is NOT NULL. A stored 1
        // gives true and 0 gives false.
        ProductSelClassModel entity = new ProductSelClassModel(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // fid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // fname
            cursor.getShort(offset + 3) != 0, // isSelected
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // fisfrozen
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ProductSelClassModel entity, int offset) {
        // Refills an existing instance in place, using the same offsets as the constructing
        // readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setFname(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIsSelected(cursor.getShort(offset + 3) != 0);
        entity.setFisfrozen(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(ProductSelClassModel entity, long rowId) {
        // Gives the entity its generated key, so a later update or delete can find the row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ProductSelClassModel entity) {
        // A null entity yields a null key here rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(ProductSelClassModel entity) {
        // Unlike getKey, this dereferences the entity, so the argument must be non-null. A false
        // result means the entity has no row id yet.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class update and refresh entities of this type.
        return true;
    }
    
}
