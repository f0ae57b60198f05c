/*
 * Maps ProductSelInfoATModel entities to the SQLite table PRODUCT_SEL_INFO_ATMODEL through
 * greenDAO's AbstractDao, keyed by a Long in the _id column. The ordinals in Properties, the
 * column order in createTable, the 1-based bind positions in bindValues and the cursor offsets in
 * readEntity all follow one sequence of 19 columns, so adding, removing or reordering a column
 * means changing every one of them in step. Writes go through the two bindValues overloads, and
 * reads go through readKey and the two readEntity methods. After an insert, updateKeyAfterInsert
 * copies the new row id back into the entity. Every column except IS_FAVOURITE is nullable TEXT,
 * and the favourite flag is stored as 0 or 1.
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

public class ProductSelInfoATModelDao extends AbstractDao<ProductSelInfoATModel, Long> {

    /**
     * createTable and dropTable spell out this name themselves rather than using the constant, so
     * renaming the table means editing all three.
     */
    public static final String TABLENAME = "PRODUCT_SEL_INFO_ATMODEL";

    /**
     * Properties of entity ProductSelInfoATModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The Property arguments are the ordinal, the Java type, the property name, whether it is
         * the primary key, and the column name. The ordinal must equal the column's position in
         * createTable and its offset in readEntity.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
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
        public final static Property Fisfrozen = new Property(17, String.class, "fisfrozen", false, "FISFROZEN");
        /**
         * This is a primitive boolean, so it can never be null: the column is declared INTEGER NOT
         * NULL and bindValues binds it unconditionally.
         */
        public final static Property IsFavourite = new Property(18, boolean.class, "isFavourite", false, "IS_FAVOURITE");
    }


    /**
     * Both constructors pass straight to AbstractDao; the config carries the table and column
     * metadata this DAO works with.
     */
    public ProductSelInfoATModelDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * This form also links the DAO to the DaoSession that creates it.
     */
    public ProductSelInfoATModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against a database that already has the table does nothing. With false, SQLite raises an
        // error in that case.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // INTEGER PRIMARY KEY makes _id an alias of SQLite's rowid, so inserting a row with _id
        // left NULL gets a fresh value assigned automatically.
        db.execSQL("CREATE TABLE " + constraint + "\"PRODUCT_SEL_INFO_ATMODEL\" (" +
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
                "\"FISFROZEN\" TEXT," + // 17: fisfrozen
                "\"IS_FAVOURITE\" INTEGER NOT NULL );"); // 18: isFavourite
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises an error; true turns that
        // into a no-op.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PRODUCT_SEL_INFO_ATMODEL\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ProductSelInfoATModel entity) {
        // greenDAO reuses compiled statements, and the null fields below are skipped rather than
        // bound. Clearing first turns every skipped position into NULL; without it, the previous
        // entity's value would stay bound there.
        stmt.clearBindings();
 
        // A null id leaves position 1 as NULL, which lets SQLite pick the key on insert.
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
        // SQL parameters are 1-based, so each position is the property ordinal plus one. For
        // example, fisfrozen (ordinal 17) binds at 18 and isFavourite (ordinal 18) at 19. true is
        // stored as 1 and false as 0.
        stmt.bindLong(19, entity.getIsFavourite() ? 1L: 0L);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ProductSelInfoATModel entity) {
        // greenDAO uses this overload when the underlying statement is a plain Android
        // SQLiteStatement. Its positions and null handling must stay identical to the
        // DatabaseStatement version above.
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
        stmt.bindLong(19, entity.getIsFavourite() ? 1L: 0L);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor index of this entity's first column, so the key sits at offset + 0.
        // The isNull check returns null rather than a number for a NULL id.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ProductSelInfoATModel readEntity(Cursor cursor, int offset) {
        // Arguments follow the entity constructor's parameter order, and each is read from offset
        // plus its ordinal. For example, with offset 0 fremark comes from column 12; if another
        // entity's 19 columns come first, offset is 19 and fremark comes from column 31.
        ProductSelInfoATModel entity = new ProductSelInfoATModel(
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
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // fisfrozen
            cursor.getShort(offset + 18) != 0 // isFavourite
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ProductSelInfoATModel entity, int offset) {
        // This variant refills an existing instance in place and overwrites every field, setting a
        // field to null wherever its column is NULL.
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
        entity.setIsFavourite(cursor.getShort(offset + 18) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(ProductSelInfoATModel entity, long rowId) {
        // rowId is what the insert returned; because _id aliases the rowid, it is the new primary
        // key. Storing it makes hasKey true and lets later updates and deletes find the row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ProductSelInfoATModel entity) {
        // A null entity yields a null key here. hasKey below, by contrast, dereferences its
        // argument directly, so it needs a non-null entity.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(ProductSelInfoATModel entity) {
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO update existing rows and refresh instances in place via
        // readEntity(cursor, entity, offset).
        return true;
    }
    
}
