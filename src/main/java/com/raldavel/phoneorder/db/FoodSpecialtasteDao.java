/*
 * Maps rows of the six-column FOOD_SPECIALTASTE table to FoodSpecialtaste entities for greenDAO's
 * AbstractDao. createTable and dropTable create and remove the table. The two bindValues overloads
 * write an entity's six strings into statement parameters 1 to 6. The two readEntity methods read
 * the same fields back from cursor columns offset to offset+5. The table has no primary key, so
 * the key type is Void and every key method returns null or false. The column order in Properties,
 * the CREATE TABLE SQL, the bind indexes and the cursor offsets must stay in step.
 */
package com.raldavel.phoneorder.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.raldavel.phoneorder.db.dbmodel.FoodSpecialtaste;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "FOOD_SPECIALTASTE".
 */
public class FoodSpecialtasteDao extends AbstractDao<FoodSpecialtaste, Void> {

    /**
     * createTable and dropTable spell this name out literally instead of using the constant, so
     * renaming the table means changing all three places.
     */
    public static final String TABLENAME = "FOOD_SPECIALTASTE";

    /**
     * Properties of entity FoodSpecialtaste.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property takes its ordinal, Java type, field name, primary-key flag and column
         * name. The ordinal is the offset added to the cursor position in readEntity and is one
         * less than the bind index, so SpeName is read at offset+0 and bound at 1.
         */
        public final static Property SpeName = new Property(0, String.class, "speName", false, "speName");
        public final static Property SpeNo = new Property(1, String.class, "speNo", false, "speNo");
        public final static Property SpePrice = new Property(2, String.class, "spePrice", false, "spePrice");
        public final static Property SpeMemberPrice = new Property(3, String.class, "speMemberPrice", false, "speMemberPrice");
        public final static Property SpeRemark = new Property(4, String.class, "speRemark", false, "speRemark");
        public final static Property SpeMessage = new Property(5, String.class, "speMessage", false, "speMessage");
    }


    /**
     * This DAO keeps no session of its own, so both constructors only configure the superclass.
     */
    public FoodSpecialtasteDao(DaoConfig config) {
        super(config);
    }
    
    public FoodSpecialtasteDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS and leaves an
        // existing table untouched; with false, SQLite reports an error if the table already
        // exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every column is plain TEXT with no NOT NULL and no primary key, which is why every field
        // may be null and the DAO's key type is Void.
        db.execSQL("CREATE TABLE " + constraint + "\"FOOD_SPECIALTASTE\" (" + //
                "\"speName\" TEXT," + // 0: speName
                "\"speNo\" TEXT," + // 1: speNo
                "\"spePrice\" TEXT," + // 2: spePrice
                "\"speMemberPrice\" TEXT," + // 3: speMemberPrice
                "\"speRemark\" TEXT," + // 4: speRemark
                "\"speMessage\" TEXT);"); // 5: speMessage
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a table that is not there is not an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FOOD_SPECIALTASTE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FoodSpecialtaste entity) {
        // Clearing first means any parameter left unbound below is NULL rather than a value from a
        // previous entity, and this is how a null field is stored as a NULL column.
        stmt.clearBindings();
 
        String speName = entity.getSpeName();
        if (speName != null) {
            stmt.bindString(1, speName);
        }
 
        String speNo = entity.getSpeNo();
        if (speNo != null) {
            stmt.bindString(2, speNo);
        }
 
        String spePrice = entity.getSpePrice();
        if (spePrice != null) {
            stmt.bindString(3, spePrice);
        }
 
        String speMemberPrice = entity.getSpeMemberPrice();
        if (speMemberPrice != null) {
            stmt.bindString(4, speMemberPrice);
        }
 
        String speRemark = entity.getSpeRemark();
        if (speRemark != null) {
            stmt.bindString(5, speRemark);
        }
 
        String speMessage = entity.getSpeMessage();
        if (speMessage != null) {
            // speMessage has Property ordinal 5, so it takes bind index 6, the last parameter.
            stmt.bindString(6, speMessage);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, FoodSpecialtaste entity) {
        // Same bindings as the DatabaseStatement overload, but for a raw Android statement; the
        // two must be changed together.
        stmt.clearBindings();
 
        String speName = entity.getSpeName();
        if (speName != null) {
            stmt.bindString(1, speName);
        }
 
        String speNo = entity.getSpeNo();
        if (speNo != null) {
            stmt.bindString(2, speNo);
        }
 
        String spePrice = entity.getSpePrice();
        if (spePrice != null) {
            stmt.bindString(3, spePrice);
        }
 
        String speMemberPrice = entity.getSpeMemberPrice();
        if (speMemberPrice != null) {
            stmt.bindString(4, speMemberPrice);
        }
 
        String speRemark = entity.getSpeRemark();
        if (speRemark != null) {
            stmt.bindString(5, speRemark);
        }
 
        String speMessage = entity.getSpeMessage();
        if (speMessage != null) {
            stmt.bindString(6, speMessage);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no key column, so nothing is read from the cursor.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public FoodSpecialtaste readEntity(Cursor cursor, int offset) {
        // Reads columns offset to offset+5 in Properties order, and a SQL NULL becomes a Java
        // null. For example, with offset 2 speName comes from column 2 and speMessage from column
        // 7.
        FoodSpecialtaste entity = new FoodSpecialtaste( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // speName
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // speNo
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // spePrice
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // speMemberPrice
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // speRemark
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // speMessage
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, FoodSpecialtaste entity, int offset) {
        // Overwrites every field of an existing entity from the same columns the constructing
        // readEntity uses, including setting fields to null for NULL columns.
        entity.setSpeName(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setSpeNo(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSpePrice(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSpeMemberPrice(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSpeRemark(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSpeMessage(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(FoodSpecialtaste entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(FoodSpecialtaste entity) {
        // Returns null for any entity, because the table has no key column.
        return null;
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(FoodSpecialtaste entity) {
        // Returns false for every entity, for the same reason.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
