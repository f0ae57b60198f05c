/*
 * Maps ProductSelInfoModel objects to rows of the PRODUCT_SEL_INFO_MODEL SQLite table through
 * greenDAO's AbstractDao. createTable and dropTable manage the schema, the bindValues pair writes
 * an entity into statement parameters for inserts and updates, and readKey and the two readEntity
 * methods turn cursor rows back into entities. After an insert, updateKeyAfterInsert copies the
 * generated row id back. One column order is shared by the Properties ordinals, the CREATE TABLE
 * list, the bind indices (ordinal + 1) and the cursor offsets (offset + ordinal), so adding or
 * moving a column means changing all of them together.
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
 * DAO for table "PRODUCT_SEL_INFO_MODEL".
 */
public class ProductSelInfoModelDao extends AbstractDao<ProductSelInfoModel, Long> {

    /**
     * Same name that createTable and dropTable quote literally; a rename has to be made in all
     * three places.
     */
    public static final String TABLENAME = "PRODUCT_SEL_INFO_MODEL";

    /**
     * Properties of entity ProductSelInfoModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Only property flagged as primary key; it maps to the _id column, which is read at cursor
         * offset 0 and bound at parameter 1.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Every property from here on is a nullable String stored as TEXT. Ordinal n is read at
         * cursor offset + n and bound at parameter n + 1; for example, Fmodel with ordinal 5 is
         * read at offset + 5 and bound at parameter 6.
         */
        public final static Property Fcompanyid = new Property(1, String.class, "fcompanyid", false, "FCOMPANYID");
        public final static Property Fproductname = new Property(2, String.class, "fproductname", false, "FPRODUCTNAME");
        public final static Property Fproductid = new Property(3, String.class, "fproductid", false, "FPRODUCTID");
        public final static Property Fproductnumber = new Property(4, String.class, "fproductnumber", false, "FPRODUCTNUMBER");
        public final static Property Fmodel = new Property(5, String.class, "fmodel", false, "FMODEL");
        public final static Property Fpqty = new Property(6, String.class, "fpqty", false, "FPQTY");
        public final static Property Fweight = new Property(7, String.class, "fweight", false, "FWEIGHT");
        public final static Property Fshid = new Property(8, String.class, "fshid", false, "FSHID");
        public final static Property Fshname = new Property(9, String.class, "fshname", false, "FSHNAME");
        public final static Property Fmtlclassid = new Property(10, String.class, "fmtlclassid", false, "FMTLCLASSID");
        public final static Property Fmtlclassname = new Property(11, String.class, "fmtlclassname", false, "FMTLCLASSNAME");
        public final static Property Fremark = new Property(12, String.class, "fremark", false, "FREMARK");
        public final static Property Fbrand = new Property(13, String.class, "fbrand", false, "FBRAND");
        public final static Property Fbrandname = new Property(14, String.class, "fbrandname", false, "FBRANDNAME");
        public final static Property Fseq = new Property(15, String.class, "fseq", false, "FSEQ");
        public final static Property Fqrcode = new Property(16, String.class, "fqrcode", false, "FQRCODE");
        /**
         * Last column, ordinal 17 and bind parameter 18, so a row has 18 columns in total.
         */
        public final static Property Fisfrozen = new Property(17, String.class, "fisfrozen", false, "FISFROZEN");
    }


    /**
     * Builds the DAO from the table configuration alone, with no session attached.
     */
    public ProductSelInfoModelDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Attaches the DaoSession so the base class can work with the rest of that session.
     */
    public ProductSelInfoModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Yields either "IF NOT EXISTS " or nothing, so a caller can run creation repeatedly
        // without an error when the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The _id column is INTEGER PRIMARY KEY, which in SQLite aliases the rowid, so inserting a
        // NULL id makes SQLite assign one.
        db.execSQL("CREATE TABLE " + constraint + "\"PRODUCT_SEL_INFO_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"FCOMPANYID\" TEXT," + // 1: fcompanyid
                "\"FPRODUCTNAME\" TEXT," + // 2: fproductname
                "\"FPRODUCTID\" TEXT," + // 3: fproductid
                "\"FPRODUCTNUMBER\" TEXT," + // 4: fproductnumber
                "\"FMODEL\" TEXT," + // 5: fmodel
                "\"FPQTY\" TEXT," + // 6: fpqty
                "\"FWEIGHT\" TEXT," + // 7: fweight
                "\"FSHID\" TEXT," + // 8: fshid
                "\"FSHNAME\" TEXT," + // 9: fshname
                "\"FMTLCLASSID\" TEXT," + // 10: fmtlclassid
                "\"FMTLCLASSNAME\" TEXT," + // 11: fmtlclassname
                "\"FREMARK\" TEXT," + // 12: fremark
                "\"FBRAND\" TEXT," + // 13: fbrand
                "\"FBRANDNAME\" TEXT," + // 14: fbrandname
                "\"FSEQ\" TEXT," + // 15: fseq
                "\"FQRCODE\" TEXT," + // 16: fqrcode
                "\"FISFROZEN\" TEXT);"); // 17: fisfrozen
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is missing raises an SQL error instead of
        // doing nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PRODUCT_SEL_INFO_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ProductSelInfoModel entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 as NULL, so SQLite generates the key on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String fcompanyid = entity.getFcompanyid();
        if (fcompanyid != null) {
            stmt.bindString(2, fcompanyid);
        }
 
        String fproductname = entity.getFproductname();
        if (fproductname != null) {
            stmt.bindString(3, fproductname);
        }
 
        String fproductid = entity.getFproductid();
        if (fproductid != null) {
            stmt.bindString(4, fproductid);
        }
 
        String fproductnumber = entity.getFproductnumber();
        if (fproductnumber != null) {
            stmt.bindString(5, fproductnumber);
        }
 
        String fmodel = entity.getFmodel();
        if (fmodel != null) {
            stmt.bindString(6, fmodel);
        }
 
        String fpqty = entity.getFpqty();
        if (fpqty != null) {
            stmt.bindString(7, fpqty);
        }
 
        String fweight = entity.getFweight();
        if (fweight != null) {
            stmt.bindString(8, fweight);
        }
 
        String fshid = entity.getFshid();
        if (fshid != null) {
            stmt.bindString(9, fshid);
        }
 
        String fshname = entity.getFshname();
        if (fshname != null) {
            stmt.bindString(10, fshname);
        }
 
        String fmtlclassid = entity.getFmtlclassid();
        if (fmtlclassid != null) {
            stmt.bindString(11, fmtlclassid);
        }
 
        String fmtlclassname = entity.getFmtlclassname();
        if (fmtlclassname != null) {
            stmt.bindString(12, fmtlclassname);
        }
 
        String fremark = entity.getFremark();
        if (fremark != null) {
            stmt.bindString(13, fremark);
        }
 
        String fbrand = entity.getFbrand();
        if (fbrand != null) {
            stmt.bindString(14, fbrand);
        }
 
        String fbrandname = entity.getFbrandname();
        if (fbrandname != null) {
            stmt.bindString(15, fbrandname);
        }
 
        String fseq = entity.getFseq();
        if (fseq != null) {
            stmt.bindString(16, fseq);
        }
 
        String fqrcode = entity.getFqrcode();
        if (fqrcode != null) {
            stmt.bindString(17, fqrcode);
        }
 
        String fisfrozen = entity.getFisfrozen();
        if (fisfrozen != null) {
            stmt.bindString(18, fisfrozen);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ProductSelInfoModel entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String fcompanyid = entity.getFcompanyid();
        if (fcompanyid != null) {
            stmt.bindString(2, fcompanyid);
        }
 
        String fproductname = entity.getFproductname();
        if (fproductname != null) {
            stmt.bindString(3, fproductname);
        }
 
        String fproductid = entity.getFproductid();
        if (fproductid != null) {
            stmt.bindString(4, fproductid);
        }
 
        String fproductnumber = entity.getFproductnumber();
        if (fproductnumber != null) {
            stmt.bindString(5, fproductnumber);
        }
 
        String fmodel = entity.getFmodel();
        if (fmodel != null) {
            stmt.bindString(6, fmodel);
        }
 
        String fpqty = entity.getFpqty();
        if (fpqty != null) {
            stmt.bindString(7, fpqty);
        }
 
        String fweight = entity.getFweight();
        if (fweight != null) {
            stmt.bindString(8, fweight);
        }
 
        String fshid = entity.getFshid();
        if (fshid != null) {
            stmt.bindString(9, fshid);
        }
 
        String fshname = entity.getFshname();
        if (fshname != null) {
            stmt.bindString(10, fshname);
        }
 
        String fmtlclassid = entity.getFmtlclassid();
        if (fmtlclassid != null) {
            stmt.bindString(11, fmtlclassid);
        }
 
        String fmtlclassname = entity.getFmtlclassname();
        if (fmtlclassname != null) {
            stmt.bindString(12, fmtlclassname);
        }
 
        String fremark = entity.getFremark();
        if (fremark != null) {
            stmt.bindString(13, fremark);
        }
 
        String fbrand = entity.getFbrand();
        if (fbrand != null) {
            stmt.bindString(14, fbrand);
        }
 
        String fbrandname = entity.getFbrandname();
        if (fbrandname != null) {
            stmt.bindString(15, fbrandname);
        }
 
        String fseq = entity.getFseq();
        if (fseq != null) {
            stmt.bindString(16, fseq);
        }
 
        String fqrcode = entity.getFqrcode();
        if (fqrcode != null) {
            stmt.bindString(17, fqrcode);
        }
 
        String fisfrozen = entity.getFisfrozen();
        if (fisfrozen != null) {
            stmt.bindString(18, fisfrozen);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset is where this entity's first column sits in the cursor; the isNull check
        // keeps a NULL key as null, because getLong would otherwise return 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ProductSelInfoModel readEntity(Cursor cursor, int offset) {
        // Builds a new entity through the constructor in column order, turning each SQL NULL into
        // Java null rather than a default value.
        ProductSelInfoModel entity = new ProductSelInfoModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // fcompanyid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // fproductname
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // fproductid
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // fproductnumber
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // fmodel
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // fpqty
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // fweight
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // fshid
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // fshname
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // fmtlclassid
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // fmtlclassname
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // fremark
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // fbrand
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // fbrandname
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // fseq
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // fqrcode
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17) // fisfrozen
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ProductSelInfoModel entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFcompanyid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setFproductname(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFproductid(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setFproductnumber(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setFmodel(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setFpqty(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setFweight(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setFshid(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setFshname(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setFmtlclassid(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setFmtlclassname(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setFremark(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setFbrand(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setFbrandname(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setFseq(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setFqrcode(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setFisfrozen(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ProductSelInfoModel entity, long rowId) {
        // Stores the SQLite row id on the entity; for example, if an entity inserted with a null
        // id gets row 7, its getId then returns 7.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ProductSelInfoModel entity) {
        // Returns null for a null entity instead of failing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ProductSelInfoModel entity) {
        // Unlike getKey, this reads the id directly, so the entity must not be null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class run update operations on this table.
        return true;
    }
    
}
