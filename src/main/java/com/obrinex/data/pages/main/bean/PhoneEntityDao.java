/*
 * Maps PhoneEntity objects to the PHONE_ENTITY table for greenDAO. There are four TEXT columns,
 * and the String fid is the primary key. AbstractDao calls bindValues to fill prepared insert and
 * update statements. It calls readEntity and readKey to turn cursor rows back into entities.
 * Property ordinals 0 to 3, the column order in createTable, the cursor offsets and the bind
 * indexes 1 to 4 must all stay in the same order; changing one alone would put values in the wrong
 * columns. The key comes from the entity itself, not from the SQLite row id.
 */
package com.obrinex.data.pages.main.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.obrinex.data.pages.box.bean.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "PHONE_ENTITY".
*/
public class PhoneEntityDao extends AbstractDao<PhoneEntity, String> {

    public static final String TABLENAME = "PHONE_ENTITY";

    /**
     * Properties of entity PhoneEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag set; its position must match FID being the first
         * column in createTable and offset + 0 in the readers.
         */
        public final static Property Fid = new Property(0, String.class, "fid", true, "FID");
        public final static Property Ftitle = new Property(1, String.class, "ftitle", false, "FTITLE");
        public final static Property Fvalue = new Property(2, String.class, "fvalue", false, "FVALUE");
        public final static Property Fremark = new Property(3, String.class, "fremark", false, "FREMARK");
    }


    public PhoneEntityDao(DaoConfig config) {
        super(config);
    }
    
    public PhoneEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement becomes CREATE TABLE IF NOT EXISTS, so a second
        // call on an existing table does not throw.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"PHONE_ENTITY\" (" + //
                "\"FID\" TEXT PRIMARY KEY NOT NULL ," + // 0: fid
                "\"FTITLE\" TEXT," + // 1: ftitle
                "\"FVALUE\" TEXT," + // 2: fvalue
                "\"FREMARK\" TEXT);"); // 3: fremark
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist throws an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PHONE_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PhoneEntity entity) {
        // Clears earlier bindings first, because the statement is reused between entities. A null
        // field then stays unbound, and SQLite treats an unbound parameter as NULL. An entity with
        // a null fid therefore fails the NOT NULL primary key on insert.
        stmt.clearBindings();
 
        String fid = entity.getFid();
        if (fid != null) {
            // Bind indexes are 1-based while property ordinals are 0-based; fid has ordinal 0 and
            // binds at 1.
            stmt.bindString(1, fid);
        }
 
        String ftitle = entity.getFtitle();
        if (ftitle != null) {
            stmt.bindString(2, ftitle);
        }
 
        String fvalue = entity.getFvalue();
        if (fvalue != null) {
            stmt.bindString(3, fvalue);
        }
 
        String fremark = entity.getFremark();
        if (fremark != null) {
            stmt.bindString(4, fremark);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PhoneEntity entity) {
        // Same binding as the DatabaseStatement overload; any column change must be made in both
        // methods.
        stmt.clearBindings();
 
        String fid = entity.getFid();
        if (fid != null) {
            stmt.bindString(1, fid);
        }
 
        String ftitle = entity.getFtitle();
        if (ftitle != null) {
            stmt.bindString(2, ftitle);
        }
 
        String fvalue = entity.getFvalue();
        if (fvalue != null) {
            stmt.bindString(3, fvalue);
        }
 
        String fremark = entity.getFremark();
        if (fremark != null) {
            stmt.bindString(4, fremark);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The offset lets the key be read when this entity's columns do not start at column 0 of
        // the cursor; the key is the FID column at offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public PhoneEntity readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow the column order fid, ftitle, fvalue, fremark; a NULL
        // column becomes a null field.
        PhoneEntity entity = new PhoneEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // fid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // ftitle
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // fvalue
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // fremark
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, PhoneEntity entity, int offset) {
        // Overwrites all four fields of an existing instance from the row, so it can refresh an
        // entity in place without creating a new object.
        entity.setFid(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setFtitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setFvalue(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFremark(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(PhoneEntity entity, long rowId) {
        // The row id is ignored because the key is the text FID, which the entity already holds
        // before insert.
        return entity.getFid();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(PhoneEntity entity) {
        if(entity != null) {
            return entity.getFid();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(PhoneEntity entity) {
        // An empty string counts as a key; only null means no key.
        return entity.getFid() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO issue UPDATE statements and refresh this entity type.
        return true;
    }
    
}
