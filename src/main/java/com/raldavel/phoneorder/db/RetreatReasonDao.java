/*
 * Maps RetreatReason objects to and from the RETREAT_REASON table through greenDAO. createTable
 * and dropTable manage the table. The two bindValues overloads copy an entity's two strings into
 * statement parameters 1 and 2 on write, and the two readEntity overloads build or refill an
 * entity from cursor columns starting at a given offset. The table has no primary key, so the
 * DAO's key type is Void and the key hooks return null or false.
 */
package com.raldavel.phoneorder.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.raldavel.phoneorder.db.dbmodel.RetreatReason;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class RetreatReasonDao extends AbstractDao<RetreatReason, Void> {

    /**
     * Must match the quoted table name used in the CREATE and DROP statements below.
     */
    public static final String TABLENAME = "RETREAT_REASON";

    /**
     * Properties of entity RetreatReason.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The first argument is the column ordinal. It must match the cursor offset used in
         * readEntity (offset + 0) and is one less than the bind index (1).
         */
        public final static Property RetreatReasonName = new Property(0, String.class, "RetreatReasonName", false, "RetreatReasonName");
        public final static Property RetreatReasonId = new Property(1, String.class, "RetreatReasonId", false, "RetreatReasonId");
    }


    public RetreatReasonDao(DaoConfig config) {
        super(config);
    }
    
    public RetreatReasonDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS "RETREAT_REASON"
        // (...), so calling it when the table already exists does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"RETREAT_REASON\" (" + //
                "\"RetreatReasonName\" TEXT," + // 0: RetreatReasonName
                "\"RetreatReasonId\" TEXT);"); // 1: RetreatReasonId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RETREAT_REASON\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, RetreatReason entity) {
        // Clears values left from an earlier entity, so a null field stays bound as SQL NULL
        // rather than reusing the previous row's value. That is why null fields can simply be
        // skipped below.
        stmt.clearBindings();
 
        String RetreatReasonName = entity.getRetreatReasonName();
        if (RetreatReasonName != null) {
            stmt.bindString(1, RetreatReasonName);
        }
 
        String RetreatReasonId = entity.getRetreatReasonId();
        if (RetreatReasonId != null) {
            stmt.bindString(2, RetreatReasonId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, RetreatReason entity) {
        // Same steps as the DatabaseStatement overload, for the platform SQLiteStatement. The two
        // overloads must bind the same values at the same indexes.
        stmt.clearBindings();
 
        String RetreatReasonName = entity.getRetreatReasonName();
        if (RetreatReasonName != null) {
            stmt.bindString(1, RetreatReasonName);
        }
 
        String RetreatReasonId = entity.getRetreatReasonId();
        if (RetreatReasonId != null) {
            stmt.bindString(2, RetreatReasonId);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no key column, so there is nothing to read.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public RetreatReason readEntity(Cursor cursor, int offset) {
        // Columns are read relative to offset, so the entity can come from a cursor that holds
        // other columns first. A NULL column yields a null field.
        RetreatReason entity = new RetreatReason( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // RetreatReasonName
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // RetreatReasonId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, RetreatReason entity, int offset) {
        // Refills an existing instance in place, using the same offsets as the constructing
        // overload above.
        entity.setRetreatReasonName(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setRetreatReasonId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(RetreatReason entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(RetreatReason entity) {
        return null;
    }

    @Override
    public boolean hasKey(RetreatReason entity) {
        // Returning false reports that no entity of this table has a key, which matches getKey
        // returning null.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
