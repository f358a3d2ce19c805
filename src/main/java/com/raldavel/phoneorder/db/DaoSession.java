/*
 * Opens a unit of work over the database for every DAO in the schema. The constructor copies each
 * DAO config from the master's map, gives each copy an identity scope of the requested type,
 * builds one DAO per copy bound to this session, and registers each DAO under its entity class.
 * Callers then take a DAO from a getter and work through it, and entities loaded through the same
 * session share that session's cache. The steps must run in that order: configs come first because
 * each DAO reads its config when it is built, and the DAOs must exist before they are registered.
 */
package com.raldavel.phoneorder.db;

import com.raldavel.phoneorder.bean.Waiter;
import com.raldavel.phoneorder.db.dbmodel.ComboFood;
import com.raldavel.phoneorder.db.dbmodel.ComboGroups;
import com.raldavel.phoneorder.db.dbmodel.Food;
import com.raldavel.phoneorder.db.dbmodel.FoodDept;
import com.raldavel.phoneorder.db.dbmodel.FoodGroupCounte;
import com.raldavel.phoneorder.db.dbmodel.FoodGroups;
import com.raldavel.phoneorder.db.dbmodel.FoodOperandi;
import com.raldavel.phoneorder.db.dbmodel.FoodRemark;
import com.raldavel.phoneorder.db.dbmodel.FoodRootBean;
import com.raldavel.phoneorder.db.dbmodel.FoodSizeSpecs;
import com.raldavel.phoneorder.db.dbmodel.FoodSpecialtaste;
import com.raldavel.phoneorder.db.dbmodel.Goodses;
import com.raldavel.phoneorder.db.dbmodel.PayMethod;
import com.raldavel.phoneorder.db.dbmodel.RetreatReason;
import com.raldavel.phoneorder.db.dbmodel.SizeSpecs;
import com.raldavel.phoneorder.db.dbmodel.Stores;
import com.raldavel.phoneorder.db.dbmodel.SubClasses;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * {@inheritDoc}
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * These are per-session copies of the master's configs; each one carries this session's own
     * identity scope.
     */
    private final DaoConfig comboFoodDaoConfig;
    private final DaoConfig comboGroupsDaoConfig;
    private final DaoConfig foodDaoConfig;
    private final DaoConfig foodDeptDaoConfig;
    private final DaoConfig foodGroupCounteDaoConfig;
    private final DaoConfig foodGroupsDaoConfig;
    private final DaoConfig foodOperandiDaoConfig;
    private final DaoConfig foodRemarkDaoConfig;
    private final DaoConfig foodRootBeanDaoConfig;
    private final DaoConfig foodSizeSpecsDaoConfig;
    private final DaoConfig foodSpecialtasteDaoConfig;
    private final DaoConfig goodsesDaoConfig;
    private final DaoConfig payMethodDaoConfig;
    private final DaoConfig retreatReasonDaoConfig;
    private final DaoConfig sizeSpecsDaoConfig;
    private final DaoConfig storesDaoConfig;
    private final DaoConfig subClassesDaoConfig;
    private final DaoConfig waiterDaoConfig;

    /**
     * There is one DAO per table, built once here and reused for the whole life of the session.
     */
    private final ComboFoodDao comboFoodDao;
    private final ComboGroupsDao comboGroupsDao;
    private final FoodDao foodDao;
    private final FoodDeptDao foodDeptDao;
    private final FoodGroupCounteDao foodGroupCounteDao;
    private final FoodGroupsDao foodGroupsDao;
    private final FoodOperandiDao foodOperandiDao;
    private final FoodRemarkDao foodRemarkDao;
    private final FoodRootBeanDao foodRootBeanDao;
    private final FoodSizeSpecsDao foodSizeSpecsDao;
    private final FoodSpecialtasteDao foodSpecialtasteDao;
    private final GoodsesDao goodsesDao;
    private final PayMethodDao payMethodDao;
    private final RetreatReasonDao retreatReasonDao;
    private final SizeSpecsDao sizeSpecsDao;
    private final StoresDao storesDao;
    private final SubClassesDao subClassesDao;
    private final WaiterDao waiterDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // The base class keeps the database, so session-wide calls such as running work in a
        // transaction reach it.
        super(db);

        // Cloning leaves the master's config untouched, so two sessions never share one identity
        // scope. daoConfigMap.get returns null for a DAO class the master did not register, and
        // the clone call would then throw.
        comboFoodDaoConfig = daoConfigMap.get(ComboFoodDao.class).clone();
        // For the Session type this gives the config an entity cache keyed by id; for None it
        // leaves the cache off.
        comboFoodDaoConfig.initIdentityScope(type);

        // The same clone-then-scope step is repeated below for each remaining DAO.
        comboGroupsDaoConfig = daoConfigMap.get(ComboGroupsDao.class).clone();
        comboGroupsDaoConfig.initIdentityScope(type);

        foodDaoConfig = daoConfigMap.get(FoodDao.class).clone();
        foodDaoConfig.initIdentityScope(type);

        foodDeptDaoConfig = daoConfigMap.get(FoodDeptDao.class).clone();
        foodDeptDaoConfig.initIdentityScope(type);

        foodGroupCounteDaoConfig = daoConfigMap.get(FoodGroupCounteDao.class).clone();
        foodGroupCounteDaoConfig.initIdentityScope(type);

        foodGroupsDaoConfig = daoConfigMap.get(FoodGroupsDao.class).clone();
        foodGroupsDaoConfig.initIdentityScope(type);

        foodOperandiDaoConfig = daoConfigMap.get(FoodOperandiDao.class).clone();
        foodOperandiDaoConfig.initIdentityScope(type);

        foodRemarkDaoConfig = daoConfigMap.get(FoodRemarkDao.class).clone();
        foodRemarkDaoConfig.initIdentityScope(type);

        foodRootBeanDaoConfig = daoConfigMap.get(FoodRootBeanDao.class).clone();
        foodRootBeanDaoConfig.initIdentityScope(type);

        foodSizeSpecsDaoConfig = daoConfigMap.get(FoodSizeSpecsDao.class).clone();
        foodSizeSpecsDaoConfig.initIdentityScope(type);

        foodSpecialtasteDaoConfig = daoConfigMap.get(FoodSpecialtasteDao.class).clone();
        foodSpecialtasteDaoConfig.initIdentityScope(type);

        goodsesDaoConfig = daoConfigMap.get(GoodsesDao.class).clone();
        goodsesDaoConfig.initIdentityScope(type);

        payMethodDaoConfig = daoConfigMap.get(PayMethodDao.class).clone();
        payMethodDaoConfig.initIdentityScope(type);

        retreatReasonDaoConfig = daoConfigMap.get(RetreatReasonDao.class).clone();
        retreatReasonDaoConfig.initIdentityScope(type);

        sizeSpecsDaoConfig = daoConfigMap.get(SizeSpecsDao.class).clone();
        sizeSpecsDaoConfig.initIdentityScope(type);

        storesDaoConfig = daoConfigMap.get(StoresDao.class).clone();
        storesDaoConfig.initIdentityScope(type);

        subClassesDaoConfig = daoConfigMap.get(SubClassesDao.class).clone();
        subClassesDaoConfig.initIdentityScope(type);

        waiterDaoConfig = daoConfigMap.get(WaiterDao.class).clone();
        waiterDaoConfig.initIdentityScope(type);

        // Passing this session lets each DAO reach the session, for example to resolve related
        // entities through the other DAOs.
        comboFoodDao = new ComboFoodDao(comboFoodDaoConfig, this);
        comboGroupsDao = new ComboGroupsDao(comboGroupsDaoConfig, this);
        foodDao = new FoodDao(foodDaoConfig, this);
        foodDeptDao = new FoodDeptDao(foodDeptDaoConfig, this);
        foodGroupCounteDao = new FoodGroupCounteDao(foodGroupCounteDaoConfig, this);
        foodGroupsDao = new FoodGroupsDao(foodGroupsDaoConfig, this);
        foodOperandiDao = new FoodOperandiDao(foodOperandiDaoConfig, this);
        foodRemarkDao = new FoodRemarkDao(foodRemarkDaoConfig, this);
        foodRootBeanDao = new FoodRootBeanDao(foodRootBeanDaoConfig, this);
        foodSizeSpecsDao = new FoodSizeSpecsDao(foodSizeSpecsDaoConfig, this);
        foodSpecialtasteDao = new FoodSpecialtasteDao(foodSpecialtasteDaoConfig, this);
        goodsesDao = new GoodsesDao(goodsesDaoConfig, this);
        payMethodDao = new PayMethodDao(payMethodDaoConfig, this);
        retreatReasonDao = new RetreatReasonDao(retreatReasonDaoConfig, this);
        sizeSpecsDao = new SizeSpecsDao(sizeSpecsDaoConfig, this);
        storesDao = new StoresDao(storesDaoConfig, this);
        subClassesDao = new SubClassesDao(subClassesDaoConfig, this);
        waiterDao = new WaiterDao(waiterDaoConfig, this);

        // Maps each entity class to its DAO, so session methods that are handed only an entity,
        // such as insert, update or delete, pick the matching DAO.
        registerDao(ComboFood.class, comboFoodDao);
        registerDao(ComboGroups.class, comboGroupsDao);
        registerDao(Food.class, foodDao);
        registerDao(FoodDept.class, foodDeptDao);
        registerDao(FoodGroupCounte.class, foodGroupCounteDao);
        registerDao(FoodGroups.class, foodGroupsDao);
        registerDao(FoodOperandi.class, foodOperandiDao);
        registerDao(FoodRemark.class, foodRemarkDao);
        registerDao(FoodRootBean.class, foodRootBeanDao);
        registerDao(FoodSizeSpecs.class, foodSizeSpecsDao);
        registerDao(FoodSpecialtaste.class, foodSpecialtasteDao);
        registerDao(Goodses.class, goodsesDao);
        registerDao(PayMethod.class, payMethodDao);
        registerDao(RetreatReason.class, retreatReasonDao);
        registerDao(SizeSpecs.class, sizeSpecsDao);
        registerDao(Stores.class, storesDao);
        registerDao(SubClasses.class, subClassesDao);
        registerDao(Waiter.class, waiterDao);
    }

    /**
     * Each getter returns the same DAO instance on every call for this session.
     */
    public ComboFoodDao getComboFoodDao() {
        return comboFoodDao;
    }

    public ComboGroupsDao getComboGroupsDao() {
        return comboGroupsDao;
    }

    public FoodDao getFoodDao() {
        return foodDao;
    }

    public FoodDeptDao getFoodDeptDao() {
        return foodDeptDao;
    }

    public FoodGroupCounteDao getFoodGroupCounteDao() {
        return foodGroupCounteDao;
    }

    public FoodGroupsDao getFoodGroupsDao() {
        return foodGroupsDao;
    }

    public FoodOperandiDao getFoodOperandiDao() {
        return foodOperandiDao;
    }

    public FoodRemarkDao getFoodRemarkDao() {
        return foodRemarkDao;
    }

    public FoodRootBeanDao getFoodRootBeanDao() {
        return foodRootBeanDao;
    }

    public FoodSizeSpecsDao getFoodSizeSpecsDao() {
        return foodSizeSpecsDao;
    }

    public FoodSpecialtasteDao getFoodSpecialtasteDao() {
        return foodSpecialtasteDao;
    }

    public GoodsesDao getGoodsesDao() {
        return goodsesDao;
    }

    public PayMethodDao getPayMethodDao() {
        return payMethodDao;
    }

    public RetreatReasonDao getRetreatReasonDao() {
        return retreatReasonDao;
    }

    public SizeSpecsDao getSizeSpecsDao() {
        return sizeSpecsDao;
    }

    public StoresDao getStoresDao() {
        return storesDao;
    }

    public SubClassesDao getSubClassesDao() {
        return subClassesDao;
    }

    public WaiterDao getWaiterDao() {
        return waiterDao;
    }

}
