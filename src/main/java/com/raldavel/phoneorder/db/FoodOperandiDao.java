/*
 * Maps FoodOperandi objects to rows of the FOOD_OPERANDI table through greenDAO, using three
 * nullable TEXT columns and no primary key. createTable and dropTable manage the schema. The
 * bindValues overloads copy an entity's fields into statement parameters, and the readEntity
 * overloads build or refill an entity from a cursor row. All of them rely on one column order:
 * product number, operandi number, then name. A column added or moved must be changed in the
 * Properties ordinals, the CREATE statement, both binders and both readers together. The key
 * methods all report that no key exists.
 */
package com.raldavel.phoneorder.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.raldavel.phoneorder.db.dbmodel.FoodOperandi;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "FOOD_OPERANDI".
*/
public class FoodOperandiDao extends AbstractDao<FoodOperandi, Void> {

    /**
     * The SQL literals below spell the table name again, so a rename must change them as well as
     * this constant.
     */
    public static final String TABLENAME = "FOOD_OPERANDI";

    /**
     * Properties of entity FoodOperandi.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column's ordinal, which equals its position in the CREATE
         * statement and its cursor offset; false marks a non-key column.
         */
        public final static Property FoodProductNo = new Property(0, String.class, "foodProductNo", false, "foodProductNo");
        public final static Property FoodOperandiNo = new Property(1, String.class, "foodOperandiNo", false, "foodOperandiNo");
        public final static Property FoodOperandiName = new Property(2, String.class, "foodOperandiName", false, "foodOperandiName");
    }


    public FoodOperandiDao(DaoConfig config) {
        super(config);
    }
    
    public FoodOperandiDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "FOOD_OPERANDI"
        // (...), so calling it when the table already exists does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"FOOD_OPERANDI\" (" +
                "\"foodProductNo\" TEXT," + // 0: foodProductNo
                "\"foodOperandiNo\" TEXT," + // 1: foodOperandiNo
                "\"foodOperandiName\" TEXT);"); // 2: foodOperandiName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FOOD_OPERANDI\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FoodOperandi entity) {
        // The statement is reused between entities; clearing it first means a null field leaves
        // its parameter unbound, which SQLite stores as NULL, instead of keeping the previous
        // entity's value.
        stmt.clearBindings();
 
        String foodProductNo = entity.getFoodProductNo();
        if (foodProductNo != null) {
            // Bind indexes are one-based while Property ordinals are zero-based, so ordinal 0
            // binds at index 1 and foodOperandiName, ordinal 2, binds at index 3.
            stmt.bindString(1, foodProductNo);
        }
 
        String foodOperandiNo = entity.getFoodOperandiNo();
        if (foodOperandiNo != null) {
            stmt.bindString(2, foodOperandiNo);
        }
 
        String foodOperandiName = entity.getFoodOperandiName();
        if (foodOperandiName != null) {
            stmt.bindString(3, foodOperandiName);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, FoodOperandi entity) {
        // Does the same binding as the DatabaseStatement overload, for Android's own statement
        // type; the two must stay in step.
        stmt.clearBindings();
 
        String foodProductNo = entity.getFoodProductNo();
        if (foodProductNo != null) {
            stmt.bindString(1, foodProductNo);
        }
 
        String foodOperandiNo = entity.getFoodOperandiNo();
        if (foodOperandiNo != null) {
            stmt.bindString(2, foodOperandiNo);
        }
 
        String foodOperandiName = entity.getFoodOperandiName();
        if (foodOperandiName != null) {
            stmt.bindString(3, foodOperandiName);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // With no key column there is nothing to read, so the key is always null and rows cannot
        // be addressed by key.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public FoodOperandi readEntity(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns begin; with offset 3,
        // foodProductNo comes from column 3 and foodOperandiName from column 5. Each NULL column
        // becomes a null field.
        FoodOperandi entity = new FoodOperandi(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // foodProductNo
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // foodOperandiNo
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // foodOperandiName
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, FoodOperandi entity, int offset) {
        // Refills an existing object in place, using the same column order as the constructor call
        // above.
        entity.setFoodProductNo(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setFoodOperandiNo(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setFoodOperandiName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(FoodOperandi entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(FoodOperandi entity) {
        return null;
    }
    
    @Override
    public boolean hasKey(FoodOperandi entity) {
        // Always false, matching getKey, which never yields a key.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows the in-place readEntity overload to be used on entities already held.
        return true;
    }
    
}
