/*
 * Holds one size specification of an item: its id, spid, a price per sales channel, a default
 * flag, and a speNum count starting at 0. Goodses keeps a list of these and one chosen instance.
 * This class has no DAO link and does no loading of its own.
 */
package com.raldavel.phoneorder.db.dbmodel;

/**
 * Carries no database session, so unlike Goodses nothing here can throw DaoException.
 */
public class SizeSpecs {

    /**
     * Starts at 0. Neither constructor sets it, so only setSpeNum changes it.
     */
    private int speNum = 0;
    private long sizeSpecId;//商品规格ID
    private long spid;
    private double salePrice;
    /**
     * Stored as a double, while Goodses keeps goodsId as a long. Comparing the two widens the
     * long, so for example 42L matches 42.0.
     */
    private double goodsId;
    private String sizeSpecName;
    private boolean specificationIsDefault;
    private double  memberPrice;//会员价
    private double  weixinPrice;//微信价
    private double  weixinMbrPrice;//微信会员价
    private double  baiduPrice;//百度售价
    private double  meituanPrice;//美团售价
    private double  elemePrice;//饿了吗售价

    public SizeSpecs() {
    }
    /**
     * Takes every field except speNum, which stays 0. The argument order puts salePrice before
     * goodsId and memberPrice after the default flag.
     */
    public SizeSpecs(long sizeSpecId, long spid, double salePrice, double goodsId,
                     String sizeSpecName, boolean specificationIsDefault, double memberPrice,
                     double weixinPrice, double weixinMbrPrice, double baiduPrice, double meituanPrice,
                     double elemePrice) {
        this.sizeSpecId = sizeSpecId;
        this.spid = spid;
        this.salePrice = salePrice;
        this.goodsId = goodsId;
        this.sizeSpecName = sizeSpecName;
        this.specificationIsDefault = specificationIsDefault;
        this.memberPrice = memberPrice;
        this.weixinPrice = weixinPrice;
        this.weixinMbrPrice = weixinMbrPrice;
        this.baiduPrice = baiduPrice;
        this.meituanPrice = meituanPrice;
        this.elemePrice = elemePrice;
    }

    /**
     * Reads the same field as getSpecificationIsDefault. The two getters always return equal
     * values.
     */
    public boolean isSpecificationIsDefault() {
        return specificationIsDefault;
    }

    public int getSpeNum() {
        return speNum;
    }

    public void setSpeNum(int speNum) {
        this.speNum = speNum;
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

    public void setBaiduPrice(double baiduPrice) {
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

    /**
     * Same value as isSpecificationIsDefault. setSpecificationIsDefault is the only setter for it.
     */
    public boolean getSpecificationIsDefault() {
        return this.specificationIsDefault;
    }

    public void setSpecificationIsDefault(boolean specificationIsDefault) {
        this.specificationIsDefault = specificationIsDefault;
    }

    public String getSizeSpecName() {
        return sizeSpecName;
    }

    public void setSizeSpecName(String sizeSpecName) {
        this.sizeSpecName = sizeSpecName;
    }

    public double getGoodsId() {
        return goodsId;
    }

    /**
     * Accepts a double to match the field. A long id passed here is widened before it is stored.
     */
    public void setGoodsId(double goodsId) {
        this.goodsId = goodsId;
    }

    public double getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(double salePrice) {
        this.salePrice = salePrice;
    }

    public long getSpid() {
        return spid;
    }

    public void setSpid(long spid) {
        this.spid = spid;
    }

    public long getSizeSpecId() {
        return sizeSpecId;
    }

    public void setSizeSpecId(long sizeSpecId) {
        this.sizeSpecId = sizeSpecId;
    }

}
