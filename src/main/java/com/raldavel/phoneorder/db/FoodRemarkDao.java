/*
 * Maps FoodRemark objects to the two-column FOOD_REMARK table through greenDAO, storing a remark
 * number and a remark name as nullable TEXT with no primary key. The schema methods create or drop
 * the table. The bindValues overloads write an entity's fields into statement parameters, and the
 * readEntity overloads turn a cursor row back into an entity; all of them assume the order number,
 * then name. Every key method answers that there is no key.
 */
package com.raldavel.phoneorder.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.raldavel.phoneorder.db.dbmodel.FoodRemark;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "FOOD_REMARK".
*/
public class FoodRemarkDao extends AbstractDao<FoodRemark, Void> {

    public static final String TABLENAME = "FOOD_REMARK";

    /**
     * Properties of entity FoodRemark.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 here is column 0 in the CREATE statement, cursor offset+0 and bind index 1;
         * the name property follows at ordinal 1.
         */
        public final static Property FoodRemarkNo = new Property(0, String.class, "foodRemarkNo", false, "foodRemarkNo");
        public final static Property FoodRemarkName = new Property(1, String.class, "foodRemarkName", false, "foodRemarkName");
    }


    public FoodRemarkDao(DaoConfig config) {
        super(config);
    }
    
    public FoodRemarkDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Both columns are TEXT with no NOT NULL constraint, so either may be stored as NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"FOOD_REMARK\" (" +
                "\"foodRemarkNo\" TEXT," + // 0: foodRemarkNo
                "\"foodRemarkName\" TEXT);"); // 1: foodRemarkName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true this yields DROP TABLE IF EXISTS "FOOD_REMARK", which does nothing
        // when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FOOD_REMARK\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FoodRemark entity) {
        // Clears the reused statement so that a null number or name leaves its parameter unbound
        // and is stored as NULL, not as the last entity's value.
        stmt.clearBindings();
 
        String foodRemarkNo = entity.getFoodRemarkNo();
        if (foodRemarkNo != null) {
            stmt.bindString(1, foodRemarkNo);
        }
 
        String foodRemarkName = entity.getFoodRemarkName();
        if (foodRemarkName != null) {
            stmt.bindString(2, foodRemarkName);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, FoodRemark entity) {
        // Mirrors the DatabaseStatement overload for Android's SQLiteStatement; change both
        // together.
        stmt.clearBindings();
 
        String foodRemarkNo = entity.getFoodRemarkNo();
        if (foodRemarkNo != null) {
            stmt.bindString(1, foodRemarkNo);
        }
 
        String foodRemarkName = entity.getFoodRemarkName();
        if (foodRemarkName != null) {
            stmt.bindString(2, foodRemarkName);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    /** @inheritdoc */
    @Override
    public FoodRemark readEntity(Cursor cursor, int offset) {
        // With offset 0, foodRemarkNo is read from column 0 and foodRemarkName from column 1; a
        // NULL column gives a null field.
        FoodRemark entity = new FoodRemark(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // foodRemarkNo
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // foodRemarkName
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, FoodRemark entity, int offset) {
        // Writes into an existing object through its setters, in the same column order as the
        // constructor call above.
        entity.setFoodRemarkNo(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setFoodRemarkName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(FoodRemark entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(FoodRemark entity) {
        // Returns null for any entity, including null, since the table has no key column.
        return null;
    }
    
    @Override
    public boolean hasKey(FoodRemark entity) {
        // Always false, so no FoodRemark is reported as having a key.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows the in-place readEntity overload to refill entities already held.
        return true;
    }
    
}
