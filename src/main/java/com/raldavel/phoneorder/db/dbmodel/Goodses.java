/*
 * Holds one orderable item: its codes, its names, one price per sales channel, stock, combo flags,
 * and the user's current picks (foodNum, seleteComboGroups, mSizeSpecs). It is a greenDAO-style
 * active entity. __setDaoSession attaches a DaoSession and its GoodsesDao, and refresh, update and
 * delete then go through that DAO. getComboGroups and getSizeSpecs load their lists on first call
 * by querying with goodsId, then cache them until the matching reset method clears them. Every
 * DAO-backed call throws DaoException while the entity is detached, so the session must be
 * attached before any of them runs.
 */
package com.raldavel.phoneorder.db.dbmodel;

import com.raldavel.phoneorder.db.ComboGroupsDao;
import com.raldavel.phoneorder.db.DaoSession;
import com.raldavel.phoneorder.db.GoodsesDao;
import com.raldavel.phoneorder.db.SizeSpecsDao;

import java.util.List;

import org.greenrobot.greendao.DaoException;

/**
 * Plain fields carry the row data. The two list fields act as caches, where null means "not loaded
 * yet", and the two transient fields link the object to its DAO context.
 */
public class Goodses {

    /**
     * Starts at 0. It is set only through the constructor's last argument, setFoodNum or
     * setGoodses, and no other method here reads it.
     */
    private int foodNum = 0;
    /**
     * Both relation queries use this key. If it changes after a list is cached, the old list stays
     * until resetComboGroups or resetSizeSpecs is called.
     */
    private long goodsId;
    private String goodsName;
    private String goodsCode;
    /**
     * Per the note, 0 marks a plain item and 1 a combo. Nothing in this class checks the value.
     */
    private int goodsType;// 是否是套餐或非套餐0非1套餐
    private String unitId;//科目编码
    private String unitName;//科目名
    private String outUnitId;//出品部门编码
    private String outUnitName;//出品部门名
    private String pictureLocation;
    private double salePrice;//售价
    private double memberPrice;//会员价
    private double weixinPrice;//微信价
    private double weixinMbrPrice;//微信会员价
    private double baiduPrice;//百度售价
    private double meituanPrice;//美团售价
    private double elemePrice;//饿了吗售价
    private int quantity;//库存
    private int allowMultiCheck;//是否多选
    private int defaultCheck;//是否默认
    private int isMandatory;//是否必选
    private long gid;//套餐ID
    private long classId;//种类ID
    //套餐
    private List<ComboGroups> comboGroups;
    /**
     * Separate from the comboGroups cache. It is only ever set through setSeleteComboGroups or
     * setGoodses, and getComboGroups neither fills nor clears it.
     */
    private List<ComboGroups> seleteComboGroups;
    //普通商品
    private List<SizeSpecs> sizeSpecs;
    /**
     * Holds the single chosen spec, not part of the sizeSpecs list. It is written by
     * setSeleteSizeSpecs and read by getSizeSpec.
     */
    private SizeSpecs mSizeSpecs;

    /**
     * foodNum comes last in the argument list even though it is declared first. This constructor
     * leaves all lists, the chosen spec and the DAO links null.
     */
    public Goodses(long goodsId, String goodsName, String goodsCode, int goodsType, String unitId, String unitName,
                   String outUnitId, String outUnitName, String pictureLocation, double salePrice, double memberPrice, double weixinPrice,
                   double weixinMbrPrice, double baiduPrice, double meituanPrice, double elemePrice, int quantity, int allowMultiCheck,
                   int defaultCheck, int isMandatory, long gid, long classId, int foodNum) {
        this.goodsId = goodsId;
        this.goodsName = goodsName;
        this.goodsCode = goodsCode;
        this.goodsType = goodsType;
        this.unitId = unitId;
        this.unitName = unitName;
        this.outUnitId = outUnitId;
        this.outUnitName = outUnitName;
        this.pictureLocation = pictureLocation;
        this.salePrice = salePrice;
        this.memberPrice = memberPrice;
        this.weixinPrice = weixinPrice;
        this.weixinMbrPrice = weixinMbrPrice;
        this.baiduPrice = baiduPrice;
        this.meituanPrice = meituanPrice;
        this.elemePrice = elemePrice;
        this.quantity = quantity;
        this.allowMultiCheck = allowMultiCheck;
        this.defaultCheck = defaultCheck;
        this.isMandatory = isMandatory;
        this.gid = gid;
        this.classId = classId;
        this.foodNum = foodNum;
    }

    /**
     * Leaves the entity detached, with numbers at 0 and references null. Any DAO-backed call
     * throws until __setDaoSession or setMyDao and setDaoSession have run.
     */
    public Goodses() {
    }

