/*
 * Maps ParamPiece objects to the PARAM_PIECE SQLite table through greenDAO's AbstractDao, with the
 * fpersonpiece string as primary key. createTable and dropTable manage the schema, bindValues
 * writes entity fields into prepared statements, and the readKey and readEntity methods read them
 * back from a cursor starting at a column offset. The Property ordinals, the column order in the
 * CREATE statement, the bind indexes (ordinal plus one) and the cursor offsets must all agree, so
 * a column change has to be made in every one of these places.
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

public class ParamPieceDao extends AbstractDao<ParamPiece, String> {
    public static final String TABLENAME = "PARAM_PIECE";

    /**
     * Ordinals 0–4 equal the cursor offsets used in readEntity; the fourth constructor argument
     * marks Fpersonpiece as the primary key, and query code refers to columns through these
     * constants.
     */
    public static class Properties {
        public final static Property Fpersonpiece = new Property(0, String.class, "fpersonpiece", true, "FPERSONPIECE");
        public final static Property Fpersonid = new Property(1, String.class, "fpersonid", false, "FPERSONID");
        public final static Property Fpieceid = new Property(2, String.class, "fpieceid", false, "FPIECEID");
        public final static Property Fname = new Property(3, String.class, "fname", false, "FNAME");
        public final static Property Fqty = new Property(4, double.class, "fqty", false, "FQTY");
    }


    public ParamPieceDao(DaoConfig config) {
        super(config);
    }

    public ParamPieceDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS "PARAM_PIECE"
        // (...), so calling it against an existing schema does not fail.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"PARAM_PIECE\" (" +
                "\"FPERSONPIECE\" TEXT PRIMARY KEY NOT NULL ," + // 0: fpersonpiece
                "\"FPERSONID\" TEXT," + // 1: fpersonid
                "\"FPIECEID\" TEXT," + // 2: fpieceid
                "\"FNAME\" TEXT," + // 3: fname
                "\"FQTY\" REAL NOT NULL );"); // 4: fqty
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PARAM_PIECE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ParamPiece entity) {
        // Needed because statements are reused: a null field skips its bind, and without clearing,
        // that parameter would keep the previous entity's value instead of becoming SQL NULL.
        stmt.clearBindings();

        String fpersonpiece = entity.getFpersonpiece();
        if (fpersonpiece != null) {
            stmt.bindString(1, fpersonpiece);
        }

        String fpersonid = entity.getFpersonid();
        if (fpersonid != null) {
            stmt.bindString(2, fpersonid);
        }

        String fpieceid = entity.getFpieceid();
        if (fpieceid != null) {
            stmt.bindString(3, fpieceid);
        }

        String fname = entity.getFname();
        if (fname != null) {
            stmt.bindString(4, fname);
        }
        // fqty is a primitive and is always bound; statement parameters are one-based, so index 5
        // is the column at cursor offset 4.
        stmt.bindDouble(5, entity.getFqty());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ParamPiece entity) {
        stmt.clearBindings();

        String fpersonpiece = entity.getFpersonpiece();
        if (fpersonpiece != null) {
            stmt.bindString(1, fpersonpiece);
        }

        String fpersonid = entity.getFpersonid();
        if (fpersonid != null) {
            stmt.bindString(2, fpersonid);
        }

        String fpieceid = entity.getFpieceid();
        if (fpieceid != null) {
            stmt.bindString(3, fpieceid);
        }

        String fname = entity.getFname();
        if (fname != null) {
            stmt.bindString(4, fname);
        }
        stmt.bindDouble(5, entity.getFqty());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads the key from the same column, offset plus 0, that readEntity uses for
        // fpersonpiece.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public ParamPiece readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row; each text column maps SQL
        // NULL to Java null, while FQTY is read directly because the schema forbids NULL there.
        ParamPiece entity = new ParamPiece(
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // fpersonpiece
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // fpersonid
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // fpieceid
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // fname
                cursor.getDouble(offset + 4) // fqty
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ParamPiece entity, int offset) {
        // Refreshes an existing instance in place, using the same offsets and null handling as the
        // constructor-based overload.
        entity.setFpersonpiece(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setFpersonid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setFpieceid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFname(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setFqty(cursor.getDouble(offset + 4));
    }

    @Override
    protected final String updateKeyAfterInsert(ParamPiece entity, long rowId) {
        return entity.getFpersonpiece();
    }

    @Override
    public String getKey(ParamPiece entity) {
        if (entity != null) {
            return entity.getFpersonpiece();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ParamPiece entity) {
        // Unlike getKey, this dereferences entity without a null check, so passing null throws
        // NullPointerException.
        return entity.getFpersonpiece() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
