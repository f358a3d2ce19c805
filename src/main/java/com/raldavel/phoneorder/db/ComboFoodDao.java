/*
 * Maps ComboFood objects to rows of the COMBO_FOOD SQLite table through the greenDAO base class.
 * Each column has a Property whose ordinal is its position, and that position ties together the
 * column order in createTable, the bind index in bindValues (ordinal plus one) and the cursor read
 * in readEntity (offset plus ordinal). Adding or moving a column therefore means changing all of
 * these together. The one custom query lists the rows for a given cfid; it is built once and then
 * reused per thread.
 */
package com.raldavel.phoneorder.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.raldavel.phoneorder.db.dbmodel.ComboFood;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/** 
 * DAO for table "COMBO_FOOD".
*/
public class ComboFoodDao extends AbstractDao<ComboFood, Long> {

    /**
     * createTable and dropTable spell the table name out literally rather than using this
     * constant, so a rename has to change all three.
     */
    public static final String TABLENAME = "COMBO_FOOD";

    /**
     * Properties of entity ComboFood.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Id is the only key property (the fourth argument is true) and maps to the _id column;
         * its Long type lets null mean the entity has not been inserted yet.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * goodsId, speciId, cfid and isSelect use primitive types, so their columns are NOT NULL
         * and are always bound; the String properties may be null and then become SQL NULL.
         */
        public final static Property GoodsId = new Property(1, long.class, "goodsId", false, "goodsId");
        public final static Property GoodsName = new Property(2, String.class, "goodsName", false, "goodsName");
        public final static Property GoodsCode = new Property(3, String.class, "goodsCode", false, "goodsCode");
        public final static Property SpeciId = new Property(4, long.class, "speciId", false, "speciId");
        public final static Property Cfid = new Property(5, long.class, "cfid", false, "cfid");
        public final static Property Quantity = new Property(6, String.class, "quantity", false, "quantity");
        public final static Property AllowMultiCheck = new Property(7, String.class, "allowMultiCheck", false, "allowMultiCheck");
        public final static Property DefaultCheck = new Property(8, String.class, "defaultCheck", false, "defaultCheck");
        public final static Property IsMandatory = new Property(9, String.class, "isMandatory", false, "isMandatory");
        public final static Property IsSelect = new Property(10, boolean.class, "isSelect", false, "isSelect");
    }

    /**
     * Built lazily by _queryComboGroups_Goodses and then reused; null until that method's first
     * call.
     */
    private Query<ComboFood> comboGroups_GoodsesQuery;

    public ComboFoodDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Also hands the session to the base class, unlike the config-only form above.
     */
    public ComboFoodDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, "IF NOT EXISTS " is inserted, so a call on an existing table does
        // nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns must stay in Property ordinal order; _id is AUTOINCREMENT, so SQLite assigns it
        // when an insert leaves it unbound, and isSelect is stored as INTEGER 0 or 1.
        db.execSQL("CREATE TABLE " + constraint + "\"COMBO_FOOD\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"goodsId\" INTEGER NOT NULL ," + // 1: goodsId
                "\"goodsName\" TEXT," + // 2: goodsName
                "\"goodsCode\" TEXT," + // 3: goodsCode
                "\"speciId\" INTEGER NOT NULL ," + // 4: speciId
                "\"cfid\" INTEGER NOT NULL ," + // 5: cfid
                "\"quantity\" TEXT," + // 6: quantity
                "\"allowMultiCheck\" TEXT," + // 7: allowMultiCheck
                "\"defaultCheck\" TEXT," + // 8: defaultCheck
                "\"isMandatory\" TEXT," + // 9: isMandatory
                "\"isSelect\" INTEGER NOT NULL );"); // 10: isSelect
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // For example, ifExists true gives DROP TABLE IF EXISTS "COMBO_FOOD", which does nothing
        // when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COMBO_FOOD\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ComboFood entity) {
        // Statements are reused between entities; without clearing, a null field would keep the
        // previous entity's value instead of becoming NULL.
        stmt.clearBindings();
 
        // When id is null, parameter 1 stays unbound and so NULL, which lets AUTOINCREMENT choose
        // the row id that updateKeyAfterInsert then writes back.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getGoodsId());
 
        String goodsName = entity.getGoodsName();
        if (goodsName != null) {
            stmt.bindString(3, goodsName);
        }
 
        String goodsCode = entity.getGoodsCode();
        if (goodsCode != null) {
            stmt.bindString(4, goodsCode);
        }
        stmt.bindLong(5, entity.getSpeciId());
        stmt.bindLong(6, entity.getCfid());
 
        String quantity = entity.getQuantity();
        if (quantity != null) {
            stmt.bindString(7, quantity);
        }
 
        String allowMultiCheck = entity.getAllowMultiCheck();
        if (allowMultiCheck != null) {
            stmt.bindString(8, allowMultiCheck);
        }
 
        String defaultCheck = entity.getDefaultCheck();
        if (defaultCheck != null) {
            stmt.bindString(9, defaultCheck);
        }
 
        String isMandatory = entity.getIsMandatory();
        if (isMandatory != null) {
            stmt.bindString(10, isMandatory);
        }
        // Writes the boolean as 1 or 0; readEntity turns any nonzero value back into true.
        stmt.bindLong(11, entity.getIsSelect() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ComboFood entity) {
        // Same binding for the Android statement type; both overloads must stay identical or the
        // two paths will write different rows.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getGoodsId());
 
        String goodsName = entity.getGoodsName();
        if (goodsName != null) {
            stmt.bindString(3, goodsName);
        }
 
        String goodsCode = entity.getGoodsCode();
        if (goodsCode != null) {
            stmt.bindString(4, goodsCode);
        }
        stmt.bindLong(5, entity.getSpeciId());
        stmt.bindLong(6, entity.getCfid());
 
        String quantity = entity.getQuantity();
        if (quantity != null) {
            stmt.bindString(7, quantity);
        }
 
        String allowMultiCheck = entity.getAllowMultiCheck();
        if (allowMultiCheck != null) {
            stmt.bindString(8, allowMultiCheck);
        }
 
        String defaultCheck = entity.getDefaultCheck();
        if (defaultCheck != null) {
            stmt.bindString(9, defaultCheck);
        }
 
        String isMandatory = entity.getIsMandatory();
        if (isMandatory != null) {
            stmt.bindString(10, isMandatory);
        }
        stmt.bindLong(11, entity.getIsSelect() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits in the first column of this entity's block, so it is read at offset plus 0,
        // and NULL gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ComboFood readEntity(Cursor cursor, int offset) {
        // Arguments follow column order starting at offset, which lets the entity sit after other
        // columns in a wider row; with offset 3, goodsName is read from column 5.
        ComboFood entity = new ComboFood( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // goodsId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // goodsName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // goodsCode
            cursor.getLong(offset + 4), // speciId
            cursor.getLong(offset + 5), // cfid
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // quantity
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // allowMultiCheck
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // defaultCheck
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // isMandatory
            cursor.getShort(offset + 10) != 0 // isSelect
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ComboFood entity, int offset) {
        // Refreshes an existing object instead of creating one, using the same offsets as the
        // constructor form above; both must change together.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setGoodsId(cursor.getLong(offset + 1));
        entity.setGoodsName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setGoodsCode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSpeciId(cursor.getLong(offset + 4));
        entity.setCfid(cursor.getLong(offset + 5));
        entity.setQuantity(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setAllowMultiCheck(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setDefaultCheck(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setIsMandatory(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setIsSelect(cursor.getShort(offset + 10) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(ComboFood entity, long rowId) {
        // Stores the new row id in the entity so hasKey becomes true and later updates or deletes
        // address that row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ComboFood entity) {
        // Returns null for a null entity instead of throwing; hasKey below calls getId directly
        // and so throws on null.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(ComboFood entity) {
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class run updates for this entity type.
        return true;
    }
    
    /** Internal query for the ComboFood rows with the given cfid. */
    public List<ComboFood> _queryComboGroups_Goodses(long cfid) {
        // The lock ensures only one thread builds the shared query; forCurrentThread then gives
        // each thread its own copy, so setParameter on one thread does not change another's.
        synchronized (this) {
            if (comboGroups_GoodsesQuery == null) {
                QueryBuilder<ComboFood> queryBuilder = queryBuilder();
                // The null is a placeholder for parameter 0, which each call replaces; for
                // example, cfid 7 lists the rows whose cfid is 7, or an empty list if none match.
                queryBuilder.where(Properties.Cfid.eq(null));
                comboGroups_GoodsesQuery = queryBuilder.build();
            }
        }
        Query<ComboFood> query = comboGroups_GoodsesQuery.forCurrentThread();
        query.setParameter(0, cfid);
        return query.list();
    }

}
