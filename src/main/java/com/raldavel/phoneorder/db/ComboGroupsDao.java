/*
 * Maps ComboGroups entities to the COMBO_GROUPS table through greenDAO. Each row holds an
 * auto-increment id, the id of the goods it belongs to, a group name and a quantity text. The bind
 * methods write an entity into a prepared statement in column order, the read methods rebuild one
 * from a cursor, and the cached query returns all groups for one goods id. Properties,
 * createTable, the bind methods and the read methods all share the same column positions, so a
 * change to one must be made in all of them.
 */
package com.raldavel.phoneorder.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.raldavel.phoneorder.db.dbmodel.ComboGroups;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * DAO for table "COMBO_GROUPS".
 */
public class ComboGroupsDao extends AbstractDao<ComboGroups, Long> {

    public static final String TABLENAME = "COMBO_GROUPS";

    /**
     * Properties of entity ComboGroups.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal is the column's zero-based cursor position; the statement parameter index in
         * the bind methods is one higher.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property GoodsId = new Property(1, long.class, "goodsId", false, "goodsId");
        public final static Property GroupName = new Property(2, String.class, "groupName", false, "groupName");
        public final static Property Quantity = new Property(3, String.class, "quantity", false, "quantity");
    }

    private Query<ComboGroups> goodses_ComboGroupsQuery;

    public ComboGroupsDao(DaoConfig config) {
        super(config);
    }

    public ComboGroupsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The column order here fixes the positions that the bind and read methods use.
        db.execSQL("CREATE TABLE " + constraint + "\"COMBO_GROUPS\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"goodsId\" INTEGER NOT NULL ," + // 1: goodsId
                "\"groupName\" TEXT," + // 2: groupName
                "\"quantity\" TEXT);"); // 3: quantity
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COMBO_GROUPS\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ComboGroups entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // A null id leaves parameter 1 unbound, so it is inserted as NULL and SQLite assigns
            // the next AUTOINCREMENT value.
            stmt.bindLong(1, id);
        }
        // goodsId is a primitive long, so it is always bound, which matches the NOT NULL column.
        stmt.bindLong(2, entity.getGoodsId());

        String groupName = entity.getGroupName();
        if (groupName != null) {
            stmt.bindString(3, groupName);
        }

        String quantity = entity.getQuantity();
        if (quantity != null) {
            stmt.bindString(4, quantity);
        }
    }

    /**
     * Does the same binding as the method above, but for the raw Android statement; the two
     * methods must stay identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ComboGroups entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getGoodsId());

        String groupName = entity.getGroupName();
        if (groupName != null) {
            stmt.bindString(3, groupName);
        }

        String quantity = entity.getQuantity();
        if (quantity != null) {
            stmt.bindString(4, quantity);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, so the same code works when
        // they come after another entity's columns.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ComboGroups readEntity(Cursor cursor, int offset) {
        ComboGroups entity = new ComboGroups(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getLong(offset + 1), // goodsId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // groupName
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // quantity
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ComboGroups entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setGoodsId(cursor.getLong(offset + 1));
        entity.setGroupName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setQuantity(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    @Override
    protected final Long updateKeyAfterInsert(ComboGroups entity, long rowId) {
        // Writes the SQLite row id back into the entity, so later updates and deletes by key find
        // this row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ComboGroups entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ComboGroups entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /** Internal query to resolve the "comboGroups" to-many relationship of Goodses. */
    public List<ComboGroups> _queryGoodses_ComboGroups(long goodsId) {
        synchronized (this) {
            // The query is built only once, under the lock, with a placeholder for goodsId; every
            // later call reuses it.
            if (goodses_ComboGroupsQuery == null) {
                QueryBuilder<ComboGroups> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.GoodsId.eq(null));
                goodses_ComboGroupsQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives a copy for this thread, so setting the parameter here does not
        // disturb other threads. For goodsId 12 the list holds every row whose goodsId column is
        // 12, and it is empty if there are none.
        Query<ComboGroups> query = goodses_ComboGroupsQuery.forCurrentThread();
        query.setParameter(0, goodsId);
        return query.list();
    }

}
