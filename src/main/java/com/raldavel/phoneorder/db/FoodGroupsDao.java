/*
 * Maps FoodGroups objects to rows of the FOOD_GROUPS table, which stores all seven fields as TEXT
 * and has no primary key, so the key type is Void. createTable and dropTable manage the schema.
 * The bindValues overloads write the fields to parameters 1 to 7, and the readEntity methods read
 * them back from cursor columns offset through offset plus 6. The Properties ordinals, CREATE
 * TABLE column order, bind indexes and cursor offsets must change together whenever a column is
 * added or moved.
 */
package com.raldavel.phoneorder.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.raldavel.phoneorder.db.dbmodel.FoodGroups;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "FOOD_GROUPS".
 */
public class FoodGroupsDao extends AbstractDao<FoodGroups, Void> {

    /**
     * Must match the quoted name in createTable and dropTable.
     */
    public static final String TABLENAME = "FOOD_GROUPS";

    /**
     * Properties of entity FoodGroups.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property records the column position, Java type, field name, a primary-key flag
         * (false here for all seven) and the column name.
         */
        public final static Property FoodGroupNo = new Property(0, String.class, "foodGroupNo", false, "foodGroupNo");
        public final static Property FoodGroupName = new Property(1, String.class, "foodGroupName", false, "foodGroupName");
        /**
         * FoodGroupPrice and ChoiceNum are Strings stored as TEXT, so they are read back as
         * strings, not numbers.
         */
        public final static Property FoodGroupPrice = new Property(2, String.class, "foodGroupPrice", false, "foodGroupPrice");
        public final static Property FoodGroupOther = new Property(3, String.class, "foodGroupOther", false, "foodGroupOther");
        public final static Property FoodGroupBj = new Property(4, String.class, "foodGroupBj", false, "foodGroupBj");
        public final static Property FoodGroupImage = new Property(5, String.class, "foodGroupImage", false, "foodGroupImage");
        public final static Property ChoiceNum = new Property(6, String.class, "choiceNum", false, "choiceNum");
    }


    public FoodGroupsDao(DaoConfig config) {
        super(config);
    }
    
    public FoodGroupsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS is added only when ifNotExists is true, letting the call run on a database
        // that already has the table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every column is TEXT with no PRIMARY KEY, UNIQUE or NOT NULL, so the schema allows
        // duplicate foodGroupNo values and all-null rows.
        db.execSQL("CREATE TABLE " + constraint + "\"FOOD_GROUPS\" (" +
                "\"foodGroupNo\" TEXT," + // 0: foodGroupNo
                "\"foodGroupName\" TEXT," + // 1: foodGroupName
                "\"foodGroupPrice\" TEXT," + // 2: foodGroupPrice
                "\"foodGroupOther\" TEXT," + // 3: foodGroupOther
                "\"foodGroupBj\" TEXT," + // 4: foodGroupBj
                "\"foodGroupImage\" TEXT," + // 5: foodGroupImage
                "\"choiceNum\" TEXT);"); // 6: choiceNum
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists true prevents a failure when the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FOOD_GROUPS\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FoodGroups entity) {
        // Clearing before binding makes each null field end up as SQL NULL on this reused
        // statement; parameters are one-based, so foodGroupNo at position 0 binds to 1 and
        // choiceNum at position 6 binds to 7.
        stmt.clearBindings();
 
        String foodGroupNo = entity.getFoodGroupNo();
        if (foodGroupNo != null) {
            stmt.bindString(1, foodGroupNo);
        }
 
        String foodGroupName = entity.getFoodGroupName();
        if (foodGroupName != null) {
            stmt.bindString(2, foodGroupName);
        }
 
        String foodGroupPrice = entity.getFoodGroupPrice();
        if (foodGroupPrice != null) {
            stmt.bindString(3, foodGroupPrice);
        }
 
        String foodGroupOther = entity.getFoodGroupOther();
        if (foodGroupOther != null) {
            stmt.bindString(4, foodGroupOther);
        }
 
        String foodGroupBj = entity.getFoodGroupBj();
        if (foodGroupBj != null) {
            stmt.bindString(5, foodGroupBj);
        }
 
        String foodGroupImage = entity.getFoodGroupImage();
        if (foodGroupImage != null) {
            stmt.bindString(6, foodGroupImage);
        }
 
        String choiceNum = entity.getChoiceNum();
        if (choiceNum != null) {
            stmt.bindString(7, choiceNum);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, FoodGroups entity) {
        // Mirrors the DatabaseStatement overload for Android's SQLiteStatement; both must keep the
        // same fields and indexes.
        stmt.clearBindings();
 
        String foodGroupNo = entity.getFoodGroupNo();
        if (foodGroupNo != null) {
            stmt.bindString(1, foodGroupNo);
        }
 
        String foodGroupName = entity.getFoodGroupName();
        if (foodGroupName != null) {
            stmt.bindString(2, foodGroupName);
        }
 
        String foodGroupPrice = entity.getFoodGroupPrice();
        if (foodGroupPrice != null) {
            stmt.bindString(3, foodGroupPrice);
        }
 
        String foodGroupOther = entity.getFoodGroupOther();
        if (foodGroupOther != null) {
            stmt.bindString(4, foodGroupOther);
        }
 
        String foodGroupBj = entity.getFoodGroupBj();
        if (foodGroupBj != null) {
            stmt.bindString(5, foodGroupBj);
        }
 
        String foodGroupImage = entity.getFoodGroupImage();
        if (foodGroupImage != null) {
            stmt.bindString(6, foodGroupImage);
        }
 
        String choiceNum = entity.getChoiceNum();
        if (choiceNum != null) {
            stmt.bindString(7, choiceNum);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // No key column exists, so null is returned for every row.
        return null;
    }    

    @Override
    public FoodGroups readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, so with offset 4, foodGroupBj
        // is read from column 8; NULL columns become null.
        FoodGroups entity = new FoodGroups(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // foodGroupNo
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // foodGroupName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // foodGroupPrice
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // foodGroupOther
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // foodGroupBj
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // foodGroupImage
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // choiceNum
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, FoodGroups entity, int offset) {
        // Overwrites every field of an existing FoodGroups with the row at offset, using the same
        // positions as the constructor path.
        entity.setFoodGroupNo(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setFoodGroupName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setFoodGroupPrice(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFoodGroupOther(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setFoodGroupBj(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setFoodGroupImage(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setChoiceNum(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    /**
     * The rowId from the insert is dropped, since the entity has no key field to receive it.
     */
    @Override
    protected final Void updateKeyAfterInsert(FoodGroups entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    @Override
    public Void getKey(FoodGroups entity) {
        return null;
    }

    /**
     * Always false because FoodGroups has no key property; getKey likewise always returns null.
     */
    @Override
    public boolean hasKey(FoodGroups entity) {
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
