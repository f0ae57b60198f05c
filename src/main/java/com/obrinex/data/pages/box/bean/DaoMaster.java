/*
 * Central greenDAO schema object: its constructor registers each DAO class so newSession can build
 * sessions from the collected configs, and the static createAllTables and dropAllTables run every
 * DAO's table statements in one fixed order. OpenHelper creates all tables when the database file
 * is first made. DevOpenHelper handles a version change by dropping all tables and recreating
 * them, which discards stored rows. Typical use is to open a writable database through a helper,
 * wrap it in a DaoMaster, then call newSession; newDevSession does all three steps. The three DAO
 * lists are identical, and a DAO dropped from one would leave a table without a session entry or
 * the reverse.
 */
package com.obrinex.data.pages.box.bean;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.obrinex.data.pages.cpwms.bean.CPSalesDetailInfoDao;
import com.obrinex.data.pages.cpwms.bean.IntAddOfflineModelDao;
import com.obrinex.data.pages.cpwms.bean.ProductInfoModelDao;
import com.obrinex.data.pages.cpwms.bean.ProductSelClassATModelDao;
import com.obrinex.data.pages.cpwms.bean.ProductSelClassModelDao;
import com.obrinex.data.pages.cpwms.bean.ProductSelInfoATModelDao;
import com.obrinex.data.pages.cpwms.bean.ProductSelInfoModelDao;
import com.obrinex.data.pages.cpwms.bean.StoreInfoDao;
import com.obrinex.data.pages.cpwms.bean.TPInfoDao;
import com.obrinex.data.pages.main.bean.PhoneEntityDao;
import com.obrinex.data.pages.produce.atcount.bean.ATCountInfoModelDao;
import com.obrinex.data.pages.produce.atcount.bean.ATInputDetailModelDao;
import com.obrinex.data.pages.produce.atcount.bean.ATInputModelDao;
import com.obrinex.data.pages.produce.atcount.bean.ATProductModelDao;
import com.obrinex.data.pages.produce.atcount.bean.ATRfidModelDao;
import com.obrinex.data.pages.produce.xcpcount.bean.XcpCaModelDao;
import com.obrinex.data.pages.produce.xcpcount.bean.XcpInfoModelDao;
import com.obrinex.data.pages.produce.xcpcount.bean.XcpItemModelDao;
import com.obrinex.data.pages.salary.bean.NEmployeeEntityDao;
import com.obrinex.data.pages.salary.bean.ParamPieceDao;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 1): knows all DAOs.
*/
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to every open helper; raising it makes an existing database run onUpgrade, which with
     * DevOpenHelper wipes every table.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // TPInfoModelDao and TPPrefixInfoModelDao are not imported, so they resolve from this
        // class's own package. With ifNotExists false, the CREATE omits IF NOT EXISTS and fails if
        // the table is already there.
        TPInfoModelDao.createTable(db, ifNotExists);
        TPPrefixInfoModelDao.createTable(db, ifNotExists);
        CPSalesDetailInfoDao.createTable(db, ifNotExists);
        IntAddOfflineModelDao.createTable(db, ifNotExists);
        ProductInfoModelDao.createTable(db, ifNotExists);
        ProductSelClassATModelDao.createTable(db, ifNotExists);
        ProductSelClassModelDao.createTable(db, ifNotExists);
        ProductSelInfoATModelDao.createTable(db, ifNotExists);
        ProductSelInfoModelDao.createTable(db, ifNotExists);
        StoreInfoDao.createTable(db, ifNotExists);
        TPInfoDao.createTable(db, ifNotExists);
        PhoneEntityDao.createTable(db, ifNotExists);
        ATCountInfoModelDao.createTable(db, ifNotExists);
        ATInputDetailModelDao.createTable(db, ifNotExists);
        ATInputModelDao.createTable(db, ifNotExists);
        ATProductModelDao.createTable(db, ifNotExists);
        ATRfidModelDao.createTable(db, ifNotExists);
        XcpCaModelDao.createTable(db, ifNotExists);
        XcpInfoModelDao.createTable(db, ifNotExists);
        XcpItemModelDao.createTable(db, ifNotExists);
        NEmployeeEntityDao.createTable(db, ifNotExists);
        ParamPieceDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // ifExists true adds IF EXISTS, so dropping a table that was never created does not fail;
        // onUpgrade relies on this.
        TPInfoModelDao.dropTable(db, ifExists);
        TPPrefixInfoModelDao.dropTable(db, ifExists);
        CPSalesDetailInfoDao.dropTable(db, ifExists);
        IntAddOfflineModelDao.dropTable(db, ifExists);
        ProductInfoModelDao.dropTable(db, ifExists);
        ProductSelClassATModelDao.dropTable(db, ifExists);
        ProductSelClassModelDao.dropTable(db, ifExists);
        ProductSelInfoATModelDao.dropTable(db, ifExists);
        ProductSelInfoModelDao.dropTable(db, ifExists);
        StoreInfoDao.dropTable(db, ifExists);
        TPInfoDao.dropTable(db, ifExists);
        PhoneEntityDao.dropTable(db, ifExists);
        ATCountInfoModelDao.dropTable(db, ifExists);
        ATInputDetailModelDao.dropTable(db, ifExists);
        ATInputModelDao.dropTable(db, ifExists);
        ATProductModelDao.dropTable(db, ifExists);
        ATRfidModelDao.dropTable(db, ifExists);
        XcpCaModelDao.dropTable(db, ifExists);
        XcpInfoModelDao.dropTable(db, ifExists);
        XcpItemModelDao.dropTable(db, ifExists);
        NEmployeeEntityDao.dropTable(db, ifExists);
        ParamPieceDao.dropTable(db, ifExists);
    }
    
    /**
     * WARNING: Drops all table on Upgrade! Use only during development.
     * Convenience method using a {@link DevOpenHelper}.
     */
    public static DaoSession newDevSession(Context context, String name) {
        // getWritableDb opens or creates the file, running onCreate for a new file and onUpgrade
        // when the stored version is lower than SCHEMA_VERSION.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps a raw Android database in greenDAO's Database interface and delegates to the other
        // constructor.
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        // The base class keeps db and the schema version; each registerDaoClass adds a DaoConfig
        // to daoConfigMap, which newSession passes on, so a DAO left out here is missing from
        // every session.
        super(db, SCHEMA_VERSION);
        registerDaoClass(TPInfoModelDao.class);
        registerDaoClass(TPPrefixInfoModelDao.class);
        registerDaoClass(CPSalesDetailInfoDao.class);
        registerDaoClass(IntAddOfflineModelDao.class);
        registerDaoClass(ProductInfoModelDao.class);
        registerDaoClass(ProductSelClassATModelDao.class);
        registerDaoClass(ProductSelClassModelDao.class);
        registerDaoClass(ProductSelInfoATModelDao.class);
        registerDaoClass(ProductSelInfoModelDao.class);
        registerDaoClass(StoreInfoDao.class);
        registerDaoClass(TPInfoDao.class);
        registerDaoClass(PhoneEntityDao.class);
        registerDaoClass(ATCountInfoModelDao.class);
        registerDaoClass(ATInputDetailModelDao.class);
        registerDaoClass(ATInputModelDao.class);
        registerDaoClass(ATProductModelDao.class);
        registerDaoClass(ATRfidModelDao.class);
        registerDaoClass(XcpCaModelDao.class);
        registerDaoClass(XcpInfoModelDao.class);
        registerDaoClass(XcpItemModelDao.class);
        registerDaoClass(NEmployeeEntityDao.class);
        registerDaoClass(ParamPieceDao.class);
    }
    
    public DaoSession newSession() {
        // Session scope caches loaded entities by key, so loading the same row twice in one
        // session returns the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    public DaoSession newSession(IdentityScopeType type) {
        // Lets the caller pick the cache scope, such as IdentityScopeType.None to get a fresh
        // object on every load.
        return new DaoSession(db, type, daoConfigMap);
    }
    
    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)}.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            // Both constructors fix the version to SCHEMA_VERSION, so callers cannot open the
            // database with another version.
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // Runs only for a new database file; false suffices because a new file has no tables
            // yet.
            createAllTables(db, false);
        }
    }
    
    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // Example: a file at version 1 opened with SCHEMA_VERSION 2 logs this, drops every
            // table, then recreates them empty, so all rows are lost.
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            dropAllTables(db, true);
            // onCreate runs after the drop so the schema is rebuilt in the same call; without it
            // the database would be left with no tables.
            onCreate(db);
        }
    }

}
