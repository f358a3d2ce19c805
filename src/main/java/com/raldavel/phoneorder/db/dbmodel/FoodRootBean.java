/*
 * A plain value holder for one top-level goods class row: either the all-fields constructor or the
 * empty constructor plus setters fill it, and the getters hand the values back with no checking or
 * conversion.
 */
package com.raldavel.phoneorder.db.dbmodel;

import com.raldavel.phoneorder.db.DaoSession;

/**
 * 商品大类 (table FOOD_ROOT_BEAN); its sub classes point at it through SubClasses.sid.
 */
public class FoodRootBean {

    /**
     * A primitive long, so a bean made with the empty constructor reads 0 here rather than null
     * until setClassId runs; a SubClasses row links to this class when its sid equals this value.
     */
    private long classId;
    private String className;
    private String classCode;
    private String pinyinCode;
    /**
     * Kept as text like the two code fields; nothing here parses or validates it.
     */
    private String classNum;

    /** Used for active entity operations. */
    private transient DaoSession daoSession;

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

    public FoodRootBean() {
    }

    /**
     * The arguments follow the field order. className, classCode, pinyinCode and classNum are all
     * Strings, so passing two of them in swapped positions still compiles and silently stores them
     * in the wrong fields.
     */
    public FoodRootBean(long classId, String className, String classCode, String pinyinCode, String classNum) {
        this.classId = classId;
        this.className = className;
        this.classCode = classCode;
        this.pinyinCode = pinyinCode;
        this.classNum = classNum;
    }

    public long getClassId() {
        return classId;
    }

    public void setClassId(long classId) {
        this.classId = classId;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getClassCode() {
        return classCode;
    }

    public void setClassCode(String classCode) {
        this.classCode = classCode;
    }

    public String getPinyinCode() {
        return pinyinCode;
    }

    public void setPinyinCode(String pinyinCode) {
        this.pinyinCode = pinyinCode;
    }

    public String getClassNum() {
        return classNum;
    }

    public void setClassNum(String classNum) {
        this.classNum = classNum;
    }
}
