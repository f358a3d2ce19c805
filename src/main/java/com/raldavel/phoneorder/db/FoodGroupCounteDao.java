/*
 * Maps FoodGroupCounte entities to the FOOD_GROUP_COUNTE table through greenDAO. Each row has
 * eleven nullable text columns and no primary key of its own. Writing goes through the two
 * bindValues methods, which fill a prepared statement in column order and skip null fields.
 * Reading goes through the readEntity methods, which turn SQL NULL back into null. Because the key
 * type is Void, every key method returns null or false, and Properties, createTable, the bind
 * methods and the read methods all rely on the same column order.
 */
package com.raldavel.phoneorder.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.raldavel.phoneorder.db.dbmodel.FoodGroupCounte;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "FOOD_GROUP_COUNTE": the contents of each set meal group.
 */
public class FoodGroupCounteDao extends AbstractDao<FoodGroupCounte, Void> {

    public static final String TABLENAME = "FOOD_GROUP_COUNTE";

    /**
     * Properties of entity FoodGroupCounte.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 10 are the cursor positions used in readEntity, and the statement
         * parameter for each column is its ordinal plus one. Every value is stored as text, prices
         * and counts included, so any arithmetic on them needs the text parsed first.
         */
        public final static Property FoodGroupCounteNo = new Property(0, String.class, "foodGroupCounteNo", false, "foodGroupCounteNo");
        public final static Property FoodGroupCounteName = new Property(1, String.class, "foodGroupCounteName", false, "foodGroupCounteName");
        public final static Property FoodGroupCountePrice = new Property(2, String.class, "foodGroupCountePrice", false, "foodGroupCountePrice");
        public final static Property FoodGroupPictureLocation = new Property(3, String.class, "foodGroupPictureLocation", false, "foodGroupPictureLocation");
        public final static Property FoodGroupCounteNum = new Property(4, String.class, "foodGroupCounteNum", false, "foodGroupCounteNum");
        public final static Property FoodGroupCounteUnit = new Property(5, String.class, "foodGroupCounteUnit", false, "foodGroupCounteUnit");
        public final static Property FoodGroupNo = new Property(6, String.class, "foodGroupNo", false, "foodGroupNo");
        public final static Property FoodGroupCounteBjNo = new Property(7, String.class, "foodGroupCounteBjNo", false, "foodGroupCounteBjNo");
        public final static Property FoodGroupCounteTeamNo = new Property(8, String.class, "foodGroupCounteTeamNo", false, "foodGroupCounteTeamNo");
        public final static Property FoodGroupDefault = new Property(9, String.class, "foodGroupDefault", false, "foodGroupDefault");
        /**
         * This is the last column; adding another means a new ordinal 11 here and matching changes
         * in createTable, both bind methods and both read methods.
         */
        public final static Property FoodGroupisMandatory = new Property(10, String.class, "foodGroupisMandatory", false, "foodGroupisMandatory");
    }


    public FoodGroupCounteDao(DaoConfig config) {
        super(config);
    }

    public FoodGroupCounteDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // No column is declared as a key, so SQLite keeps only its hidden rowid for each row, and
        // rows with identical values can sit side by side.
        db.execSQL("CREATE TABLE " + constraint + "\"FOOD_GROUP_COUNTE\" (" +
                "\"foodGroupCounteNo\" TEXT," + // 0: foodGroupCounteNo
                "\"foodGroupCounteName\" TEXT," + // 1: foodGroupCounteName
                "\"foodGroupCountePrice\" TEXT," + // 2: foodGroupCountePrice
                "\"foodGroupPictureLocation\" TEXT," + // 3: foodGroupPictureLocation
                "\"foodGroupCounteNum\" TEXT," + // 4: foodGroupCounteNum
                "\"foodGroupCounteUnit\" TEXT," + // 5: foodGroupCounteUnit
                "\"foodGroupNo\" TEXT," + // 6: foodGroupNo
                "\"foodGroupCounteBjNo\" TEXT," + // 7: foodGroupCounteBjNo
                "\"foodGroupCounteTeamNo\" TEXT," + // 8: foodGroupCounteTeamNo
                "\"foodGroupDefault\" TEXT," + // 9: foodGroupDefault
                "\"foodGroupisMandatory\" TEXT);"); // 10: foodGroupisMandatory
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FOOD_GROUP_COUNTE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FoodGroupCounte entity) {
        // Clearing first matters because the statement is reused: without it, a field that is null
        // now would keep the value bound for the previous entity. Parameters left unbound are
        // inserted as SQL NULL.
        stmt.clearBindings();

        String foodGroupCounteNo = entity.getFoodGroupCounteNo();
        if (foodGroupCounteNo != null) {
            // Parameter 1 is column 0, foodGroupCounteNo, and each later field follows at its
            // ordinal plus one.
            stmt.bindString(1, foodGroupCounteNo);
        }

        String foodGroupCounteName = entity.getFoodGroupCounteName();
        if (foodGroupCounteName != null) {
            stmt.bindString(2, foodGroupCounteName);
        }

        String foodGroupCountePrice = entity.getFoodGroupCountePrice();
        if (foodGroupCountePrice != null) {
            stmt.bindString(3, foodGroupCountePrice);
        }

        String foodGroupPictureLocation = entity.getFoodGroupPictureLocation();
        if (foodGroupPictureLocation != null) {
            stmt.bindString(4, foodGroupPictureLocation);
        }

        String foodGroupCounteNum = entity.getFoodGroupCounteNum();
        if (foodGroupCounteNum != null) {
            stmt.bindString(5, foodGroupCounteNum);
        }

        String foodGroupCounteUnit = entity.getFoodGroupCounteUnit();
        if (foodGroupCounteUnit != null) {
            stmt.bindString(6, foodGroupCounteUnit);
        }

        String foodGroupNo = entity.getFoodGroupNo();
        if (foodGroupNo != null) {
            stmt.bindString(7, foodGroupNo);
        }

        String foodGroupCounteBjNo = entity.getFoodGroupCounteBjNo();
        if (foodGroupCounteBjNo != null) {
            stmt.bindString(8, foodGroupCounteBjNo);
        }

        String foodGroupCounteTeamNo = entity.getFoodGroupCounteTeamNo();
        if (foodGroupCounteTeamNo != null) {
            stmt.bindString(9, foodGroupCounteTeamNo);
        }

        String foodGroupDefault = entity.getFoodGroupDefault();
        if (foodGroupDefault != null) {
            stmt.bindString(10, foodGroupDefault);
        }

        String foodGroupisMandatory = entity.getFoodGroupisMandatory();
        if (foodGroupisMandatory != null) {
            // Parameter 11 is the last column, so an entity with every field null inserts a row of
            // eleven NULLs.
            stmt.bindString(11, foodGroupisMandatory);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, FoodGroupCounte entity) {
        // Does the same binding as the DatabaseStatement version, but for the raw Android
        // statement; the two methods must change together.
        stmt.clearBindings();

        String foodGroupCounteNo = entity.getFoodGroupCounteNo();
        if (foodGroupCounteNo != null) {
            stmt.bindString(1, foodGroupCounteNo);
        }

        String foodGroupCounteName = entity.getFoodGroupCounteName();
        if (foodGroupCounteName != null) {
            stmt.bindString(2, foodGroupCounteName);
        }

        String foodGroupCountePrice = entity.getFoodGroupCountePrice();
        if (foodGroupCountePrice != null) {
            stmt.bindString(3, foodGroupCountePrice);
        }

        String foodGroupPictureLocation = entity.getFoodGroupPictureLocation();
        if (foodGroupPictureLocation != null) {
            stmt.bindString(4, foodGroupPictureLocation);
        }

        String foodGroupCounteNum = entity.getFoodGroupCounteNum();
        if (foodGroupCounteNum != null) {
            stmt.bindString(5, foodGroupCounteNum);
        }

        String foodGroupCounteUnit = entity.getFoodGroupCounteUnit();
        if (foodGroupCounteUnit != null) {
            stmt.bindString(6, foodGroupCounteUnit);
        }

        String foodGroupNo = entity.getFoodGroupNo();
        if (foodGroupNo != null) {
            stmt.bindString(7, foodGroupNo);
        }

        String foodGroupCounteBjNo = entity.getFoodGroupCounteBjNo();
        if (foodGroupCounteBjNo != null) {
            stmt.bindString(8, foodGroupCounteBjNo);
        }

        String foodGroupCounteTeamNo = entity.getFoodGroupCounteTeamNo();
        if (foodGroupCounteTeamNo != null) {
            stmt.bindString(9, foodGroupCounteTeamNo);
        }

        String foodGroupDefault = entity.getFoodGroupDefault();
        if (foodGroupDefault != null) {
            stmt.bindString(10, foodGroupDefault);
        }

        String foodGroupisMandatory = entity.getFoodGroupisMandatory();
        if (foodGroupisMandatory != null) {
            stmt.bindString(11, foodGroupisMandatory);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no key column, so there is nothing to read.
        return null;
    }

    @Override
    public FoodGroupCounte readEntity(Cursor cursor, int offset) {
        // The arguments are positional, so their order must match both the entity constructor's
        // parameter order and the column order. offset is where this table's columns start in the
        // cursor.
        FoodGroupCounte entity = new FoodGroupCounte(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0),
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4),
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5),
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6),
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7),
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8),
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9),
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10)
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, FoodGroupCounte entity, int offset) {
        // Fills an existing entity in place rather than creating a new one, field by field in the
        // same column order.
        entity.setFoodGroupCounteNo(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setFoodGroupCounteName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setFoodGroupCountePrice(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFoodGroupPictureLocation(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setFoodGroupCounteNum(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setFoodGroupCounteUnit(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setFoodGroupNo(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setFoodGroupCounteBjNo(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setFoodGroupCounteTeamNo(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setFoodGroupDefault(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setFoodGroupisMandatory(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
    }

    @Override
    protected final Void updateKeyAfterInsert(FoodGroupCounte entity, long rowId) {
        // The rowid that SQLite assigns is not kept, because the entity has no key field to hold
        // it.
        return null;
    }

    @Override
    public Void getKey(FoodGroupCounte entity) {
        // Returns null whatever the entity holds, in line with the Void key type.
        return null;
    }

    @Override
    public boolean hasKey(FoodGroupCounte entity) {
        // Returns false for every entity, matching getKey, which never yields a key.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
