/*
 * Maps IntAddOfflineModel objects to rows of the INT_ADD_OFFLINE_MODEL SQLite table through
 * greenDAO's AbstractDao, keyed by a Long id stored in the _id column. createTable and dropTable
 * manage the table. Properties names each column with its position. The two bindValues overloads
 * write an entity's fields into a statement, and readKey and the two readEntity methods turn a
 * cursor row back into an entity. The column order in createTable, the Properties ordinals, the
 * bind indexes and the cursor offsets must all agree, so a column that is added or moved has to
 * change in every one of these places together.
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
 * DAO for table "INT_ADD_OFFLINE_MODEL".
*/
public class IntAddOfflineModelDao extends AbstractDao<IntAddOfflineModel, Long> {

    /**
     * Table name matching the SQL in createTable and dropTable, which repeat it as a quoted
     * literal instead of reading this constant, so a rename must touch all three.
     */
    public static final String TABLENAME = "INT_ADD_OFFLINE_MODEL";

    /**
     * Properties of entity IntAddOfflineModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property holds its ordinal, Java type, entity field name, whether it is the primary
         * key, and its column name. The ordinal equals the column's position in createTable and
         * its cursor offset in readEntity, and is one less than its bind index. Only Id is marked
         * as the key, and it maps to _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property CompanyId = new Property(2, String.class, "companyId", false, "COMPANY_ID");
        public final static Property Fmode = new Property(3, String.class, "fmode", false, "FMODE");
        public final static Property Ftranstype = new Property(4, String.class, "ftranstype", false, "FTRANSTYPE");
        public final static Property Fbatchno = new Property(5, String.class, "fbatchno", false, "FBATCHNO");
        public final static Property Fcontainerid = new Property(6, String.class, "fcontainerid", false, "FCONTAINERID");
        public final static Property Fproductid = new Property(7, String.class, "fproductid", false, "FPRODUCTID");
        public final static Property Fproductname = new Property(8, String.class, "fproductname", false, "FPRODUCTNAME");
        public final static Property Fbrand = new Property(9, String.class, "fbrand", false, "FBRAND");
        public final static Property Fbrandname = new Property(10, String.class, "fbrandname", false, "FBRANDNAME");
        /**
         * fpqty and fwqty are declared as String and stored as TEXT, so sorting on them orders as
         * text, for example "10" before "9".
         */
        public final static Property Fpqty = new Property(11, String.class, "fpqty", false, "FPQTY");
        public final static Property Fwqty = new Property(12, String.class, "fwqty", false, "FWQTY");
        public final static Property Fshid = new Property(13, String.class, "fshid", false, "FSHID");
        public final static Property Fshname = new Property(14, String.class, "fshname", false, "FSHNAME");
        public final static Property Fwtable = new Property(15, String.class, "fwtable", false, "FWTABLE");
        public final static Property Fremark = new Property(16, String.class, "fremark", false, "FREMARK");
        public final static Property Fisfrozen = new Property(17, String.class, "fisfrozen", false, "FISFROZEN");
        public final static Property Ftime = new Property(18, String.class, "ftime", false, "FTIME");
    }


    public IntAddOfflineModelDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the constructor above, but also hands the DaoSession to AbstractDao.
     */
    public IntAddOfflineModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL reads CREATE TABLE IF NOT EXISTS; with false, running it
        // against an existing table makes the statement fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY, which SQLite treats as an alias of the rowid, so a row
        // inserted with a NULL id is given a new id; updateKeyAfterInsert copies that value back.
        db.execSQL("CREATE TABLE " + constraint + "\"INT_ADD_OFFLINE_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"USER_ID\" TEXT," + // 1: userId
                "\"COMPANY_ID\" TEXT," + // 2: companyId
                "\"FMODE\" TEXT," + // 3: fmode
                "\"FTRANSTYPE\" TEXT," + // 4: ftranstype
                "\"FBATCHNO\" TEXT," + // 5: fbatchno
                "\"FCONTAINERID\" TEXT," + // 6: fcontainerid
                "\"FPRODUCTID\" TEXT," + // 7: fproductid
                "\"FPRODUCTNAME\" TEXT," + // 8: fproductname
                "\"FBRAND\" TEXT," + // 9: fbrand
                "\"FBRANDNAME\" TEXT," + // 10: fbrandname
                "\"FPQTY\" TEXT," + // 11: fpqty
                "\"FWQTY\" TEXT," + // 12: fwqty
                "\"FSHID\" TEXT," + // 13: fshid
                "\"FSHNAME\" TEXT," + // 14: fshname
                "\"FWTABLE\" TEXT," + // 15: fwtable
                "\"FREMARK\" TEXT," + // 16: fremark
                "\"FISFROZEN\" TEXT," + // 17: fisfrozen
                "\"FTIME\" TEXT);"); // 18: ftime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true a missing table is ignored; with false, dropping a table that is not
        // there makes the statement fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"INT_ADD_OFFLINE_MODEL\"";
        db.execSQL(sql);
    }

    /**
     * Binds an entity to greenDAO's Database statement type; AbstractDao calls whichever overload
     * matches the statement it holds, so this one and the SQLiteStatement overload below must stay
     * identical.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, IntAddOfflineModel entity) {
        // Statements are reused across entities, so old bindings are cleared first; a null field
        // is then just left unbound, which SQLite reads as NULL, instead of keeping the previous
        // entity's value.
        stmt.clearBindings();
 
        // Bind indexes are 1-based, one more than the Property ordinal: id (ordinal 0) binds at 1,
        // userId (ordinal 1) at 2, and so on. A null id leaves _id NULL, so SQLite assigns one on
        // insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
 
        String companyId = entity.getCompanyId();
        if (companyId != null) {
            stmt.bindString(3, companyId);
        }
 
        String fmode = entity.getFmode();
        if (fmode != null) {
            stmt.bindString(4, fmode);
        }
 
        String ftranstype = entity.getFtranstype();
        if (ftranstype != null) {
            stmt.bindString(5, ftranstype);
        }
 
        String fbatchno = entity.getFbatchno();
        if (fbatchno != null) {
            stmt.bindString(6, fbatchno);
        }
 
        String fcontainerid = entity.getFcontainerid();
        if (fcontainerid != null) {
            stmt.bindString(7, fcontainerid);
        }
 
        String fproductid = entity.getFproductid();
        if (fproductid != null) {
            stmt.bindString(8, fproductid);
        }
 
        String fproductname = entity.getFproductname();
        if (fproductname != null) {
            stmt.bindString(9, fproductname);
        }
 
        String fbrand = entity.getFbrand();
        if (fbrand != null) {
            stmt.bindString(10, fbrand);
        }
 
        String fbrandname = entity.getFbrandname();
        if (fbrandname != null) {
            stmt.bindString(11, fbrandname);
        }
 
        String fpqty = entity.getFpqty();
        if (fpqty != null) {
            stmt.bindString(12, fpqty);
        }
 
        String fwqty = entity.getFwqty();
        if (fwqty != null) {
            stmt.bindString(13, fwqty);
        }
 
        String fshid = entity.getFshid();
        if (fshid != null) {
            stmt.bindString(14, fshid);
        }
 
        String fshname = entity.getFshname();
        if (fshname != null) {
            stmt.bindString(15, fshname);
        }
 
        String fwtable = entity.getFwtable();
        if (fwtable != null) {
            stmt.bindString(16, fwtable);
        }
 
        String fremark = entity.getFremark();
        if (fremark != null) {
            stmt.bindString(17, fremark);
        }
 
        String fisfrozen = entity.getFisfrozen();
        if (fisfrozen != null) {
            stmt.bindString(18, fisfrozen);
        }
 
        // ftime is the last column, ordinal 18, so its bind index 19 equals the number of columns.
        String ftime = entity.getFtime();
        if (ftime != null) {
            stmt.bindString(19, ftime);
        }
    }

    /**
     * Same binding as the Database overload above, for a raw Android SQLiteStatement; both must
     * change together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, IntAddOfflineModel entity) {
        // Clearing first keeps values from a previously bound entity from leaking into this
        // entity's null fields.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
 
        String companyId = entity.getCompanyId();
        if (companyId != null) {
            stmt.bindString(3, companyId);
        }
 
        String fmode = entity.getFmode();
        if (fmode != null) {
            stmt.bindString(4, fmode);
        }
 
        String ftranstype = entity.getFtranstype();
        if (ftranstype != null) {
            stmt.bindString(5, ftranstype);
        }
 
        String fbatchno = entity.getFbatchno();
        if (fbatchno != null) {
            stmt.bindString(6, fbatchno);
        }
 
        String fcontainerid = entity.getFcontainerid();
        if (fcontainerid != null) {
            stmt.bindString(7, fcontainerid);
        }
 
        String fproductid = entity.getFproductid();
        if (fproductid != null) {
            stmt.bindString(8, fproductid);
        }
 
        String fproductname = entity.getFproductname();
        if (fproductname != null) {
            stmt.bindString(9, fproductname);
        }
 
        String fbrand = entity.getFbrand();
        if (fbrand != null) {
            stmt.bindString(10, fbrand);
        }
 
        String fbrandname = entity.getFbrandname();
        if (fbrandname != null) {
            stmt.bindString(11, fbrandname);
        }
 
        String fpqty = entity.getFpqty();
        if (fpqty != null) {
            stmt.bindString(12, fpqty);
        }
 
        String fwqty = entity.getFwqty();
        if (fwqty != null) {
            stmt.bindString(13, fwqty);
        }
 
        String fshid = entity.getFshid();
        if (fshid != null) {
            stmt.bindString(14, fshid);
        }
 
        String fshname = entity.getFshname();
        if (fshname != null) {
            stmt.bindString(15, fshname);
        }
 
        String fwtable = entity.getFwtable();
        if (fwtable != null) {
            stmt.bindString(16, fwtable);
        }
 
        String fremark = entity.getFremark();
        if (fremark != null) {
            stmt.bindString(17, fremark);
        }
 
        String fisfrozen = entity.getFisfrozen();
        if (fisfrozen != null) {
            stmt.bindString(18, fisfrozen);
        }
 
        String ftime = entity.getFtime();
        if (ftime != null) {
            stmt.bindString(19, ftime);
        }
    }

    /**
     * Reads only the key from the cursor column at offset, returning null when that column holds
     * NULL; offset lets the entity's columns start after other columns in the same row.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public IntAddOfflineModel readEntity(Cursor cursor, int offset) {
        // Builds a new entity from 19 consecutive cursor columns starting at offset. Each NULL
        // column becomes a null field rather than 0 or text, because getLong and getString run
        // only after isNull is checked. For example, with offset 3, fpqty is read from cursor
        // column 14.
        IntAddOfflineModel entity = new IntAddOfflineModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // companyId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // fmode
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // ftranstype
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // fbatchno
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // fcontainerid
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // fproductid
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // fproductname
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // fbrand
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // fbrandname
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // fpqty
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // fwqty
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // fshid
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // fshname
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // fwtable
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // fremark
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // fisfrozen
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18) // ftime
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, IntAddOfflineModel entity, int offset) {
        // Refills an existing entity in place, using the same column-to-offset mapping as the
        // method above; every field is overwritten, and a NULL column sets its field to null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCompanyId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFmode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setFtranstype(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setFbatchno(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setFcontainerid(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setFproductid(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setFproductname(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setFbrand(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setFbrandname(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setFpqty(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setFwqty(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setFshid(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setFshname(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setFwtable(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setFremark(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setFisfrozen(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setFtime(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(IntAddOfflineModel entity, long rowId) {
        // Copies the rowid that SQLite returned for the insert into the entity; because _id
        // aliases the rowid, this is the row's primary key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(IntAddOfflineModel entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(IntAddOfflineModel entity) {
        // Unlike getKey, this dereferences entity directly, so callers must pass a non-null
        // entity; it returns false while the id is still null.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