    /**
     * Convenient call for {@link AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    public void refresh() {
        // myDao is set by __setDaoSession or setMyDao, and a null session passed to
        // __setDaoSession clears it again.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

    /**
     * Convenient call for {@link AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /**
     * Convenient call for {@link AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /**
     * Resets a to-many relationship, making the next get call to query for a fresh result.
     */
    public synchronized void resetComboGroups() {
        // Synchronized on this, the same lock getComboGroups takes when it stores a result. A
        // reset therefore cannot interleave with that store, and the next getComboGroups call
        // queries again.
        comboGroups = null;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<ComboGroups> getComboGroups() {
        // Checks for null outside the lock and queries outside the lock, then stores the result
        // only if the field is still null. Two threads may both query, but the first list stored
        // wins and is returned to both.
        if (comboGroups == null) {
            // Copied into a local first, so a concurrent __setDaoSession(null) cannot turn it null
            // between the check and the use.
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            ComboGroupsDao targetDao = daoSession.getComboGroupsDao();
            List<ComboGroups> comboGroupsNew = targetDao._queryGoodses_ComboGroups(goodsId);
            synchronized (this) {
                if (comboGroups == null) {
                    comboGroups = comboGroupsNew;
                }
            }
        }
        // Returns the cached list itself, so later edits to it change what every caller sees but
        // are not written to the database.
        return comboGroups;
    }

    /**
     * Resets a to-many relationship, making the next get call to query for a fresh result.
     */
    public synchronized void resetSizeSpecs() {
        sizeSpecs = null;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<SizeSpecs> getSizeSpecs() {
        // Same load-once pattern as getComboGroups. The query runs outside the lock and the result
        // is stored only if no other thread stored one first.
        if (sizeSpecs == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            SizeSpecsDao targetDao = daoSession.getSizeSpecsDao();
            List<SizeSpecs> sizeSpecsNew = targetDao._queryGoodses_SizeSpecs(goodsId);
            synchronized (this) {
                if (sizeSpecs == null) {
                    sizeSpecs = sizeSpecsNew;
                }
            }
        }
        return sizeSpecs;
    }

    /**
     * called by internal mechanisms, do not call yourself.
     */
    public void __setDaoSession(DaoSession daoSession) {
        // Sets both links together. Passing null detaches the entity, and every DAO-backed call
        // then throws.
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getGoodsesDao() : null;
    }

    public int getFoodNum() {
        return foodNum;
    }



    public void setFoodNum(int foodNum) {
        this.foodNum = foodNum;
    }

    public long getClassId() {
        return classId;
    }

    public void setClassId(long classId) {
        this.classId = classId;
    }

    public long getGid() {
        return gid;
    }

    public void setGid(long gid) {
        this.gid = gid;
    }

    public int getIsMandatory() {
        return isMandatory;
    }

    public void setIsMandatory(int isMandatory) {
        this.isMandatory = isMandatory;
    }

    public int getDefaultCheck() {
        return defaultCheck;
    }

    public void setDefaultCheck(int defaultCheck) {
        this.defaultCheck = defaultCheck;
    }

    public int getAllowMultiCheck() {
        return allowMultiCheck;
    }

    public void setAllowMultiCheck(int allowMultiCheck) {
        this.allowMultiCheck = allowMultiCheck;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public double getElemePrice() {
        return elemePrice;
    }

    public void setElemePrice(double elemePrice) {
        this.elemePrice = elemePrice;
    }

    public double getMeituanPrice() {
        return meituanPrice;
    }

    public void setMeituanPrice(double meituanPrice) {
        this.meituanPrice = meituanPrice;
    }

    public double getBaiduPrice() {
        return baiduPrice;
    }

    /**
     * A long argument is widened to double when stored. The double overload near the end of the
     * class stores the same field.
     */
    public void setBaiduPrice(long baiduPrice) {
        this.baiduPrice = baiduPrice;
    }

    public double getWeixinMbrPrice() {
        return weixinMbrPrice;
    }

    public void setWeixinMbrPrice(double weixinMbrPrice) {
        this.weixinMbrPrice = weixinMbrPrice;
    }

    public double getWeixinPrice() {
        return weixinPrice;
    }

    public void setWeixinPrice(double weixinPrice) {
        this.weixinPrice = weixinPrice;
    }

    public double getMemberPrice() {
        return memberPrice;
    }

    public void setMemberPrice(double memberPrice) {
        this.memberPrice = memberPrice;
    }

    public double getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(double salePrice) {
        this.salePrice = salePrice;
    }

    public String getPictureLocation() {
        return pictureLocation;
    }

    public void setPictureLocation(String pictureLocation) {
        this.pictureLocation = pictureLocation;
    }

    public String getOutUnitName() {
        return outUnitName;
    }

    public void setOutUnitName(String outUnitName) {
        this.outUnitName = outUnitName;
    }

    public String getOutUnitId() {
        return outUnitId;
    }

    public void setOutUnitId(String outUnitId) {
        this.outUnitId = outUnitId;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }

    /**
     * Stores the single chosen spec in mSizeSpecs and leaves the sizeSpecs list untouched.
     */
    public void setSeleteSizeSpecs(SizeSpecs sizeSpecs) {
        this.mSizeSpecs = sizeSpecs;
    }

    /**
     * Replaces the cache directly. A non-null list makes getComboGroups return it without
     * querying, and null makes the next getComboGroups call query again.
     */
    public void setComboGroups(List<ComboGroups> comboGroups) {
        this.comboGroups = comboGroups;
    }

    /**
     * Reads the field with no load and no session check. It returns null when nothing is cached
     * and never throws, which is why setGoodses uses it.
     */
    public List<ComboGroups> getComboGroupss() {
        return comboGroups;
    }

    public SizeSpecs getSizeSpec() {
        return mSizeSpecs;
    }

    /**
     * Like setComboGroups, a non-null list here bypasses the query in getSizeSpecs.
     */
    public void setSizeSpecs(List<SizeSpecs> sizeSpecs) {
        this.sizeSpecs = sizeSpecs;
    }

    public List<ComboGroups> getSeleteComboGroups() {
        return seleteComboGroups;
    }

    public void setSeleteComboGroups(List<ComboGroups> seleteComboGroups) {
        this.seleteComboGroups = seleteComboGroups;
    }

    /**
     * Used for active entity operations.
     */
    private transient GoodsesDao myDao;

    /**
     * transient, so Java serialization skips both links. A deserialized copy is detached until a
     * session is attached again.
     */
    private transient DaoSession daoSession;

    public GoodsesDao getMyDao() {
        return myDao;
    }

    /**
     * Sets only myDao, whereas __setDaoSession sets both links. Calling this alone can leave myDao
     * and daoSession pointing at different contexts.
     */
    public void setMyDao(GoodsesDao myDao) {
        this.myDao = myDao;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }

    public void setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

    /**
     * Copies every data field, plus the cached comboGroups list and seleteComboGroups. The lists
     * are shared by reference, not cloned. sizeSpecs, mSizeSpecs and both DAO links are not
     * copied. A null argument throws NullPointerException on the first getter.
     */
    public void setGoodses(Goodses goodses) {

        this.goodsId = goodses.getGoodsId();
        this.goodsName = goodses.getGoodsName();
        this.goodsCode = goodses.getGoodsCode();
        this.goodsType = goodses.getGoodsType();
        this.unitId = goodses.getUnitId();
        this.unitName = goodses.getUnitName();
        this.outUnitId = goodses.getOutUnitId();
        this.outUnitName = goodses.getOutUnitName();
        this.pictureLocation = goodses.getPictureLocation();
        this.salePrice = goodses.getSalePrice();
        this.memberPrice = goodses.getMemberPrice();
        this.weixinPrice = goodses.getWeixinPrice();
        this.weixinMbrPrice = goodses.getWeixinMbrPrice();
        this.baiduPrice = goodses.getBaiduPrice();
        this.meituanPrice = goodses.getMeituanPrice();
        this.elemePrice = goodses.getElemePrice();
        this.quantity = goodses.getQuantity();
        this.allowMultiCheck = goodses.getAllowMultiCheck();
        this.defaultCheck = goodses.getDefaultCheck();
        this.isMandatory = goodses.getIsMandatory();
        this.gid = goodses.getGid();
        this.classId = goodses.getClassId();
        this.foodNum = goodses.getFoodNum();
        this.comboGroups = goodses.getComboGroupss();
        this.seleteComboGroups = goodses.getSeleteComboGroups();
    }

    /**
     * Output leaves out seleteComboGroups, and prints myDao and daoSession through their own
     * toString.
     */
    @Override
    public String toString() {
        // Reads the lists as loaded so far, so it neither throws on a detached entity nor queries.
        return "Goodses{" +
                "goodsId=" + goodsId +
                ", goodsName='" + goodsName + '\'' +
                ", goodsCode='" + goodsCode + '\'' +
                ", goodsType=" + goodsType +
                ", unitId='" + unitId + '\'' +
                ", unitName='" + unitName + '\'' +
                ", outUnitId='" + outUnitId + '\'' +
                ", outUnitName='" + outUnitName + '\'' +
                ", pictureLocation='" + pictureLocation + '\'' +
                ", salePrice=" + salePrice +
                ", memberPrice=" + memberPrice +
                ", weixinPrice=" + weixinPrice +
                ", weixinMbrPrice=" + weixinMbrPrice +
                ", baiduPrice=" + baiduPrice +
                ", meituanPrice=" + meituanPrice +
                ", elemePrice=" + elemePrice +
                ", quantity=" + quantity +
                ", allowMultiCheck=" + allowMultiCheck +
                ", defaultCheck=" + defaultCheck +
                ", isMandatory=" + isMandatory +
                ", gid=" + gid +
                ", classId=" + classId +
                ", foodNum=" + foodNum +
                ", sizeSpecs=" + sizeSpecs +
                ", comboGroups=" + comboGroups +
                ", mSizeSpecs=" + mSizeSpecs +
                ", myDao=" + myDao +
                ", daoSession=" + daoSession +
                '}';
    }

    public void setBaiduPrice(double baiduPrice) {
        this.baiduPrice = baiduPrice;
    }
}
