/*
 * Sets up the greenDAO schema at version 1. Static methods create or drop every table by
 * delegating to each DAO, and the constructor registers each DAO class so that daoConfigMap holds
 * a config for it. Each newSession call builds a fresh DaoSession from that map. OpenHelper
 * creates all tables when the database file is first made, and DevOpenHelper also rebuilds them
 * from scratch on an upgrade.
 */
package com.raldavel.phoneorder.db;

import android.content.Context;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 1): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * This value is passed to the open helper; raising it makes Android call onUpgrade on
     * databases created under the old value.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // With ifNotExists false, a table that already exists makes execSQL throw, so this is
        // meant for a new database or for one whose tables were just dropped.
        ComboFoodDao.createTable(db, ifNotExists);
        ComboGroupsDao.createTable(db, ifNotExists);
        FoodDao.createTable(db, ifNotExists);
        FoodDeptDao.createTable(db, ifNotExists);
        FoodGroupCounteDao.createTable(db, ifNotExists);
        FoodGroupsDao.createTable(db, ifNotExists);
        FoodOperandiDao.createTable(db, ifNotExists);
        FoodRemarkDao.createTable(db, ifNotExists);
        FoodRootBeanDao.createTable(db, ifNotExists);
        FoodSizeSpecsDao.createTable(db, ifNotExists);
        FoodSpecialtasteDao.createTable(db, ifNotExists);
        GoodsesDao.createTable(db, ifNotExists);
        PayMethodDao.createTable(db, ifNotExists);
        RetreatReasonDao.createTable(db, ifNotExists);
        SizeSpecsDao.createTable(db, ifNotExists);
        StoresDao.createTable(db, ifNotExists);
        SubClassesDao.createTable(db, ifNotExists);
        WaiterDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        ComboFoodDao.dropTable(db, ifExists);
        ComboGroupsDao.dropTable(db, ifExists);
        FoodDao.dropTable(db, ifExists);
        FoodDeptDao.dropTable(db, ifExists);
        FoodGroupCounteDao.dropTable(db, ifExists);
        FoodGroupsDao.dropTable(db, ifExists);
        FoodOperandiDao.dropTable(db, ifExists);
        FoodRemarkDao.dropTable(db, ifExists);
        FoodRootBeanDao.dropTable(db, ifExists);
        FoodSizeSpecsDao.dropTable(db, ifExists);
        FoodSpecialtasteDao.dropTable(db, ifExists);
        GoodsesDao.dropTable(db, ifExists);
        PayMethodDao.dropTable(db, ifExists);
        RetreatReasonDao.dropTable(db, ifExists);
        SizeSpecsDao.dropTable(db, ifExists);
        StoresDao.dropTable(db, ifExists);
        SubClassesDao.dropTable(db, ifExists);
        WaiterDao.dropTable(db, ifExists);
    }

    public DaoMaster(Database db) {
        // The version is kept with the master. Each registered class gets a DaoConfig built from
        // its Properties, and sessions later copy these configs.
        super(db, SCHEMA_VERSION);
        registerDaoClass(ComboFoodDao.class);
        registerDaoClass(ComboGroupsDao.class);
        registerDaoClass(FoodDao.class);
        registerDaoClass(FoodDeptDao.class);
        registerDaoClass(FoodGroupCounteDao.class);
        registerDaoClass(FoodGroupsDao.class);
        registerDaoClass(FoodOperandiDao.class);
        registerDaoClass(FoodRemarkDao.class);
        registerDaoClass(FoodRootBeanDao.class);
        registerDaoClass(FoodSizeSpecsDao.class);
        registerDaoClass(FoodSpecialtasteDao.class);
        registerDaoClass(GoodsesDao.class);
        registerDaoClass(PayMethodDao.class);
        registerDaoClass(RetreatReasonDao.class);
        registerDaoClass(SizeSpecsDao.class);
        registerDaoClass(StoresDao.class);
        registerDaoClass(SubClassesDao.class);
        registerDaoClass(WaiterDao.class);
    }

    public DaoSession newSession() {
        // The Session scope caches loaded entities by key, so loading the same key twice in one
        // session returns the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        // With IdentityScopeType.None no cache is kept, so each load builds a new object.
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)} -
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // Passes false because onCreate runs only for a new database file, where none of the
            // tables exist yet.
            createAllTables(db, false);
        }
    }

    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // Drops with IF EXISTS so that a table missing from the old schema does not stop the
            // upgrade, then recreates the current schema through onCreate.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

}
