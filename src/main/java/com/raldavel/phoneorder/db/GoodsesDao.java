/*
 * Maps rows of the GOODSES table to Goodses entities for greenDAO's AbstractDao, with a long key
 * stored in the _id column. createTable and dropTable manage the 23-column table, and the two
 * bindValues overloads write an entity's fields into statement parameters 1 to 23. readEntity,
 * readKey and getKey read those values back from a cursor or an entity, and updateKeyAfterInsert
 * copies the insert row id into goodsId. attachEntity gives each attached entity the DaoSession
 * passed to the two-argument constructor. Two lazily built, cached queries list the Goodses whose
 * gid equals a given value.
 */
package com.raldavel.phoneorder.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.raldavel.phoneorder.db.dbmodel.Goodses;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * DAO for table "GOODSES".
 */
public class GoodsesDao extends AbstractDao<Goodses, Long> {

    /**
     * createTable and dropTable repeat this name literally, so a rename has to touch all three
     * places.
     */
    public static final String TABLENAME = "GOODSES";

    /**
     * Properties of entity Goodses.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * GoodsId is the only Property flagged as primary key, and it maps to column _id rather
         * than goodsId. Its ordinal 0 is why readKey reads offset+0 and bindValues binds it at
         * index 1.
         */
        public final static Property GoodsId = new Property(0, long.class, "goodsId", true, "_id");
        public final static Property GoodsName = new Property(1, String.class, "goodsName", false, "goodsName");
        public final static Property GoodsCode = new Property(2, String.class, "goodsCode", false, "goodsCode");
        /**
         * Ordinal n is read at cursor offset+n and bound at index n+1. For example, GoodsType,
         * ordinal 3, is bound at 4 and read at offset+3.
         */
        public final static Property GoodsType = new Property(3, int.class, "goodsType", false, "goodsType");
        public final static Property UnitId = new Property(4, String.class, "unitId", false, "unitId");
        public final static Property UnitName = new Property(5, String.class, "unitName", false, "unitName");
        public final static Property OutUnitId = new Property(6, String.class, "outUnitId", false, "outUnitId");
        public final static Property OutUnitName = new Property(7, String.class, "outUnitName", false, "outUnitName");
        public final static Property PictureLocation = new Property(8, String.class, "pictureLocation", false, "pictureLocation");
        /**
         * The seven price Properties, ordinals 9 to 15, are primitive doubles stored in REAL NOT
         * NULL columns, so they are bound and read without null checks.
         */
        public final static Property SalePrice = new Property(9, double.class, "salePrice", false, "salePrice");
        public final static Property MemberPrice = new Property(10, double.class, "memberPrice", false, "memberPrice");
        public final static Property WeixinPrice = new Property(11, double.class, "weixinPrice", false, "weixinPrice");
        public final static Property WeixinMbrPrice = new Property(12, double.class, "weixinMbrPrice", false, "weixinMbrPrice");
        public final static Property BaiduPrice = new Property(13, double.class, "baiduPrice", false, "baiduPrice");
        public final static Property MeituanPrice = new Property(14, double.class, "meituanPrice", false, "meituanPrice");
        public final static Property ElemePrice = new Property(15, double.class, "elemePrice", false, "elemePrice");
        public final static Property Quantity = new Property(16, int.class, "quantity", false, "quantity");
        public final static Property AllowMultiCheck = new Property(17, int.class, "allowMultiCheck", false, "allowMultiCheck");
        public final static Property DefaultCheck = new Property(18, int.class, "defaultCheck", false, "defaultCheck");
        public final static Property IsMandatory = new Property(19, int.class, "isMandatory", false, "isMandatory");
        /**
         * Both relationship queries at the end of the class filter on this column.
         */
        public final static Property Gid = new Property(20, long.class, "gid", false, "gid");
        public final static Property ClassId = new Property(21, long.class, "classId", false, "classId");
        /**
         * FoodNum is the last ordinal, 22, so it is bound at index 23, the final statement
         * parameter.
         */
        public final static Property FoodNum = new Property(22, int.class, "foodNum", false, "foodNum");
    }

    /**
     * Built on the first call to _querySubClasses_Goodses under a lock on this DAO, then reused
     * for every later call.
     */
    private Query<Goodses> subClasses_GoodsesQuery;
    /**
     * Built and cached in the same way by _queryFoodRootBean_Goodses, independently of the other
     * query.
     */
    private Query<Goodses> foodRootBean_GoodsesQuery;
    /**
     * This field stays null when the one-argument constructor is used, and attachEntity then
     * passes null to each entity.
     */
    private DaoSession daoSession;


    public GoodsesDao(DaoConfig config) {
        super(config);
    }
    
    public GoodsesDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        // Kept in addition to the superclass copy because attachEntity reads this field.
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, an existing table is left alone; with false, SQLite reports an
        // error if GOODSES already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Primitive fields map to NOT NULL INTEGER or REAL columns and String fields map to
        // nullable TEXT. Declaring _id as INTEGER PRIMARY KEY makes it SQLite's rowid alias, which
        // updateKeyAfterInsert relies on.
        db.execSQL("CREATE TABLE " + constraint + "\"GOODSES\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: goodsId
                "\"goodsName\" TEXT," + // 1: goodsName
                "\"goodsCode\" TEXT," + // 2: goodsCode
                "\"goodsType\" INTEGER NOT NULL ," + // 3: goodsType
                "\"unitId\" TEXT," + // 4: unitId
                "\"unitName\" TEXT," + // 5: unitName
                "\"outUnitId\" TEXT," + // 6: outUnitId
                "\"outUnitName\" TEXT," + // 7: outUnitName
                "\"pictureLocation\" TEXT," + // 8: pictureLocation
                "\"salePrice\" REAL NOT NULL ," + // 9: salePrice
                "\"memberPrice\" REAL NOT NULL ," + // 10: memberPrice
                "\"weixinPrice\" REAL NOT NULL ," + // 11: weixinPrice
                "\"weixinMbrPrice\" REAL NOT NULL ," + // 12: weixinMbrPrice
                "\"baiduPrice\" REAL NOT NULL ," + // 13: baiduPrice
                "\"meituanPrice\" REAL NOT NULL ," + // 14: meituanPrice
                "\"elemePrice\" REAL NOT NULL ," + // 15: elemePrice
                "\"quantity\" INTEGER NOT NULL ," + // 16: quantity
                "\"allowMultiCheck\" INTEGER NOT NULL ," + // 17: allowMultiCheck
                "\"defaultCheck\" INTEGER NOT NULL ," + // 18: defaultCheck
                "\"isMandatory\" INTEGER NOT NULL ," + // 19: isMandatory
                "\"gid\" INTEGER NOT NULL ," + // 20: gid
                "\"classId\" INTEGER NOT NULL ," + // 21: classId
                "\"foodNum\" INTEGER NOT NULL );"); // 22: foodNum
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, a missing table is not an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GOODSES\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Goodses entity) {
        // Clearing first leaves every parameter that is not bound below as NULL, instead of a
        // value from a previously bound entity; this is how null String fields become NULL
        // columns.
        stmt.clearBindings();
        // The key is a primitive and is always bound, so an entity with goodsId 0 is written with
        // _id 0.
        stmt.bindLong(1, entity.getGoodsId());
 
        String goodsName = entity.getGoodsName();
        if (goodsName != null) {
            stmt.bindString(2, goodsName);
        }
 
        String goodsCode = entity.getGoodsCode();
        if (goodsCode != null) {
            stmt.bindString(3, goodsCode);
        }
        // Primitive fields are bound unconditionally, matching their NOT NULL columns; only the
        // String fields skip binding when null.
        stmt.bindLong(4, entity.getGoodsType());
 
        String unitId = entity.getUnitId();
        if (unitId != null) {
            stmt.bindString(5, unitId);
        }
 
        String unitName = entity.getUnitName();
        if (unitName != null) {
            stmt.bindString(6, unitName);
        }
 
        String outUnitId = entity.getOutUnitId();
        if (outUnitId != null) {
            stmt.bindString(7, outUnitId);
        }
 
        String outUnitName = entity.getOutUnitName();
        if (outUnitName != null) {
            stmt.bindString(8, outUnitName);
        }
 
        String pictureLocation = entity.getPictureLocation();
        if (pictureLocation != null) {
            stmt.bindString(9, pictureLocation);
        }
        // The prices are bound at indexes 10 to 16, one more than their Property ordinals 9 to 15.
        stmt.bindDouble(10, entity.getSalePrice());
        stmt.bindDouble(11, entity.getMemberPrice());
        stmt.bindDouble(12, entity.getWeixinPrice());
        stmt.bindDouble(13, entity.getWeixinMbrPrice());
        stmt.bindDouble(14, entity.getBaiduPrice());
        stmt.bindDouble(15, entity.getMeituanPrice());
        stmt.bindDouble(16, entity.getElemePrice());
        stmt.bindLong(17, entity.getQuantity());
        stmt.bindLong(18, entity.getAllowMultiCheck());
        stmt.bindLong(19, entity.getDefaultCheck());
        stmt.bindLong(20, entity.getIsMandatory());
        // gid and classId are longs, while the int fields here and above are widened to long by
        // bindLong.
        stmt.bindLong(21, entity.getGid());
        stmt.bindLong(22, entity.getClassId());
        stmt.bindLong(23, entity.getFoodNum());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Goodses entity) {
        // Same bindings as the DatabaseStatement overload, but for a raw Android statement; any
        // column change must be made in both.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getGoodsId());
 
        String goodsName = entity.getGoodsName();
        if (goodsName != null) {
            stmt.bindString(2, goodsName);
        }
 
        String goodsCode = entity.getGoodsCode();
        if (goodsCode != null) {
            stmt.bindString(3, goodsCode);
        }
        stmt.bindLong(4, entity.getGoodsType());
 
        String unitId = entity.getUnitId();
        if (unitId != null) {
            stmt.bindString(5, unitId);
        }
 
        String unitName = entity.getUnitName();
        if (unitName != null) {
            stmt.bindString(6, unitName);
        }
 
        String outUnitId = entity.getOutUnitId();
        if (outUnitId != null) {
            stmt.bindString(7, outUnitId);
        }
 
        String outUnitName = entity.getOutUnitName();
        if (outUnitName != null) {
            stmt.bindString(8, outUnitName);
        }
 
        String pictureLocation = entity.getPictureLocation();
        if (pictureLocation != null) {
            stmt.bindString(9, pictureLocation);
        }
        stmt.bindDouble(10, entity.getSalePrice());
        stmt.bindDouble(11, entity.getMemberPrice());
        stmt.bindDouble(12, entity.getWeixinPrice());
        stmt.bindDouble(13, entity.getWeixinMbrPrice());
        stmt.bindDouble(14, entity.getBaiduPrice());
        stmt.bindDouble(15, entity.getMeituanPrice());
        stmt.bindDouble(16, entity.getElemePrice());
        stmt.bindLong(17, entity.getQuantity());
        stmt.bindLong(18, entity.getAllowMultiCheck());
        stmt.bindLong(19, entity.getDefaultCheck());
        stmt.bindLong(20, entity.getIsMandatory());
        stmt.bindLong(21, entity.getGid());
        stmt.bindLong(22, entity.getClassId());
        stmt.bindLong(23, entity.getFoodNum());
    }

    @Override
    protected final void attachEntity(Goodses entity) {
        // The superclass handling runs first, and then this DAO's session, which may be null, is
        // injected through __setDaoSession.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the _id column at the start of this entity's columns. It is read without a
        // null check because the column is NOT NULL.
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Goodses readEntity(Cursor cursor, int offset) {
        // Reads columns in Properties order starting at offset: String columns check isNull so
        // they can yield null, and primitive columns are read directly. With offset 0, foodNum
        // comes from column 22; with offset 5, it comes from column 27.
        Goodses entity = new Goodses( //
            cursor.getLong(offset + 0), // goodsId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // goodsName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // goodsCode
            cursor.getInt(offset + 3), // goodsType
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // unitId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // unitName
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // outUnitId
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // outUnitName
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // pictureLocation
            cursor.getDouble(offset + 9), // salePrice
            cursor.getDouble(offset + 10), // memberPrice
            cursor.getDouble(offset + 11), // weixinPrice
            cursor.getDouble(offset + 12), // weixinMbrPrice
            cursor.getDouble(offset + 13), // baiduPrice
            cursor.getDouble(offset + 14), // meituanPrice
            cursor.getDouble(offset + 15), // elemePrice
            cursor.getInt(offset + 16), // quantity
            cursor.getInt(offset + 17), // allowMultiCheck
            cursor.getInt(offset + 18), // defaultCheck
            cursor.getInt(offset + 19), // isMandatory
            cursor.getLong(offset + 20), // gid
            cursor.getLong(offset + 21), // classId
            cursor.getInt(offset + 22) // foodNum
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Goodses entity, int offset) {
        // Refills an existing entity from the same columns, including its goodsId.
        entity.setGoodsId(cursor.getLong(offset + 0));
        entity.setGoodsName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setGoodsCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setGoodsType(cursor.getInt(offset + 3));
        entity.setUnitId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setUnitName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setOutUnitId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setOutUnitName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setPictureLocation(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setSalePrice(cursor.getDouble(offset + 9));
        entity.setMemberPrice(cursor.getDouble(offset + 10));
        entity.setWeixinPrice(cursor.getDouble(offset + 11));
        entity.setWeixinMbrPrice(cursor.getDouble(offset + 12));
        entity.setBaiduPrice(cursor.getDouble(offset + 13));
        entity.setMeituanPrice(cursor.getDouble(offset + 14));
        entity.setElemePrice(cursor.getDouble(offset + 15));
        entity.setQuantity(cursor.getInt(offset + 16));
        entity.setAllowMultiCheck(cursor.getInt(offset + 17));
        entity.setDefaultCheck(cursor.getInt(offset + 18));
        entity.setIsMandatory(cursor.getInt(offset + 19));
        entity.setGid(cursor.getLong(offset + 20));
        entity.setClassId(cursor.getLong(offset + 21));
        entity.setFoodNum(cursor.getInt(offset + 22));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(Goodses entity, long rowId) {
        // Because _id aliases the SQLite rowid, the row id of the insert is the new key, so it is
        // written back into the entity and returned.
        entity.setGoodsId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Goodses entity) {
        // A null entity yields a null key instead of throwing; otherwise goodsId is boxed into a
        // Long.
        if(entity != null) {
            return entity.getGoodsId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(Goodses entity) {
        // Any call throws, so this DAO cannot be asked whether an entity has a key.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Internal query to resolve the "goodses" to-many relationship of SubClasses. */
    public List<Goodses> _querySubClasses_Goodses(long gid) {
        // The lock on this DAO ensures the cached query is built and stored only once, even if
        // several threads make their first call at the same time.
        synchronized (this) {
            if (subClasses_GoodsesQuery == null) {
                QueryBuilder<Goodses> queryBuilder = queryBuilder();
                // eq(null) leaves placeholder parameter 0 in the built query; the real value is
                // set on each call below.
                queryBuilder.where(Properties.Gid.eq(null));
                subClasses_GoodsesQuery = queryBuilder.build();
            }
        }
        // forCurrentThread returns the cached query's instance for the calling thread, so setting
        // the parameter does not disturb other threads using the same query.
        Query<Goodses> query = subClasses_GoodsesQuery.forCurrentThread();
        // Fills placeholder 0 with gid. For gid 7, the query lists every Goodses row whose gid
        // column is 7, or an empty list if none match.
        query.setParameter(0, gid);
        return query.list();
    }

    /** Internal query to resolve the "goodses" to-many relationship of FoodRootBean. */
    public List<Goodses> _queryFoodRootBean_Goodses(long gid) {
        // Same locking and lazy build as _querySubClasses_Goodses, but into its own cached field.
        synchronized (this) {
            if (foodRootBean_GoodsesQuery == null) {
                QueryBuilder<Goodses> queryBuilder = queryBuilder();
                // This also filters on Gid, so for the same argument the two relationship methods
                // return the same rows.
                queryBuilder.where(Properties.Gid.eq(null));
                foodRootBean_GoodsesQuery = queryBuilder.build();
            }
        }
        // Takes the per-thread instance again before binding gid and listing the matching rows.
        Query<Goodses> query = foodRootBean_GoodsesQuery.forCurrentThread();
        query.setParameter(0, gid);
        return query.list();
    }

}
