/*
 * Maps ATInputDetailModel to the ATINPUT_DETAIL_MODEL table through greenDAO's AbstractDao, which
 * calls these overrides to bind writes and read rows. The columns are _id, three text fields,
 * three REAL NOT NULL numbers, three more text fields and an INTEGER NOT NULL flag. That order is
 * shared by the Properties ordinals, createTable, the 1-based bind positions and the offset-based
 * cursor reads. An insert with a null id lets SQLite assign the row id, which updateKeyAfterInsert
 * writes back into the entity.
 */
package com.obrinex.data.pages.produce.atcount.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.obrinex.data.pages.box.bean.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class ATInputDetailModelDao extends AbstractDao<ATInputDetailModel, Long> {

    public static final String TABLENAME = "ATINPUT_DETAIL_MODEL";

    /**
     * Properties of entity ATInputDetailModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Fid = new Property(1, String.class, "fid", false, "FID");
        public final static Property Ftitle = new Property(2, String.class, "ftitle", false, "FTITLE");
        public final static Property Fpno = new Property(3, String.class, "fpno", false, "FPNO");
        /**
         * double.class marks a primitive property: its column is created NOT NULL and is bound and
         * read without null checks.
         */
        public final static Property Fpqty = new Property(4, double.class, "fpqty", false, "FPQTY");
        public final static Property Fpweight = new Property(5, double.class, "fpweight", false, "FPWEIGHT");
        public final static Property Fweight = new Property(6, double.class, "fweight", false, "FWEIGHT");
        public final static Property FuniqueId = new Property(7, String.class, "funiqueId", false, "FUNIQUE_ID");
        public final static Property Ftime = new Property(8, String.class, "ftime", false, "FTIME");
        public final static Property Fminute = new Property(9, String.class, "fminute", false, "FMINUTE");
        /**
         * The boolean is kept in IS_SUBMITED as an INTEGER, 1 for true and 0 for false.
         */
        public final static Property IsSubmited = new Property(10, boolean.class, "isSubmited", false, "IS_SUBMITED");
    }


    public ATInputDetailModelDao(DaoConfig config) {
        super(config);
    }

    public ATInputDetailModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // The trailing space lets the clause join directly, giving CREATE TABLE IF NOT EXISTS
        // "ATINPUT_DETAIL_MODEL" ( when true and CREATE TABLE "ATINPUT_DETAIL_MODEL" ( when false.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The REAL and INTEGER columns are NOT NULL because their entity fields are primitives
        // that always hold a value. The text columns allow NULL, although the entity's string
        // getters never return null.
        db.execSQL("CREATE TABLE " + constraint + "\"ATINPUT_DETAIL_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"FID\" TEXT," + // 1: fid
                "\"FTITLE\" TEXT," + // 2: ftitle
                "\"FPNO\" TEXT," + // 3: fpno
                "\"FPQTY\" REAL NOT NULL ," + // 4: fpqty
                "\"FPWEIGHT\" REAL NOT NULL ," + // 5: fpweight
                "\"FWEIGHT\" REAL NOT NULL ," + // 6: fweight
                "\"FUNIQUE_ID\" TEXT," + // 7: funiqueId
                "\"FTIME\" TEXT," + // 8: ftime
                "\"FMINUTE\" TEXT," + // 9: fminute
                "\"IS_SUBMITED\" INTEGER NOT NULL );"); // 10: isSubmited
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, the drop fails when the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ATINPUT_DETAIL_MODEL\"";
        db.execSQL(sql);
    }

    /**
     * Each bind position is the Property ordinal plus one; for example, fpqty (ordinal 4) binds at
     * 5 and isSubmited (ordinal 10) binds at 11. Because the entity's string getters turn null
     * into "", the string null checks here always pass and an unset field is written as an empty
     * string.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ATInputDetailModel entity) {
        // Clearing resets every position to NULL so a reused statement carries nothing over from
        // the previous entity; here that matters for the id, the only field that can be skipped.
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

        String fpno = entity.getFpno();
        if (fpno != null) {
            stmt.bindString(4, fpno);
        }
        // Primitive doubles have no null case, so they are bound unconditionally, matching the NOT
        // NULL columns.
        stmt.bindDouble(5, entity.getFpqty());
        stmt.bindDouble(6, entity.getFpweight());
        stmt.bindDouble(7, entity.getFweight());

        String funiqueId = entity.getFuniqueId();
        if (funiqueId != null) {
            stmt.bindString(8, funiqueId);
        }

        String ftime = entity.getFtime();
        if (ftime != null) {
            stmt.bindString(9, ftime);
        }

        String fminute = entity.getFminute();
        if (fminute != null) {
            stmt.bindString(10, fminute);
        }
        // Encodes true as 1 and false as 0, the form readEntity decodes with getShort != 0.
        stmt.bindLong(11, entity.getIsSubmited() ? 1L : 0L);
    }

    /**
     * Mirrors the DatabaseStatement version for a raw SQLiteStatement; both methods must bind the
     * same positions.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ATInputDetailModel entity) {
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

        String fpno = entity.getFpno();
        if (fpno != null) {
            stmt.bindString(4, fpno);
        }
        stmt.bindDouble(5, entity.getFpqty());
        stmt.bindDouble(6, entity.getFpweight());
        stmt.bindDouble(7, entity.getFweight());

        String funiqueId = entity.getFuniqueId();
        if (funiqueId != null) {
            stmt.bindString(8, funiqueId);
        }

        String ftime = entity.getFtime();
        if (ftime != null) {
            stmt.bindString(9, ftime);
        }

        String fminute = entity.getFminute();
        if (fminute != null) {
            stmt.bindString(10, fminute);
        }
        stmt.bindLong(11, entity.getIsSubmited() ? 1L : 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL _id is returned as null rather than as a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public ATInputDetailModel readEntity(Cursor cursor, int offset) {
        // Creates the entity from the row with every column shifted by offset; with offset 0,
        // fpqty is column 4 and the flag is column 10. The numeric and flag columns skip isNull
        // because the schema forbids NULL there. A stored 1 in IS_SUBMITED gives true and 0 gives
        // false.
        ATInputDetailModel entity = new ATInputDetailModel( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // fid
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // ftitle
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // fpno
                cursor.getDouble(offset + 4), // fpqty
                cursor.getDouble(offset + 5), // fpweight
                cursor.getDouble(offset + 6), // fweight
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // funiqueId
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // ftime
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // fminute
                cursor.getShort(offset + 10) != 0 // isSubmited
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, ATInputDetailModel entity, int offset) {
        // In-place variant with the same mapping. A NULL text column sets the field to null, which
        // the entity's getters later report as "".
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setFtitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFpno(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setFpqty(cursor.getDouble(offset + 4));
        entity.setFpweight(cursor.getDouble(offset + 5));
        entity.setFweight(cursor.getDouble(offset + 6));
        entity.setFuniqueId(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setFtime(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setFminute(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setIsSubmited(cursor.getShort(offset + 10) != 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final Long updateKeyAfterInsert(ATInputDetailModel entity, long rowId) {
        // Writes the SQLite row id into the entity so getKey returns it for later updates and
        // deletes.
        entity.setId(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(ATInputDetailModel entity) {
        // A null entity yields a null key rather than an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public boolean hasKey(ATInputDetailModel entity) {
        // Unlike getKey, this needs a non-null entity; a null id means the entity has no key.
        return entity.getId() != null;
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class refill existing instances through the in-place
        // readEntity.
        return true;
    }

}
