/*
 * Maps Stores objects to the STORES table through greenDAO, with a nullable Long id in _id as
 * primary key plus nine text columns. bindValues writes the ten fields as parameters 1 to 10 and
 * skips nulls so they stay SQL NULL. readEntity reads the fields back from ten cursor columns
 * starting at an offset and turns NULL into null. An entity with a null id counts as keyless, so
 * hasKey returns false for it. After an insert, updateKeyAfterInsert stores the returned row id on
 * the entity.
 */
package com.raldavel.phoneorder.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.raldavel.phoneorder.db.dbmodel.Stores;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "STORES".
*/
public class StoresDao extends AbstractDao<Stores, Long> {

    public static final String TABLENAME = "STORES";

    /**
     * Properties of entity Stores.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Long.class rather than long lets id be null before insert. Ordinal 0 is read at offset +
         * 0 and bound at index 1.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * The Java property name (storesId) differs from the lowercase column name (storesid). SQL
         * built from these Property objects uses the column name, not the field name.
         */
        public final static Property StoresId = new Property(1, String.class, "storesId", false, "storesid");
        public final static Property StoresName = new Property(2, String.class, "storesName", false, "storesname");
        public final static Property StoresPhone = new Property(3, String.class, "storesPhone", false, "storesphone");
        public final static Property StoresState = new Property(4, String.class, "storesState", false, "storesstate");
        public final static Property StoresAddress = new Property(5, String.class, "storesAddress", false, "storesaddress");
        public final static Property IsBusiness = new Property(6, String.class, "isBusiness", false, "isbusiness");
        public final static Property StoresUsername = new Property(7, String.class, "storesUsername", false, "storesusername");
        public final static Property StoresPassword = new Property(8, String.class, "storesPassword", false, "storespassword");
        public final static Property StoreKey = new Property(9, String.class, "storeKey", false, "storekey");
    }


    public StoresDao(DaoConfig config) {
        super(config);
    }
    
    public StoresDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY without NOT NULL, so inserting with a null id lets SQLite
        // choose the rowid. Every other column accepts NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"STORES\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"storesid\" TEXT," + // 1: storesId
                "\"storesname\" TEXT," + // 2: storesName
                "\"storesphone\" TEXT," + // 3: storesPhone
                "\"storesstate\" TEXT," + // 4: storesState
                "\"storesaddress\" TEXT," + // 5: storesAddress
                "\"isbusiness\" TEXT," + // 6: isBusiness
                "\"storesusername\" TEXT," + // 7: storesUsername
                "\"storespassword\" TEXT," + // 8: storesPassword
                "\"storekey\" TEXT);"); // 9: storeKey
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"STORES\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Stores entity) {
        // Clears earlier values so every field skipped below as null ends up bound as SQL NULL,
        // not as the previous entity's value.
        stmt.clearBindings();
 
        // A null id is left unbound, which is NULL, and on insert SQLite then assigns the rowid
        // itself.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // The remaining nine strings follow the same pattern, each bound at its Properties ordinal
        // plus 1. For example, storeKey (ordinal 9) is bound at index 10.
        String storesId = entity.getStoresId();
        if (storesId != null) {
            stmt.bindString(2, storesId);
        }
 
        String storesName = entity.getStoresName();
        if (storesName != null) {
            stmt.bindString(3, storesName);
        }
 
        String storesPhone = entity.getStoresPhone();
        if (storesPhone != null) {
            stmt.bindString(4, storesPhone);
        }
 
        String storesState = entity.getStoresState();
        if (storesState != null) {
            stmt.bindString(5, storesState);
        }
 
        String storesAddress = entity.getStoresAddress();
        if (storesAddress != null) {
            stmt.bindString(6, storesAddress);
        }
 
        String isBusiness = entity.getIsBusiness();
        if (isBusiness != null) {
            stmt.bindString(7, isBusiness);
        }
 
        String storesUsername = entity.getStoresUsername();
        if (storesUsername != null) {
            stmt.bindString(8, storesUsername);
        }
 
        String storesPassword = entity.getStoresPassword();
        if (storesPassword != null) {
            stmt.bindString(9, storesPassword);
        }
 
        String storeKey = entity.getStoreKey();
        if (storeKey != null) {
            stmt.bindString(10, storeKey);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Stores entity) {
        // Must stay in step with the DatabaseStatement overload above. Both bind the same ten
        // values at the same indexes.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String storesId = entity.getStoresId();
        if (storesId != null) {
            stmt.bindString(2, storesId);
        }
 
        String storesName = entity.getStoresName();
        if (storesName != null) {
            stmt.bindString(3, storesName);
        }
 
        String storesPhone = entity.getStoresPhone();
        if (storesPhone != null) {
            stmt.bindString(4, storesPhone);
        }
 
        String storesState = entity.getStoresState();
        if (storesState != null) {
            stmt.bindString(5, storesState);
        }
 
        String storesAddress = entity.getStoresAddress();
        if (storesAddress != null) {
            stmt.bindString(6, storesAddress);
        }
 
        String isBusiness = entity.getIsBusiness();
        if (isBusiness != null) {
            stmt.bindString(7, isBusiness);
        }
 
        String storesUsername = entity.getStoresUsername();
        if (storesUsername != null) {
            stmt.bindString(8, storesUsername);
        }
 
        String storesPassword = entity.getStoresPassword();
        if (storesPassword != null) {
            stmt.bindString(9, storesPassword);
        }
 
        String storeKey = entity.getStoreKey();
        if (storeKey != null) {
            stmt.bindString(10, storeKey);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key may be NULL in the cursor, so it is returned as null rather than read as a
        // number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Stores readEntity(Cursor cursor, int offset) {
        // Each column is null-checked before reading, so a NULL column becomes a null field. With
        // offset 0, id comes from column 0 and storeKey from column 9.
        Stores entity = new Stores( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // storesId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // storesName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // storesPhone
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // storesState
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // storesAddress
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // isBusiness
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // storesUsername
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // storesPassword
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // storeKey
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Stores entity, int offset) {
        // Refills an existing instance in place, with the same offsets and null handling as the
        // constructing overload.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setStoresId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setStoresName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setStoresPhone(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setStoresState(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setStoresAddress(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setIsBusiness(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setStoresUsername(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setStoresPassword(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setStoreKey(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(Stores entity, long rowId) {
        // Writes the reported rowid back to the entity, so a Stores inserted with a null id has
        // one afterwards and hasKey then returns true.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Stores entity) {
        // A null entity gives a null key instead of a NullPointerException.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Stores entity) {
        // A Stores counts as keyed only once an id is set, either by the caller or by
        // updateKeyAfterInsert. Unlike getKey, this dereferences entity without a null check.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Reports that rows of this table may be updated through the DAO.
        return true;
    }
    
}
