/*
 * A plain value holder for one sub class row, shaped like FoodRootBean plus sid, the link to its
 * parent class. Either the all-fields constructor or the empty constructor plus setters fill it,
 * and nothing here checks that the parent exists.
 */
package com.raldavel.phoneorder.db.dbmodel;

import com.raldavel.phoneorder.db.DaoSession;

/**
 * 商品小类 (table SUB_CLASSES); sid is the classId of its FoodRootBean.
 */
public class SubClasses {

    /**
     * This sub class's own id, separate from sid, which holds the parent's id.
     */
    private long classId;
    private String className;
    private String classCode;
    private String pinyinCode;
    private String classNum;
    /**
     * A primitive long, so an unset parent link reads as 0, not null, until setSid runs.
     */
    private long sid;

    /** Used for active entity operations. */
    private transient DaoSession daoSession;

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

    public SubClasses() {
    }

    /**
     * The arguments follow the field order. The four String parameters can be swapped without a
     * compile error, and so can classId at the front and sid at the end, since both are long.
     */
    public SubClasses(long classId, String className, String classCode, String pinyinCode, String classNum, long sid) {
        this.classId = classId;
        this.className = className;
        this.classCode = classCode;
        this.pinyinCode = pinyinCode;
        this.classNum = classNum;
        this.sid = sid;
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

    public long getSid() {
        return sid;
    }

    public void setSid(long sid) {
        this.sid = sid;
    }
}
