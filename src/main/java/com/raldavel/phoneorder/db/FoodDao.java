/*
 * Maps Food objects to rows of the FOOD table for greenDAO's AbstractDao, using a Long key stored
 * in the autoincrementing _id column. The static createTable and dropTable methods manage the
 * schema. The two bindValues overloads copy an entity's fields into a statement's positional
 * parameters, and the readEntity methods copy a cursor row back into a Food. Every part relies on
 * the same column positions: the Properties ordinal, the CREATE TABLE order, the cursor offset and
 * the bind index minus one must agree, so adding or moving a column means changing all of them
 * together.
 */
package com.raldavel.phoneorder.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.raldavel.phoneorder.db.dbmodel.Food;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "FOOD".
 */
public class FoodDao extends AbstractDao<Food, Long> {

    /**
     * Must match the quoted table name written into the CREATE TABLE and DROP TABLE statements
     * below.
     */
    public static final String TABLENAME = "FOOD";

    /**
     * Properties of entity Food.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first Property argument is the column position, the fourth marks the primary key and
         * the last is the SQL column name; only Id is the key, and its column is _id rather than
         * id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property FoodName = new Property(1, String.class, "foodName", false, "foodName");
        public final static Property FoodNo = new Property(2, String.class, "foodNo", false, "foodNo");
        public final static Property FoodUnit = new Property(3, String.class, "foodUnit", false, "foodUnit");
        public final static Property FoodJaneSpell = new Property(4, String.class, "foodJaneSpell", false, "foodJaneSpell");
        /**
         * FoodPrice and FoodNum use primitive double, matching their REAL NOT NULL columns, while
         * FoodMemberPrice is a nullable String stored as TEXT.
         */
        public final static Property FoodPrice = new Property(5, double.class, "foodPrice", false, "foodPrice");
        public final static Property FoodMemberPrice = new Property(6, String.class, "foodMemberPrice", false, "foodMemberPrice");
        public final static Property FoodNum = new Property(7, double.class, "foodNum", false, "foodNum");
        public final static Property FoodImage = new Property(8, String.class, "foodImage", false, "foodImage");
        public final static Property FoodDept = new Property(9, String.class, "foodDept", false, "foodDept");
        public final static Property IsFoodGroup = new Property(10, String.class, "isFoodGroup", false, "isFoodGroup");
        public final static Property FoodDeptNo = new Property(11, String.class, "foodDeptNo", false, "foodDeptNo");
    }


    public FoodDao(DaoConfig config) {
        super(config);
    }
    
    public FoodDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the IF NOT EXISTS clause turns the call into a no-op on a
        // database that already has the table, instead of an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Because _id is declared INTEGER PRIMARY KEY, SQLite makes it an alias of the rowid,
        // which is why updateKeyAfterInsert can copy the insert's rowId into the entity.
        db.execSQL("CREATE TABLE " + constraint + "\"FOOD\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"foodName\" TEXT," + // 1: foodName
                "\"foodNo\" TEXT," + // 2: foodNo
                "\"foodUnit\" TEXT," + // 3: foodUnit
                "\"foodJaneSpell\" TEXT," + // 4: foodJaneSpell
                "\"foodPrice\" REAL NOT NULL ," + // 5: foodPrice
                "\"foodMemberPrice\" TEXT," + // 6: foodMemberPrice
                "\"foodNum\" REAL NOT NULL ," + // 7: foodNum
                "\"foodImage\" TEXT," + // 8: foodImage
                "\"foodDept\" TEXT," + // 9: foodDept
                "\"isFoodGroup\" TEXT," + // 10: isFoodGroup
                "\"foodDeptNo\" TEXT);"); // 11: foodDeptNo
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Likewise, ifExists true keeps the drop from failing when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FOOD\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Food entity) {
        // The statement is reused across entities, so clearing first makes every skipped null
        // field bind as SQL NULL rather than keep the previous entity's value.
        stmt.clearBindings();
 
        // Bind indexes are one-based and one above the column position: id at position 0 goes to
        // parameter 1, and foodDeptNo at position 11 goes to parameter 12. A null id leaves _id
        // NULL, so the database assigns the next autoincrement value.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String foodName = entity.getFoodName();
        if (foodName != null) {
            stmt.bindString(2, foodName);
        }
 
        String foodNo = entity.getFoodNo();
        if (foodNo != null) {
            stmt.bindString(3, foodNo);
        }
 
        String foodUnit = entity.getFoodUnit();
        if (foodUnit != null) {
            stmt.bindString(4, foodUnit);
        }
 
        String foodJaneSpell = entity.getFoodJaneSpell();
        if (foodJaneSpell != null) {
            stmt.bindString(5, foodJaneSpell);
        }
        // foodPrice and foodNum are primitives and are always bound, which satisfies their NOT
        // NULL columns.
        stmt.bindDouble(6, entity.getFoodPrice());
 
        String foodMemberPrice = entity.getFoodMemberPrice();
        if (foodMemberPrice != null) {
            stmt.bindString(7, foodMemberPrice);
        }
        stmt.bindDouble(8, entity.getFoodNum());
 
        String foodImage = entity.getFoodImage();
        if (foodImage != null) {
            stmt.bindString(9, foodImage);
        }
 
        String foodDept = entity.getFoodDept();
        if (foodDept != null) {
            stmt.bindString(10, foodDept);
        }
 
        String isFoodGroup = entity.getIsFoodGroup();
        if (isFoodGroup != null) {
            stmt.bindString(11, isFoodGroup);
        }
 
        String foodDeptNo = entity.getFoodDeptNo();
        if (foodDeptNo != null) {
            stmt.bindString(12, foodDeptNo);
        }
    }

    /**
     * Same bindings as the DatabaseStatement overload but for Android's SQLiteStatement; the two
     * bodies must stay identical in field order and indexes.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Food entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String foodName = entity.getFoodName();
        if (foodName != null) {
            stmt.bindString(2, foodName);
        }
 
        String foodNo = entity.getFoodNo();
        if (foodNo != null) {
            stmt.bindString(3, foodNo);
        }
 
        String foodUnit = entity.getFoodUnit();
        if (foodUnit != null) {
            stmt.bindString(4, foodUnit);
        }
 
        String foodJaneSpell = entity.getFoodJaneSpell();
        if (foodJaneSpell != null) {
            stmt.bindString(5, foodJaneSpell);
        }
        stmt.bindDouble(6, entity.getFoodPrice());
 
        String foodMemberPrice = entity.getFoodMemberPrice();
        if (foodMemberPrice != null) {
            stmt.bindString(7, foodMemberPrice);
        }
        stmt.bindDouble(8, entity.getFoodNum());
 
        String foodImage = entity.getFoodImage();
        if (foodImage != null) {
            stmt.bindString(9, foodImage);
        }
 
        String foodDept = entity.getFoodDept();
        if (foodDept != null) {
            stmt.bindString(10, foodDept);
        }
 
        String isFoodGroup = entity.getIsFoodGroup();
        if (isFoodGroup != null) {
            stmt.bindString(11, isFoodGroup);
        }
 
        String foodDeptNo = entity.getFoodDeptNo();
        if (foodDeptNo != null) {
            stmt.bindString(12, foodDeptNo);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is this entity's first column, at offset itself; a NULL _id yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public Food readEntity(Cursor cursor, int offset) {
        // offset is the cursor index of this entity's first column, so each field is read at
        // offset plus its position; with offset 3, foodPrice comes from column 8. Nullable columns
        // are checked with isNull so they map to null, while the two REAL columns are read
        // directly.
        Food entity = new Food(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // foodName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // foodNo
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // foodUnit
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // foodJaneSpell
            cursor.getDouble(offset + 5), // foodPrice
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // foodMemberPrice
            cursor.getDouble(offset + 7), // foodNum
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // foodImage
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // foodDept
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // isFoodGroup
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11) // foodDeptNo
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Food entity, int offset) {
        // Fills an existing Food from the same column layout as the constructor path, overwriting
        // every field including id.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFoodName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setFoodNo(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFoodUnit(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setFoodJaneSpell(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setFoodPrice(cursor.getDouble(offset + 5));
        entity.setFoodMemberPrice(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setFoodNum(cursor.getDouble(offset + 7));
        entity.setFoodImage(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setFoodDept(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setIsFoodGroup(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setFoodDeptNo(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
     }
    
    /**
     * Stores the insert's rowId as the entity's id and returns it as the key; in a table that
     * never held a row, the first insert gets rowId 1, so getId then returns 1.
     */
    @Override
    protected final Long updateKeyAfterInsert(Food entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Food entity) {
        // A null entity yields a null key here rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this dereferences entity directly, so callers pass a non-null Food; an entity
     * not yet inserted, with a null id, reports false.
     */
    @Override
    public boolean hasKey(Food entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
