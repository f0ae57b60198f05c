/*
 * Maps NEmployeeEntity to the SQLite table NEMPLOYEE_ENTITY through greenDAO's AbstractDao, using
 * the string fpersonid as the key. createTable and dropTable manage the schema. The two bindValues
 * overloads write an entity's 22 fields into a prepared statement, and readKey and the two
 * readEntity methods read a cursor row back. All of them share one column order, the Properties
 * ordinals 0 to 21, and a statement index is always the ordinal plus 1. A column that is added or
 * moved must be changed in Properties, createTable, both bindValues, both readEntity methods and
 * the entity constructor together.
 */
package com.obrinex.data.pages.salary.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.obrinex.data.pages.box.bean.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "NEMPLOYEE_ENTITY".
*/
public class NEmployeeEntityDao extends AbstractDao<NEmployeeEntity, String> {

    /**
     * The same name appears hard-coded and quoted in createTable and dropTable, so the three must
     * stay equal.
     */
    public static final String TABLENAME = "NEMPLOYEE_ENTITY";

    /**
     * Properties of entity NEmployeeEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives the ordinal, Java type, field name, primary-key flag and column
         * name. The ordinal is the cursor column relative to offset and the statement parameter
         * index minus one, so FTEAMID is cursor column offset+0 and statement index 1.
         */
        public final static Property Fteamid = new Property(0, String.class, "fteamid", false, "FTEAMID");
        public final static Property Fpostionid = new Property(1, String.class, "fpostionid", false, "FPOSTIONID");
        public final static Property Fpratio = new Property(2, double.class, "fpratio", false, "FPRATIO");
        public final static Property Fwtime = new Property(3, double.class, "fwtime", false, "FWTIME");
        public final static Property Fcounterid = new Property(4, String.class, "fcounterid", false, "FCOUNTERID");
        /**
         * This is the only property marked as primary key. readKey, getKey, hasKey and
         * updateKeyAfterInsert all return this field.
         */
        public final static Property Fpersonid = new Property(5, String.class, "fpersonid", true, "FPERSONID");
        public final static Property Fname = new Property(6, String.class, "fname", false, "FNAME");
        public final static Property Fseq = new Property(7, String.class, "fseq", false, "FSEQ");
        public final static Property Fidcard = new Property(8, String.class, "fidcard", false, "FIDCARD");
        public final static Property Famt = new Property(9, double.class, "famt", false, "FAMT");
        public final static Property Fvalue_1 = new Property(10, double.class, "fvalue_1", false, "FVALUE_1");
        public final static Property Fvalue_2 = new Property(11, double.class, "fvalue_2", false, "FVALUE_2");
        public final static Property Fvalue_3 = new Property(12, double.class, "fvalue_3", false, "FVALUE_3");
        public final static Property Fvalue_4 = new Property(13, int.class, "fvalue_4", false, "FVALUE_4");
        public final static Property Fstatus = new Property(14, int.class, "fstatus", false, "FSTATUS");
        public final static Property Fteamname = new Property(15, String.class, "fteamname", false, "FTEAMNAME");
        public final static Property Fremark = new Property(16, String.class, "fremark", false, "FREMARK");
        public final static Property Fprate = new Property(17, double.class, "fprate", false, "FPRATE");
        /**
         * The Java boolean is stored in an INTEGER column as 1 or 0, and its column name is
         * IS_EDIT rather than a plain uppercase form of the field name.
         */
        public final static Property IsEdit = new Property(18, boolean.class, "isEdit", false, "IS_EDIT");
        public final static Property Fsflag = new Property(19, int.class, "fsflag", false, "FSFLAG");
        public final static Property Fbtype = new Property(20, int.class, "fbtype", false, "FBTYPE");
        /**
         * This is the last ordinal, 21, which matches the last constructor parameter and statement
         * index 22.
         */
        public final static Property Fqty_2 = new Property(21, int.class, "fqty_2", false, "FQTY_2");
    }


    /**
     * Both constructors pass the config to AbstractDao. The second one also links this DAO to a
     * DaoSession.
     */
    public NEmployeeEntityDao(DaoConfig config) {
        super(config);
    }
    
    public NEmployeeEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement begins "CREATE TABLE IF NOT EXISTS", so a second
        // call does nothing. With false, a second call fails because the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Java primitives become NOT NULL REAL or INTEGER columns, while strings become nullable
        // TEXT. FPERSONID is TEXT PRIMARY KEY NOT NULL, so a row without a person id is rejected,
        // and a plain insert of an fpersonid that already exists breaks the key constraint.
        db.execSQL("CREATE TABLE " + constraint + "\"NEMPLOYEE_ENTITY\" (" + //
                "\"FTEAMID\" TEXT," + // 0: fteamid
                "\"FPOSTIONID\" TEXT," + // 1: fpostionid
                "\"FPRATIO\" REAL NOT NULL ," + // 2: fpratio
                "\"FWTIME\" REAL NOT NULL ," + // 3: fwtime
                "\"FCOUNTERID\" TEXT," + // 4: fcounterid
                "\"FPERSONID\" TEXT PRIMARY KEY NOT NULL ," + // 5: fpersonid
                "\"FNAME\" TEXT," + // 6: fname
                "\"FSEQ\" TEXT," + // 7: fseq
                "\"FIDCARD\" TEXT," + // 8: fidcard
                "\"FAMT\" REAL NOT NULL ," + // 9: famt
                "\"FVALUE_1\" REAL NOT NULL ," + // 10: fvalue_1
                "\"FVALUE_2\" REAL NOT NULL ," + // 11: fvalue_2
                "\"FVALUE_3\" REAL NOT NULL ," + // 12: fvalue_3
                "\"FVALUE_4\" INTEGER NOT NULL ," + // 13: fvalue_4
                "\"FSTATUS\" INTEGER NOT NULL ," + // 14: fstatus
                "\"FTEAMNAME\" TEXT," + // 15: fteamname
                "\"FREMARK\" TEXT," + // 16: fremark
                "\"FPRATE\" REAL NOT NULL ," + // 17: fprate
                "\"IS_EDIT\" INTEGER NOT NULL ," + // 18: isEdit
                "\"FSFLAG\" INTEGER NOT NULL ," + // 19: fsflag
                "\"FBTYPE\" INTEGER NOT NULL ," + // 20: fbtype
                "\"FQTY_2\" INTEGER NOT NULL );"); // 21: fqty_2
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist raises an SQL error. With
        // true, the drop does nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NEMPLOYEE_ENTITY\"";
        db.execSQL(sql);
    }

    /**
     * Binds every column of entity into stmt in ordinal order. This overload takes greenDAO's
     * DatabaseStatement, and the one below takes Android's SQLiteStatement, so both must be
     * changed together.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, NEmployeeEntity entity) {
        // The statement is reused from one entity to the next. Clearing first makes a skipped null
        // string bind as SQL NULL instead of the previous entity's value.
        stmt.clearBindings();
 
        // A null string is left unbound and so becomes NULL. getFteamid, getFseq and getFremark
        // never return null, so those three columns always receive a string, "" when unset.
        String fteamid = entity.getFteamid();
        if (fteamid != null) {
            stmt.bindString(1, fteamid);
        }
 
        String fpostionid = entity.getFpostionid();
        if (fpostionid != null) {
            stmt.bindString(2, fpostionid);
        }
        // SQLite parameters count from 1, so fpratio, whose ordinal is 2, goes to index 3.
        // Primitives are always bound because their columns are NOT NULL.
        stmt.bindDouble(3, entity.getFpratio());
        stmt.bindDouble(4, entity.getFwtime());
 
        String fcounterid = entity.getFcounterid();
        if (fcounterid != null) {
            stmt.bindString(5, fcounterid);
        }
 
        // If fpersonid is null it stays unbound, and the primary key's NOT NULL constraint then
        // rejects the row.
        String fpersonid = entity.getFpersonid();
        if (fpersonid != null) {
            stmt.bindString(6, fpersonid);
        }
 
        String fname = entity.getFname();
        if (fname != null) {
            stmt.bindString(7, fname);
        }
 
        String fseq = entity.getFseq();
        if (fseq != null) {
            stmt.bindString(8, fseq);
        }
 
        String fidcard = entity.getFidcard();
        if (fidcard != null) {
            stmt.bindString(9, fidcard);
        }
        stmt.bindDouble(10, entity.getFamt());
        stmt.bindDouble(11, entity.getFvalue_1());
        stmt.bindDouble(12, entity.getFvalue_2());
        stmt.bindDouble(13, entity.getFvalue_3());
        // Int values are widened to long for bindLong, and readEntity narrows them back with
        // getInt.
        stmt.bindLong(14, entity.getFvalue_4());
        stmt.bindLong(15, entity.getFstatus());
 
        String fteamname = entity.getFteamname();
        if (fteamname != null) {
            stmt.bindString(16, fteamname);
        }
 
        String fremark = entity.getFremark();
        if (fremark != null) {
            stmt.bindString(17, fremark);
        }
        stmt.bindDouble(18, entity.getFprate());
        // true is stored as 1 and false as 0. Reading back treats any nonzero value as true.
        stmt.bindLong(19, entity.getIsEdit() ? 1L: 0L);
        stmt.bindLong(20, entity.getFsflag());
        stmt.bindLong(21, entity.getFbtype());
        // Index 22 is the last parameter, matching ordinal 21 FQTY_2. The statement has no
        // parameter for fpname.
        stmt.bindLong(22, entity.getFqty_2());
    }

    /**
     * Same mapping as the DatabaseStatement overload above, written for the Android
     * SQLiteStatement type.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, NEmployeeEntity entity) {
        stmt.clearBindings();
 
        String fteamid = entity.getFteamid();
        if (fteamid != null) {
            stmt.bindString(1, fteamid);
        }
 
        String fpostionid = entity.getFpostionid();
        if (fpostionid != null) {
            stmt.bindString(2, fpostionid);
        }
        stmt.bindDouble(3, entity.getFpratio());
        stmt.bindDouble(4, entity.getFwtime());
 
        String fcounterid = entity.getFcounterid();
        if (fcounterid != null) {
            stmt.bindString(5, fcounterid);
        }
 
        String fpersonid = entity.getFpersonid();
        if (fpersonid != null) {
            stmt.bindString(6, fpersonid);
        }
 
        String fname = entity.getFname();
        if (fname != null) {
            stmt.bindString(7, fname);
        }
 
        String fseq = entity.getFseq();
        if (fseq != null) {
            stmt.bindString(8, fseq);
        }
 
        String fidcard = entity.getFidcard();
        if (fidcard != null) {
            stmt.bindString(9, fidcard);
        }
        stmt.bindDouble(10, entity.getFamt());
        stmt.bindDouble(11, entity.getFvalue_1());
        stmt.bindDouble(12, entity.getFvalue_2());
        stmt.bindDouble(13, entity.getFvalue_3());
        stmt.bindLong(14, entity.getFvalue_4());
        stmt.bindLong(15, entity.getFstatus());
 
        String fteamname = entity.getFteamname();
        if (fteamname != null) {
            stmt.bindString(16, fteamname);
        }
 
        String fremark = entity.getFremark();
        if (fremark != null) {
            stmt.bindString(17, fremark);
        }
        stmt.bindDouble(18, entity.getFprate());
        stmt.bindLong(19, entity.getIsEdit() ? 1L: 0L);
        stmt.bindLong(20, entity.getFsflag());
        stmt.bindLong(21, entity.getFbtype());
        stmt.bindLong(22, entity.getFqty_2());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Column 5 relative to offset is FPERSONID. offset lets this entity's columns start
        // partway into a wider cursor row. A NULL column gives a null key.
        return cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5);
    }    

    /** @inheritdoc */
    @Override
    public NEmployeeEntity readEntity(Cursor cursor, int offset) {
        // Builds a new entity by passing every column to the 22-argument constructor in ordinal
        // order. Nullable TEXT columns become null, and IS_EDIT becomes true for any nonzero
        // value. fpname is not read, so it stays null and getFpname reports "".
        NEmployeeEntity entity = new NEmployeeEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // fteamid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // fpostionid
            cursor.getDouble(offset + 2), // fpratio
            cursor.getDouble(offset + 3), // fwtime
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // fcounterid
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // fpersonid
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // fname
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // fseq
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // fidcard
            cursor.getDouble(offset + 9), // famt
            cursor.getDouble(offset + 10), // fvalue_1
            cursor.getDouble(offset + 11), // fvalue_2
            cursor.getDouble(offset + 12), // fvalue_3
            cursor.getInt(offset + 13), // fvalue_4
            cursor.getInt(offset + 14), // fstatus
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // fteamname
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // fremark
            cursor.getDouble(offset + 17), // fprate
            cursor.getShort(offset + 18) != 0, // isEdit
            cursor.getInt(offset + 19), // fsflag
            cursor.getInt(offset + 20), // fbtype
            cursor.getInt(offset + 21) // fqty_2
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, NEmployeeEntity entity, int offset) {
        // Refreshes an existing instance in place, column by column, with the same mapping as the
        // constructor path. Because fpname has no column, it keeps whatever value the instance
        // already had.
        entity.setFteamid(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setFpostionid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setFpratio(cursor.getDouble(offset + 2));
        entity.setFwtime(cursor.getDouble(offset + 3));
        entity.setFcounterid(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setFpersonid(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setFname(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setFseq(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setFidcard(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setFamt(cursor.getDouble(offset + 9));
        entity.setFvalue_1(cursor.getDouble(offset + 10));
        entity.setFvalue_2(cursor.getDouble(offset + 11));
        entity.setFvalue_3(cursor.getDouble(offset + 12));
        entity.setFvalue_4(cursor.getInt(offset + 13));
        entity.setFstatus(cursor.getInt(offset + 14));
        entity.setFteamname(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setFremark(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setFprate(cursor.getDouble(offset + 17));
        entity.setIsEdit(cursor.getShort(offset + 18) != 0);
        entity.setFsflag(cursor.getInt(offset + 19));
        entity.setFbtype(cursor.getInt(offset + 20));
        entity.setFqty_2(cursor.getInt(offset + 21));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(NEmployeeEntity entity, long rowId) {
        // rowId is ignored because the key is the entity's own fpersonid string rather than
        // SQLite's rowid. The returned key is exactly the value bound at index 6 during the
        // insert.
        return entity.getFpersonid();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(NEmployeeEntity entity) {
        // A null entity gives null instead of throwing.
        if(entity != null) {
            return entity.getFpersonid();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(NEmployeeEntity entity) {
        // Only null counts as a missing key, so an empty person id counts as a key. A null entity
        // throws NullPointerException.
        return entity.getFpersonid() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // This is a constant true. The entity has a setter for every column, which the in-place
        // readEntity relies on.
        return true;
    }
    
}
