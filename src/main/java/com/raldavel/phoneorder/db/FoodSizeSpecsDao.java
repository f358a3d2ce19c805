/*
 * Maps FoodSizeSpecs objects to the FOOD_SIZE_SPECS table through greenDAO, keeping eight fields
 * as nullable TEXT with no primary key. The fields include money amounts, numbers, names and an
 * isDefault flag. createTable and dropTable manage the schema, and the two bindValues overloads
 * write the eight getters into statement parameters 1 to 8. The two readEntity overloads read
 * cursor columns offset to offset+7 back through the constructor or the setters. These places and
 * the Properties ordinals share one column order and one spelling of each column name, so they
 * must change together; the key methods all report no key.
 */
package com.raldavel.phoneorder.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.raldavel.phoneorder.db.dbmodel.FoodSizeSpecs;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "FOOD_SIZE_SPECS".
*/
public class FoodSizeSpecsDao extends AbstractDao<FoodSizeSpecs, Void> {

    /**
     * The SQL literals below repeat this name, so both must change together on a rename.
     */
    public static final String TABLENAME = "FOOD_SIZE_SPECS";

    /**
     * Properties of entity FoodSizeSpecs.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 means column 0 in the table, bind index 1 and cursor offset+0. Each following
         * property steps up by one, ending with isDefault at ordinal 7 and bind index 8.
         */
        public final static Property FoodSizeSpecsMoney = new Property(0, String.class, "foodSizeSpecsMoney", false, "foodSizeSpecsMoney");
        public final static Property FoodSizeSpecsNum = new Property(1, String.class, "foodSizeSpecsNum", false, "foodSizeSpecsNum");
        public final static Property FoodSizeSpecsName = new Property(2, String.class, "foodSizeSpecsName", false, "foodSizeSpecsName");
        /**
         * The column and property names keep this exact spelling in the CREATE statement, the
         * getters and the setters; changing one spelling alone breaks the mapping.
         */
        public final static Property FoodSizeSpecsMeaasge = new Property(3, String.class, "foodSizeSpecsMeaasge", false, "foodSizeSpecsMeaasge");
        public final static Property FoodSizeSpecsRemaer = new Property(4, String.class, "foodSizeSpecsRemaer", false, "foodSizeSpecsRemaer");
        public final static Property FoodSizeSpecsStorenum = new Property(5, String.class, "foodSizeSpecsStorenum", false, "foodSizeSpecsStorenum");
        public final static Property FoodSizeSpecsMemberMoney = new Property(6, String.class, "foodSizeSpecsMemberMoney", false, "foodSizeSpecsMemberMoney");
        /**
         * Stored as a String, not a boolean, so whatever text the entity holds is written as is
         * and read back unchanged.
         */
        public final static Property IsDefault = new Property(7, String.class, "isDefault", false, "isDefault");
    }


    public FoodSizeSpecsDao(DaoConfig config) {
        super(config);
    }
    
    public FoodSizeSpecsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every column, the money ones included, is TEXT without NOT NULL, so values are stored as
        // given and any of them may be NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"FOOD_SIZE_SPECS\" (" +
                "\"foodSizeSpecsMoney\" TEXT," + // 0: foodSizeSpecsMoney
                "\"foodSizeSpecsNum\" TEXT," + // 1: foodSizeSpecsNum
                "\"foodSizeSpecsName\" TEXT," + // 2: foodSizeSpecsName
                "\"foodSizeSpecsMeaasge\" TEXT," + // 3: foodSizeSpecsMeaasge
                "\"foodSizeSpecsRemaer\" TEXT," + // 4: foodSizeSpecsRemaer
                "\"foodSizeSpecsStorenum\" TEXT," + // 5: foodSizeSpecsStorenum
                "\"foodSizeSpecsMemberMoney\" TEXT," + // 6: foodSizeSpecsMemberMoney
                "\"isDefault\" TEXT);"); // 7: isDefault
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true this gives DROP TABLE IF EXISTS "FOOD_SIZE_SPECS", which does nothing
        // when the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FOOD_SIZE_SPECS\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FoodSizeSpecs entity) {
        // Clears leftover parameters from the reused statement, so each null field below stays
        // unbound and is stored as NULL rather than as the previous entity's value.
        stmt.clearBindings();
 
        String foodSizeSpecsMoney = entity.getFoodSizeSpecsMoney();
        if (foodSizeSpecsMoney != null) {
            stmt.bindString(1, foodSizeSpecsMoney);
        }
 
        String foodSizeSpecsNum = entity.getFoodSizeSpecsNum();
        if (foodSizeSpecsNum != null) {
            stmt.bindString(2, foodSizeSpecsNum);
        }
 
        String foodSizeSpecsName = entity.getFoodSizeSpecsName();
        if (foodSizeSpecsName != null) {
            stmt.bindString(3, foodSizeSpecsName);
        }
 
        String foodSizeSpecsMeaasge = entity.getFoodSizeSpecsMeaasge();
        if (foodSizeSpecsMeaasge != null) {
            // Index 4 holds foodSizeSpecsMeaasge, ordinal 3; each bind index is the ordinal plus
            // one.
            stmt.bindString(4, foodSizeSpecsMeaasge);
        }
 
        String foodSizeSpecsRemaer = entity.getFoodSizeSpecsRemaer();
        if (foodSizeSpecsRemaer != null) {
            stmt.bindString(5, foodSizeSpecsRemaer);
        }
 
        String foodSizeSpecsStorenum = entity.getFoodSizeSpecsStorenum();
        if (foodSizeSpecsStorenum != null) {
            stmt.bindString(6, foodSizeSpecsStorenum);
        }
 
        String foodSizeSpecsMemberMoney = entity.getFoodSizeSpecsMemberMoney();
        if (foodSizeSpecsMemberMoney != null) {
            stmt.bindString(7, foodSizeSpecsMemberMoney);
        }
 
        String isDefault = entity.getIsDefault();
        if (isDefault != null) {
            // isDefault is bound last, at index 8, matching the eighth column of the CREATE
            // statement.
            stmt.bindString(8, isDefault);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, FoodSizeSpecs entity) {
        // Must bind the same eight fields at the same indexes as the DatabaseStatement overload
        // above, here for Android's SQLiteStatement.
        stmt.clearBindings();
 
        String foodSizeSpecsMoney = entity.getFoodSizeSpecsMoney();
        if (foodSizeSpecsMoney != null) {
            stmt.bindString(1, foodSizeSpecsMoney);
        }
 
        String foodSizeSpecsNum = entity.getFoodSizeSpecsNum();
        if (foodSizeSpecsNum != null) {
            stmt.bindString(2, foodSizeSpecsNum);
        }
 
        String foodSizeSpecsName = entity.getFoodSizeSpecsName();
        if (foodSizeSpecsName != null) {
            stmt.bindString(3, foodSizeSpecsName);
        }
 
        String foodSizeSpecsMeaasge = entity.getFoodSizeSpecsMeaasge();
        if (foodSizeSpecsMeaasge != null) {
            stmt.bindString(4, foodSizeSpecsMeaasge);
        }
 
        String foodSizeSpecsRemaer = entity.getFoodSizeSpecsRemaer();
        if (foodSizeSpecsRemaer != null) {
            stmt.bindString(5, foodSizeSpecsRemaer);
        }
 
        String foodSizeSpecsStorenum = entity.getFoodSizeSpecsStorenum();
        if (foodSizeSpecsStorenum != null) {
            stmt.bindString(6, foodSizeSpecsStorenum);
        }
 
        String foodSizeSpecsMemberMoney = entity.getFoodSizeSpecsMemberMoney();
        if (foodSizeSpecsMemberMoney != null) {
            stmt.bindString(7, foodSizeSpecsMemberMoney);
        }
 
        String isDefault = entity.getIsDefault();
        if (isDefault != null) {
            stmt.bindString(8, isDefault);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // No key column exists, so the key read from any row is null.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public FoodSizeSpecs readEntity(Cursor cursor, int offset) {
        // Reads columns offset through offset+7 in table order; with offset 0, foodSizeSpecsMoney
        // comes from column 0 and isDefault from column 7. Each NULL column becomes a null field
        // instead of being read with getString.
        FoodSizeSpecs entity = new FoodSizeSpecs(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // foodSizeSpecsMoney
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // foodSizeSpecsNum
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // foodSizeSpecsName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // foodSizeSpecsMeaasge
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // foodSizeSpecsRemaer
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // foodSizeSpecsStorenum
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // foodSizeSpecsMemberMoney
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // isDefault
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, FoodSizeSpecs entity, int offset) {
        // Uses the same column order as the constructor call above, writing into an existing
        // object through its setters.
        entity.setFoodSizeSpecsMoney(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setFoodSizeSpecsNum(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setFoodSizeSpecsName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFoodSizeSpecsMeaasge(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setFoodSizeSpecsRemaer(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setFoodSizeSpecsStorenum(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setFoodSizeSpecsMemberMoney(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setIsDefault(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(FoodSizeSpecs entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(FoodSizeSpecs entity) {
        // Returns null for every entity, since nothing identifies a row by key.
        return null;
    }
    
    @Override
    public boolean hasKey(FoodSizeSpecs entity) {
        // Always false, matching getKey.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Permits the in-place readEntity overload to refill entities already held.
        return true;
    }
    
}
