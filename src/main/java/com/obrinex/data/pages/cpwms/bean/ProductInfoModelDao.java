/*
 * Maps ProductInfoModel objects to rows of the PRODUCT_INFO_MODEL SQLite table through greenDAO,
 * with a nullable long key in _id and sixteen text columns. createTable and dropTable manage the
 * schema. The two bindValues overloads copy an entity's fields into an insert or update statement,
 * and readKey and the readEntity methods turn a cursor row back into objects. All of these methods
 * rely on one fixed column order, where Property ordinal n is cursor column offset + n and
 * statement parameter n + 1, so adding or moving a column means changing every method together.
 * After an insert, updateKeyAfterInsert writes the new row id back into the entity.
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
 * DAO for table "PRODUCT_INFO_MODEL".
*/
public class ProductInfoModelDao extends AbstractDao<ProductInfoModel, Long> {

    /**
     * Table name for greenDAO's metadata; the CREATE and DROP statements below repeat it as a
     * quoted literal rather than reading this constant, so the two must be kept equal.
     */
    public static final String TABLENAME = "PRODUCT_INFO_MODEL";

    /**
     * Properties of entity ProductInfoModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives the ordinal, Java type, field name, primary-key flag and column
         * name, and the ordinal is the position readEntity reads at offset + ordinal. Id is the
         * only primary key and maps to the _id column rather than an ID column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Fcompanyid = new Property(1, String.class, "fcompanyid", false, "FCOMPANYID");
        public final static Property Fproductname = new Property(2, String.class, "fproductname", false, "FPRODUCTNAME");
        public final static Property Fproductid = new Property(3, String.class, "fproductid", false, "FPRODUCTID");
        public final static Property Fproductnumber = new Property(4, String.class, "fproductnumber", false, "FPRODUCTNUMBER");
        public final static Property Fmodel = new Property(5, String.class, "fmodel", false, "FMODEL");
        /**
         * Quantity and weight are stored as text, so ordering by these columns in a query is
         * lexical: "10" sorts before "9".
         */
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
    }


    /**
     * The config supplies the database, the table name and the column metadata that the base class
     * uses to build its statements.
     */
    public ProductInfoModelDao(DaoConfig config) {
        super(config);
    }
    
    public ProductInfoModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists the statement does nothing when the table is already there, so it can
        // run on every open; without it, a second call fails because the table exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here matches the Property ordinals. _id as INTEGER PRIMARY KEY is SQLite's
        // row id, so an insert that leaves it unbound gets the next row id automatically; no other
        // column is NOT NULL, so any of them may hold NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"PRODUCT_INFO_MODEL\" (" + //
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
                "\"FQRCODE\" TEXT);"); // 16: fqrcode
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists avoids an error when the table was never created; dropping removes every stored
        // row, and the table must be created again before this DAO can read or write.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PRODUCT_INFO_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ProductInfoModel entity) {
        // Clearing first matters because statements are reused between entities: a null field is
        // skipped below and so stays NULL, instead of keeping the value bound for the previous
        // entity.
        stmt.clearBindings();
 
        // Binding positions start at 1, so column ordinal n goes to parameter n + 1; a null id
        // leaves _id NULL and lets SQLite choose the row id.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Every text field follows the same rule: null is not bound and is stored as NULL, while
        // any other value, including an empty string, is stored as given.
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
 
        // FQRCODE is the last of the seventeen parameters; a new column needs a new bind here, in
        // the other overload and in both readEntity methods.
        String fqrcode = entity.getFqrcode();
        if (fqrcode != null) {
            stmt.bindString(17, fqrcode);
        }
    }

    /**
     * Same bindings for Android's own SQLiteStatement, which greenDAO uses when the underlying
     * database is a plain SQLiteDatabase, so both bodies must keep identical order and positions.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ProductInfoModel entity) {
        // Cleared for the same reason as in the other overload: a skipped null must not inherit an
        // earlier entity's value.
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
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column, at offset because the entity's columns may start after other
        // columns in a joined cursor; the isNull check turns a NULL _id into null rather than the
        // 0 that getLong would give.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ProductInfoModel readEntity(Cursor cursor, int offset) {
    	// Builds the entity through its all-fields constructor, whose parameter order must match
    	// the column order; each column is checked with isNull first, so a NULL id becomes null
    	// instead of 0.
    	ProductInfoModel entity = new ProductInfoModel( //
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
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16) // fqrcode
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ProductInfoModel entity, int offset) {
        // Refills an existing object instead of creating one; every field is overwritten, so a
        // NULL column clears a value the object already held.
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
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(ProductInfoModel entity, long rowId) {
        // Runs after an insert with the row id SQLite assigned, so later update or delete calls
        // find the same row; for example, inserting a null-id entity into an empty table gives
        // rowId 1, and getId() then returns 1.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ProductInfoModel entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(ProductInfoModel entity) {
        // A null id means the entity has no row key yet, while any stored id, even 0, counts as a
        // key.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class run UPDATE statements for this table, matched on the
        // key that getKey returns.
        return true;
    }
    
}
