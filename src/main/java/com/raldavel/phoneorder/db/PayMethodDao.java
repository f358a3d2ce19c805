/*
 * Maps rows of the two-column PAY_METHOD table to PayMethod entities for greenDAO's AbstractDao.
 * createTable and dropTable manage the table, and the two bindValues overloads write payMethodNo
 * and payMethodName into statement parameters 1 and 2. The readEntity methods read both values
 * back from cursor columns offset and offset+1. With no primary key, the key type is Void and the
 * key methods return null or false.
 */
package com.raldavel.phoneorder.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.raldavel.phoneorder.db.dbmodel.PayMethod;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "PAY_METHOD".
 */
public class PayMethodDao extends AbstractDao<PayMethod, Void> {

    /**
     * createTable and dropTable repeat this name literally, so a rename has to change all three
     * places.
     */
    public static final String TABLENAME = "PAY_METHOD";

    /**
     * Properties of entity PayMethod.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal is the cursor offset, and one more than it is the bind index, so PayMethodNo
         * is read at offset+0 and bound at 1.
         */
        public final static Property PayMethodNo = new Property(0, String.class, "payMethodNo", false, "payMethodNo");
        public final static Property PayMethodName = new Property(1, String.class, "payMethodName", false, "payMethodName");
    }


    public PayMethodDao(DaoConfig config) {
        super(config);
    }
    
    public PayMethodDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, an existing table is left untouched; with false, SQLite reports
        // an error if it already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Both columns are nullable TEXT and neither is a primary key.
        db.execSQL("CREATE TABLE " + constraint + "\"PAY_METHOD\" (" + //
                "\"payMethodNo\" TEXT," + // 0: payMethodNo
                "\"payMethodName\" TEXT);"); // 1: payMethodName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PAY_METHOD\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PayMethod entity) {
        // Clearing first makes any field skipped below a NULL column instead of a leftover value
        // from an earlier entity.
        stmt.clearBindings();
 
        String payMethodNo = entity.getPayMethodNo();
        if (payMethodNo != null) {
            stmt.bindString(1, payMethodNo);
        }
 
        String payMethodName = entity.getPayMethodName();
        if (payMethodName != null) {
            stmt.bindString(2, payMethodName);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PayMethod entity) {
        // Mirrors the DatabaseStatement overload for a raw Android statement; the two must be kept
        // identical.
        stmt.clearBindings();
 
        String payMethodNo = entity.getPayMethodNo();
        if (payMethodNo != null) {
            stmt.bindString(1, payMethodNo);
        }
 
        String payMethodName = entity.getPayMethodName();
        if (payMethodName != null) {
            stmt.bindString(2, payMethodName);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    /** @inheritdoc */
    @Override
    public PayMethod readEntity(Cursor cursor, int offset) {
        // For example, with offset 4, payMethodNo is read from column 4 and payMethodName from
        // column 5, and NULL columns give null fields.
        PayMethod entity = new PayMethod( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // payMethodNo
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // payMethodName
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, PayMethod entity, int offset) {
        entity.setPayMethodNo(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setPayMethodName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(PayMethod entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(PayMethod entity) {
        // Returns null for every entity, because the table has no key column.
        return null;
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(PayMethod entity) {
        // Returns false for every entity, since no PayMethod carries a key.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
