/*
 * Maps SizeSpecs rows in SIZE_SPECS, keyed by a long in the _id column, to and from SizeSpecs
 * objects through greenDAO. On write, bindValues binds all twelve columns in Properties order,
 * with each bind index equal to the ordinal plus 1. On read, readEntity consumes twelve cursor
 * columns from an offset in the same order. After an insert, updateKeyAfterInsert copies the row
 * id back into sizeSpecId. _queryGoodses_SizeSpecs lists the rows whose spid equals a given value,
 * using one compiled query that is cached in a field and shared across threads through
 * forCurrentThread.
 */
package com.raldavel.phoneorder.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.raldavel.phoneorder.db.dbmodel.SizeSpecs;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * DAO for table "SIZE_SPECS".
*/
public class SizeSpecsDao extends AbstractDao<SizeSpecs, Long> {

    public static final String TABLENAME = "SIZE_SPECS";

    /**
     * Properties of entity SizeSpecs.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * This is the only property flagged as primary key (true), and it maps to the _id column.
         * Its primitive long type means the entity always carries some key value.
         */
        public final static Property SizeSpecId = new Property(0, long.class, "sizeSpecId", true, "_id");
        public final static Property Spid = new Property(1, long.class, "spid", false, "spid");
        public final static Property SalePrice = new Property(2, double.class, "salePrice", false, "salePrice");
        /**
         * goodsId is typed double and stored as REAL, so it is written with bindDouble and read
         * with getDouble.
         */
        public final static Property GoodsId = new Property(3, double.class, "goodsId", false, "goodsId");
        public final static Property SizeSpecName = new Property(4, String.class, "sizeSpecName", false, "sizeSpecName");
        /**
         * Stored as INTEGER. bindValues writes 1 or 0, and readEntity treats any nonzero value as
         * true.
         */
        public final static Property SpecificationIsDefault = new Property(5, boolean.class, "specificationIsDefault", false, "specificationIsDefault");
        public final static Property MemberPrice = new Property(6, double.class, "memberPrice", false, "memberPrice");
        public final static Property WeixinPrice = new Property(7, double.class, "weixinPrice", false, "weixinPrice");
        public final static Property WeixinMbrPrice = new Property(8, double.class, "weixinMbrPrice", false, "weixinMbrPrice");
        public final static Property BaiduPrice = new Property(9, double.class, "baiduPrice", false, "baiduPrice");
        public final static Property MeituanPrice = new Property(10, double.class, "meituanPrice", false, "meituanPrice");
        public final static Property ElemePrice = new Property(11, double.class, "elemePrice", false, "elemePrice");
    }

    /**
     * Null until the first call to _queryGoodses_SizeSpecs. That call builds it under the DAO's
     * lock, and later calls reuse it.
     */
    private Query<SizeSpecs> goodses_SizeSpecsQuery;

    public SizeSpecsDao(DaoConfig config) {
        super(config);
    }
    
    public SizeSpecsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every column except sizeSpecName is NOT NULL, which matches the primitive getters that
        // bindValues binds without a null check.
        db.execSQL("CREATE TABLE " + constraint + "\"SIZE_SPECS\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: sizeSpecId
                "\"spid\" INTEGER NOT NULL ," + // 1: spid
                "\"salePrice\" REAL NOT NULL ," + // 2: salePrice
                "\"goodsId\" REAL NOT NULL ," + // 3: goodsId
                "\"sizeSpecName\" TEXT," + // 4: sizeSpecName
                "\"specificationIsDefault\" INTEGER NOT NULL ," + // 5: specificationIsDefault
                "\"memberPrice\" REAL NOT NULL ," + // 6: memberPrice
                "\"weixinPrice\" REAL NOT NULL ," + // 7: weixinPrice
                "\"weixinMbrPrice\" REAL NOT NULL ," + // 8: weixinMbrPrice
                "\"baiduPrice\" REAL NOT NULL ," + // 9: baiduPrice
                "\"meituanPrice\" REAL NOT NULL ," + // 10: meituanPrice
                "\"elemePrice\" REAL NOT NULL );"); // 11: elemePrice
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SIZE_SPECS\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SizeSpecs entity) {
        // Needed because sizeSpecName is skipped when null. Without clearing, parameter 5 would
        // keep the previous entity's name.
        stmt.clearBindings();
        // The key is bound at index 1 even on insert, so the row takes the entity's sizeSpecId as
        // its _id.
        stmt.bindLong(1, entity.getSizeSpecId());
        stmt.bindLong(2, entity.getSpid());
        stmt.bindDouble(3, entity.getSalePrice());
        stmt.bindDouble(4, entity.getGoodsId());
 
        String sizeSpecName = entity.getSizeSpecName();
        if (sizeSpecName != null) {
            stmt.bindString(5, sizeSpecName);
        }
        // Booleans become 1L or 0L; for example, true binds 1.
        stmt.bindLong(6, entity.getSpecificationIsDefault() ? 1L: 0L);
        stmt.bindDouble(7, entity.getMemberPrice());
        stmt.bindDouble(8, entity.getWeixinPrice());
        stmt.bindDouble(9, entity.getWeixinMbrPrice());
        stmt.bindDouble(10, entity.getBaiduPrice());
        stmt.bindDouble(11, entity.getMeituanPrice());
        stmt.bindDouble(12, entity.getElemePrice());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SizeSpecs entity) {
        // Must stay in step with the DatabaseStatement overload above. Both bind the same twelve
        // values at the same indexes.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getSizeSpecId());
        stmt.bindLong(2, entity.getSpid());
        stmt.bindDouble(3, entity.getSalePrice());
        stmt.bindDouble(4, entity.getGoodsId());
 
        String sizeSpecName = entity.getSizeSpecName();
        if (sizeSpecName != null) {
            stmt.bindString(5, sizeSpecName);
        }
        stmt.bindLong(6, entity.getSpecificationIsDefault() ? 1L: 0L);
        stmt.bindDouble(7, entity.getMemberPrice());
        stmt.bindDouble(8, entity.getWeixinPrice());
        stmt.bindDouble(9, entity.getWeixinMbrPrice());
        stmt.bindDouble(10, entity.getBaiduPrice());
        stmt.bindDouble(11, entity.getMeituanPrice());
        stmt.bindDouble(12, entity.getElemePrice());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the read window.
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public SizeSpecs readEntity(Cursor cursor, int offset) {
        // The argument order must match the SizeSpecs constructor and the Properties ordinals. For
        // example, with offset 3 the name is read from cursor column 7 and the default flag from
        // column 8.
        SizeSpecs entity = new SizeSpecs( //
            cursor.getLong(offset + 0), // sizeSpecId
            cursor.getLong(offset + 1), // spid
            cursor.getDouble(offset + 2), // salePrice
            cursor.getDouble(offset + 3), // goodsId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // sizeSpecName
            cursor.getShort(offset + 5) != 0, // specificationIsDefault
            cursor.getDouble(offset + 6), // memberPrice
            cursor.getDouble(offset + 7), // weixinPrice
            cursor.getDouble(offset + 8), // weixinMbrPrice
            cursor.getDouble(offset + 9), // baiduPrice
            cursor.getDouble(offset + 10), // meituanPrice
            cursor.getDouble(offset + 11) // elemePrice
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SizeSpecs entity, int offset) {
        // Refills an existing instance in place, with the same column order as the constructing
        // overload.
        entity.setSizeSpecId(cursor.getLong(offset + 0));
        entity.setSpid(cursor.getLong(offset + 1));
        entity.setSalePrice(cursor.getDouble(offset + 2));
        entity.setGoodsId(cursor.getDouble(offset + 3));
        entity.setSizeSpecName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSpecificationIsDefault(cursor.getShort(offset + 5) != 0);
        entity.setMemberPrice(cursor.getDouble(offset + 6));
        entity.setWeixinPrice(cursor.getDouble(offset + 7));
        entity.setWeixinMbrPrice(cursor.getDouble(offset + 8));
        entity.setBaiduPrice(cursor.getDouble(offset + 9));
        entity.setMeituanPrice(cursor.getDouble(offset + 10));
        entity.setElemePrice(cursor.getDouble(offset + 11));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(SizeSpecs entity, long rowId) {
        // Stores the row id reported for the insert back on the entity and returns it as the key.
        entity.setSizeSpecId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(SizeSpecs entity) {
        // A null entity gives a null key instead of a NullPointerException.
        if(entity != null) {
            return entity.getSizeSpecId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SizeSpecs entity) {
        // Any call throws UnsupportedOperationException, whatever entity is passed.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Internal query to resolve the to-many relationship of Goodses to SizeSpecs. */
    public List<SizeSpecs> _queryGoodses_SizeSpecs(long spid) {
        // Only the lazy build is synchronized on the DAO. Once set, the cached query is not
        // replaced.
        synchronized (this) {
            if (goodses_SizeSpecsQuery == null) {
                QueryBuilder<SizeSpecs> queryBuilder = queryBuilder();
                // eq(null) only reserves parameter slot 0. The real spid is supplied on each call
                // through setParameter.
                queryBuilder.where(Properties.Spid.eq(null));
                goodses_SizeSpecsQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives a query instance tied to this thread, so setting the parameter
        // here does not disturb other threads using the same cached query.
        Query<SizeSpecs> query = goodses_SizeSpecsQuery.forCurrentThread();
        query.setParameter(0, spid);
        // Runs the query and returns every row whose spid matches. The list is empty when no row
        // matches.
        return query.list();
    }

}
