/*
 * Maps Waiter objects to the WAITER table, which has three nullable text columns and no primary
 * key, so the key type is Void. The key methods answer null or false and ignore row ids. Rows are
 * therefore reached through queries on the Properties columns, not by key. Binding and reading
 * follow the Properties order: witerNo, witerName, witerPassword.
 */
package com.raldavel.phoneorder.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.raldavel.phoneorder.bean.Waiter;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class WaiterDao extends AbstractDao<Waiter, Void> {

    public static final String TABLENAME = "WAITER";

    /**
     * Properties of entity Waiter.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal doubles as the cursor offset in readEntity, and plus one as the bind index
         * in bindValues.
         */
        public final static Property WiterNo = new Property(0, String.class, "witerNo", false, "witerNo");
        public final static Property WiterName = new Property(1, String.class, "witerName", false, "witerName");
        public final static Property WiterPassword = new Property(2, String.class, "witerPassword", false, "witerPassword");
    }


    public WaiterDao(DaoConfig config) {
        super(config);
    }

    public WaiterDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // No column is NOT NULL or unique, so rows with identical or all-null values can sit side
        // by side.
        db.execSQL("CREATE TABLE " + constraint + "\"WAITER\" (" + //
                "\"witerNo\" TEXT," + // 0: witerNo
                "\"witerName\" TEXT," + // 1: witerName
                "\"witerPassword\" TEXT);"); // 2: witerPassword
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WAITER\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Waiter entity) {
        // Cleared first so a null field leaves its column NULL instead of keeping the value bound
        // for a previous entity on a reused statement.
        stmt.clearBindings();

        String witerNo = entity.getWiterNo();
        if (witerNo != null) {
            stmt.bindString(1, witerNo);
        }

        String witerName = entity.getWiterName();
        if (witerName != null) {
            stmt.bindString(2, witerName);
        }

        String witerPassword = entity.getWiterPassword();
        if (witerPassword != null) {
            stmt.bindString(3, witerPassword);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Waiter entity) {
        // Mirror of the DatabaseStatement version for the Android SQLiteStatement type. A column
        // change must go into both.
        stmt.clearBindings();

        String witerNo = entity.getWiterNo();
        if (witerNo != null) {
            stmt.bindString(1, witerNo);
        }

        String witerName = entity.getWiterName();
        if (witerName != null) {
            stmt.bindString(2, witerName);
        }

        String witerPassword = entity.getWiterPassword();
        if (witerPassword != null) {
            stmt.bindString(3, witerPassword);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no key column, so nothing is read from the cursor.
        return null;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Waiter readEntity(Cursor cursor, int offset) {
        // NULL columns become null fields rather than empty strings.
        Waiter entity = new Waiter( //
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // witerNo
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // witerName
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // witerPassword
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, Waiter entity, int offset) {
        entity.setWiterNo(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setWiterName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setWiterPassword(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final Void updateKeyAfterInsert(Waiter entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Void getKey(Waiter entity) {
        // Always null, because Waiter has no key field.
        return null;
    }

    @Override
    public boolean hasKey(Waiter entity) {
        // Reports every entity as keyless, in line with getKey above.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
