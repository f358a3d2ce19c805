/*
 * Maps FoodDept objects to rows of the FOOD_DEPT table, which has four TEXT columns and no primary
 * key, so the DAO's key type is Void. createTable and dropTable manage the schema. The bindValues
 * overloads write the four fields to parameters 1 to 4, and the readEntity methods read them back
 * from cursor columns offset through offset plus 3. Because there is no key column, the key
 * methods never produce a key.
 */
package com.raldavel.phoneorder.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.raldavel.phoneorder.db.dbmodel.FoodDept;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "FOOD_DEPT".
 */
public class FoodDeptDao extends AbstractDao<FoodDept, Void> {

    /**
     * Must match the quoted name used in createTable and dropTable.
     */
    public static final String TABLENAME = "FOOD_DEPT";

    /**
     * Properties of entity FoodDept.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The fourth argument is false for every property, so none of these columns is a primary
         * key.
         */
        public final static Property FoodDeptNo = new Property(0, String.class, "foodDeptNo", false, "foodDeptNo");
        public final static Property FoodDeptName = new Property(1, String.class, "foodDeptName", false, "foodDeptName");
        public final static Property FoodDeptReceiveis = new Property(2, String.class, "foodDeptReceiveis", false, "foodDeptReceiveis");
        public final static Property FoodDeptIsVisible = new Property(3, String.class, "foodDeptIsVisible", false, "foodDeptIsVisible");
    }


    public FoodDeptDao(DaoConfig config) {
        super(config);
    }
    
    public FoodDeptDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // No column carries PRIMARY KEY, UNIQUE or NOT NULL, so the schema accepts rows with
        // duplicate or null foodDeptNo values.
        db.execSQL("CREATE TABLE " + constraint + "\"FOOD_DEPT\" (" +
                "\"foodDeptNo\" TEXT," + // 0: foodDeptNo
                "\"foodDeptName\" TEXT," + // 1: foodDeptName
                "\"foodDeptReceiveis\" TEXT," + // 2: foodDeptReceiveis
                "\"foodDeptIsVisible\" TEXT);"); // 3: foodDeptIsVisible
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists true adds IF EXISTS, so the drop does not fail when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FOOD_DEPT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FoodDept entity) {
        // Clearing first makes each null field bind as SQL NULL on this reused statement, instead
        // of a value left over from the previous entity; indexes run from 1 for foodDeptNo to 4
        // for foodDeptIsVisible.
        stmt.clearBindings();
 
        String foodDeptNo = entity.getFoodDeptNo();
        if (foodDeptNo != null) {
            stmt.bindString(1, foodDeptNo);
        }
 
        String foodDeptName = entity.getFoodDeptName();
        if (foodDeptName != null) {
            stmt.bindString(2, foodDeptName);
        }
 
        String foodDeptReceiveis = entity.getFoodDeptReceiveis();
        if (foodDeptReceiveis != null) {
            stmt.bindString(3, foodDeptReceiveis);
        }
 
        String foodDeptIsVisible = entity.getFoodDeptIsVisible();
        if (foodDeptIsVisible != null) {
            stmt.bindString(4, foodDeptIsVisible);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, FoodDept entity) {
        // Same bindings as the DatabaseStatement overload; keep both in the same order.
        stmt.clearBindings();
 
        String foodDeptNo = entity.getFoodDeptNo();
        if (foodDeptNo != null) {
            stmt.bindString(1, foodDeptNo);
        }
 
        String foodDeptName = entity.getFoodDeptName();
        if (foodDeptName != null) {
            stmt.bindString(2, foodDeptName);
        }
 
        String foodDeptReceiveis = entity.getFoodDeptReceiveis();
        if (foodDeptReceiveis != null) {
            stmt.bindString(3, foodDeptReceiveis);
        }
 
        String foodDeptIsVisible = entity.getFoodDeptIsVisible();
        if (foodDeptIsVisible != null) {
            stmt.bindString(4, foodDeptIsVisible);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // With no key column there is nothing to read, so the result is null for every row.
        return null;
    }    

    @Override
    public FoodDept readEntity(Cursor cursor, int offset) {
        // Each field is read at offset plus its column position, and a NULL column becomes null;
        // with offset 2, foodDeptName comes from cursor column 3.
        FoodDept entity = new FoodDept(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // foodDeptNo
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // foodDeptName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // foodDeptReceiveis
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // foodDeptIsVisible
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, FoodDept entity, int offset) {
        entity.setFoodDeptNo(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setFoodDeptName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setFoodDeptReceiveis(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFoodDeptIsVisible(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    /**
     * Discards the rowId from the insert, because the entity has no field to hold it.
     */
    @Override
    protected final Void updateKeyAfterInsert(FoodDept entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    @Override
    public Void getKey(FoodDept entity) {
        return null;
    }

    /**
     * Always false, since FoodDept has no key property; getKey likewise always returns null.
     */
    @Override
    public boolean hasKey(FoodDept entity) {
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
