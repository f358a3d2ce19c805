/*
 * Holds one coupon's type, name, value, limit amount, gift text and number, all as strings. Every
 * field starts as an empty string, and clearData returns it to that state, so a getter returns ""
 * rather than null until a setter or setData stores something else. setData lets one instance be
 * reused by overwriting all six fields from another coupon.
 */
package com.raldavel.phoneorder.bean;

public class Coupons {
    private String couponsType;
    private String couponsName;
    private String couponsValue;
    private String limitMoney;
    private String sendThings;
    private String couponsNo;

    /**
     * Fields start empty rather than null, so callers can compare or concatenate any of them
     * before it is set.
     */
    public Coupons() {
        couponsType = "";
        couponsName  = "";
        couponsValue = "";
        limitMoney = "";
        sendThings = "";
        couponsNo= "";
    }

    public String getCouponsType() {
        return couponsType;
    }

    public void setCouponsType(String couponsType) {
        this.couponsType = couponsType;
    }

    public String getCouponsName() {
        return couponsName;
    }

    public void setCouponsName(String couponsName) {
        this.couponsName = couponsName;
    }

    public String getCouponsValue() {
        return couponsValue;
    }

    public void setCouponsValue(String couponsValue) {
        this.couponsValue = couponsValue;
    }

    public String getLimitMoney() {
        return limitMoney;
    }

    public void setLimitMoney(String limitMoney) {
        this.limitMoney = limitMoney;
    }

    public String getSendThings() {
        return sendThings;
    }

    public void setSendThings(String sendThings) {
        this.sendThings = sendThings;
    }

    public String getCouponsNo() {
        return couponsNo;
    }

    public void setCouponsNo(String couponsNo) {
        this.couponsNo = couponsNo;
    }

    /**
     * Resets the same six fields as the constructor; a field added in one place must be added in
     * the other, or a cleared coupon will differ from a new one.
     */
    public void clearData(){
        couponsType = "";
        couponsName  = "";
        couponsValue = "";
        limitMoney = "";
        sendThings = "";
        couponsNo= "";
    }

    /**
     * Reads all six values from the argument, so passing null throws a NullPointerException; only
     * immutable String values end up shared, so later setters on either coupon leave the other
     * unchanged.
     */
    public void setData(Coupons coupons){
        couponsType = coupons.getCouponsType();
        couponsName  = coupons.getCouponsName();
        couponsValue = coupons.getCouponsValue();
        limitMoney = coupons.getLimitMoney();
        sendThings = coupons.getSendThings();
        couponsNo= coupons.getCouponsNo();
    }

    @Override
    public String toString() {
        return "Coupons{" +
                "couponsType='" + couponsType + '\'' +
                ", couponsName='" + couponsName + '\'' +
                ", couponsValue='" + couponsValue + '\'' +
                ", limitMoney='" + limitMoney + '\'' +
                ", sendThings='" + sendThings + '\'' +
                ", couponsNo='" + couponsNo + '\'' +
                '}';
    }
}
