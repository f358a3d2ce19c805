/*
 * Maps FoodRootBean objects to the FOOD_ROOT_BEAN table through greenDAO. A long classId is stored
 * in the _id INTEGER PRIMARY KEY column, followed by four nullable TEXT columns. Schema methods
 * create or drop the table, and bindValues writes classId and the text fields into statement
 * parameters. readEntity and readKey read them back by cursor offset, and updateKeyAfterInsert
 * copies the row id of an insert into classId. Entities receive the DAO's session through
 * attachEntity; that session is present only when the two-argument constructor was used.
 */
package com.raldavel.phoneorder.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.raldavel.phoneorder.db.dbmodel.FoodRootBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "FOOD_ROOT_BEAN".
*/
public class FoodRootBeanDao extends AbstractDao<FoodRootBean, Long> {

    public static final String TABLENAME = "FOOD_ROOT_BEAN";

    /**
     * Properties of entity FoodRootBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * true marks this property as the primary key, and its column is named _id rather than
         * classId; ordinal 0 places it first in the table, at bind index 1 and cursor offset+0.
         */
        public final static Property ClassId = new Property(0, long.class, "classId", true, "_id");
        public final static Property ClassName = new Property(1, String.class, "className", false, "className");
        public final static Property ClassCode = new Property(2, String.class, "classCode", false, "classCode");
        public final static Property PinyinCode = new Property(3, String.class, "pinyinCode", false, "pinyinCode");
        public final static Property ClassNum = new Property(4, String.class, "classNum", false, "classNum");
    }

    /**
     * Set only by the two-argument constructor and handed to each entity in attachEntity; with the
     * one-argument constructor it stays null.
     */
    private DaoSession daoSession;


    public FoodRootBeanDao(DaoConfig config) {
        super(config);
    }
    
    public FoodRootBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // In SQLite an INTEGER PRIMARY KEY column is the row id, which is why updateKeyAfterInsert
        // can take the insert's rowId as classId. Only _id is NOT NULL; the four text columns
        // accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"FOOD_ROOT_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: classId
                "\"className\" TEXT," + // 1: className
                "\"classCode\" TEXT," + // 2: classCode
                "\"pinyinCode\" TEXT," + // 3: pinyinCode
                "\"classNum\" TEXT);"); // 4: classNum
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FOOD_ROOT_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FoodRootBean entity) {
        stmt.clearBindings();
        // classId is a primitive long, so it is always bound with no null check, unlike the text
        // fields after it.
        stmt.bindLong(1, entity.getClassId());
 
        String className = entity.getClassName();
        if (className != null) {
            stmt.bindString(2, className);
        }
 
        String classCode = entity.getClassCode();
        if (classCode != null) {
            stmt.bindString(3, classCode);
        }
 
        String pinyinCode = entity.getPinyinCode();
        if (pinyinCode != null) {
            stmt.bindString(4, pinyinCode);
        }
 
        String classNum = entity.getClassNum();
        if (classNum != null) {
            stmt.bindString(5, classNum);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, FoodRootBean entity) {
        stmt.clearBindings();
        // Uses the same order as the DatabaseStatement overload: the key at index 1, then
        // className, classCode, pinyinCode and classNum at indexes 2 to 5.
        stmt.bindLong(1, entity.getClassId());
 
        String className = entity.getClassName();
        if (className != null) {
            stmt.bindString(2, className);
        }
 
        String classCode = entity.getClassCode();
        if (classCode != null) {
            stmt.bindString(3, classCode);
        }
 
        String pinyinCode = entity.getPinyinCode();
        if (pinyinCode != null) {
            stmt.bindString(4, pinyinCode);
        }
 
        String classNum = entity.getClassNum();
        if (classNum != null) {
            stmt.bindString(5, classNum);
        }
    }

    @Override
    protected final void attachEntity(FoodRootBean entity) {
        // The base class does its own handling first; the entity then receives the session, which
        // may be null as noted on the field.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key straight from the first column of this entity's range, so with offset 2 it
        // comes from column 2. There is no isNull check, matching the NOT NULL column.
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public FoodRootBean readEntity(Cursor cursor, int offset) {
        // The key column is read with getLong and no null test, while NULL text columns become
        // null fields. The column order must match createTable.
        FoodRootBean entity = new FoodRootBean(
            cursor.getLong(offset + 0), // classId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // className
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // classCode
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // pinyinCode
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // classNum
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, FoodRootBean entity, int offset) {
        // Refills an existing object, including its key, in the same column order as the
        // constructor call above.
        entity.setClassId(cursor.getLong(offset + 0));
        entity.setClassName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setClassCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPinyinCode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setClassNum(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(FoodRootBean entity, long rowId) {
        // Copies the row id SQLite assigned into the entity, so after an insert that returned 42,
        // getClassId() gives 42 and the same value is returned as the key.
        entity.setClassId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(FoodRootBean entity) {
        // A null entity yields a null key instead of a NullPointerException.
        if(entity != null) {
            return entity.getClassId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(FoodRootBean entity) {
        // classId is a primitive long and always holds some value, so the entity cannot show
        // whether a key has been set; the method throws instead of answering.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows the in-place readEntity overload to refill entities already held.
        return true;
    }
    
}
