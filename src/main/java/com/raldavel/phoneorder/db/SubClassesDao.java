/*
 * Maps SubClasses objects to rows of the SUB_CLASSES SQLite table through greenDAO's AbstractDao.
 * The long classId is the primary key, stored in the _id column. Column positions are fixed in
 * four places that must agree: the Properties ordinals, the createTable column order, the 1-based
 * bind indexes in bindValues, and the offsets in readEntity and readKey. One lookup from parent to
 * children is also served: _queryFoodRootBean_SubClasses lists the rows whose SID equals a given
 * id, reusing one compiled query.
 */
package com.raldavel.phoneorder.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.raldavel.phoneorder.db.dbmodel.SubClasses;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

public class SubClassesDao extends AbstractDao<SubClasses, Long> {

    public static final String TABLENAME = "SUB_CLASSES";
    /**
     * Passed to each attached entity in attachEntity. It stays null when the one-argument
     * constructor is used, and null is then passed on.
     */
    private DaoSession daoSession;


    /**
     * Properties of entity SubClasses.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives an ordinal, Java type, field name, primary-key flag and column name.
         * The ordinal is the cursor offset used in readEntity, so reordering here alone mixes up
         * columns.
         */
        public final static Property ClassId = new Property(0, long.class, "classId", true, "_id");
        public final static Property ClassName = new Property(1, String.class, "className", false, "className");
        public final static Property ClassCode = new Property(2, String.class, "classCode", false, "classCode");
        public final static Property PinyinCode = new Property(3, String.class, "pinyinCode", false, "pinyinCode");
        public final static Property ClassNum = new Property(4, String.class, "classNum", false, "classNum");
        public final static Property Sid = new Property(5, long.class, "sid", false, "SID");
    }

    /**
     * Built on the first call to _queryFoodRootBean_SubClasses and shared by every later call.
     */
    private Query<SubClasses> foodRootBean_SubClassesQuery;

    public SubClassesDao(DaoConfig config) {
        super(config);
    }

    public SubClassesDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, running this on an existing table does nothing instead of raising
        // an SQL error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"SUB_CLASSES\" (" +
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: classId
                "\"className\" TEXT," + // 1: className
                "\"classCode\" TEXT," + // 2: classCode
                "\"pinyinCode\" TEXT," + // 3: pinyinCode
                "\"classNum\" TEXT," + // 4: classNum
                "\"SID\" INTEGER NOT NULL );"); // 5: sid
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SUB_CLASSES\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SubClasses entity) {
        // A reused statement keeps its old bindings. Clearing first means a null field, whose bind
        // is skipped below, leaves its column NULL rather than the previous entity's value.
        stmt.clearBindings();
        // classId and sid are primitive longs and are always bound. The four text columns are
        // bound only when non-null.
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
        stmt.bindLong(6, entity.getSid());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SubClasses entity) {
        // Same binding as the DatabaseStatement version above, for the Android SQLiteStatement. A
        // column change must go into both.
        stmt.clearBindings();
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
        stmt.bindLong(6, entity.getSid());
    }

    @Override
    protected final void attachEntity(SubClasses entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public SubClasses readEntity(Cursor cursor, int offset) {
        // Text columns that are NULL come back as null fields, not empty strings. SID is NOT NULL,
        // so it is read directly.
        SubClasses entity = new SubClasses( //
                cursor.getLong(offset + 0), // classId
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // className
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // classCode
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // pinyinCode
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // classNum
                cursor.getLong(offset + 5) // sid
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, SubClasses entity, int offset) {
        entity.setClassId(cursor.getLong(offset + 0));
        entity.setClassName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setClassCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPinyinCode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setClassNum(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSid(cursor.getLong(offset + 5));
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final Long updateKeyAfterInsert(SubClasses entity, long rowId) {
        // _id is declared INTEGER PRIMARY KEY, so SQLite's rowid is that column, and it is written
        // back as classId.
        entity.setClassId(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(SubClasses entity) {
        if (entity != null) {
            return entity.getClassId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SubClasses entity) {
        // Every call throws, so nothing may ask this DAO whether a SubClasses has a key.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Internal query to resolve the "subClasses" to-many relationship of FoodRootBean.
     */
    public List<SubClasses> _queryFoodRootBean_SubClasses(long sid) {
        synchronized (this) {
            // The check and build run inside synchronized(this), so two threads arriving together
            // build only one query.
            if (foodRootBean_SubClassesQuery == null) {
                QueryBuilder<SubClasses> queryBuilder = queryBuilder();
                // eq(null) only reserves parameter slot 0. The real value is set on each call
                // below.
                queryBuilder.where(Properties.Sid.eq(null));
                foodRootBean_SubClassesQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives this thread its own instance, so setParameter does not disturb
        // another thread. For sid 7 the result is every row with SID = 7, or an empty list.
        Query<SubClasses> query = foodRootBean_SubClassesQuery.forCurrentThread();
        query.setParameter(0, sid);
        return query.list();
    }

}
