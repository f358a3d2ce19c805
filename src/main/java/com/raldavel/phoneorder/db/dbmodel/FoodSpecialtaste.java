/*
 * Holds one taste option with its name, number, price, member price, remark and message, all as
 * Strings. The six-argument constructor sets them in that order, and the no-argument constructor
 * leaves them null. An int speNum starts at 0 and is printed by toString along with the Strings.
 */
package com.raldavel.phoneorder.db.dbmodel;

public class FoodSpecialtaste {
    private String speName;//口味名字
    private String speNo;  //口味ID
    /**
     * Prices are text, so any total must parse them first; for example "2" plus "3" joined as
     * Strings gives "23", not 5.
     */
    private String spePrice;   //口味对应金额
    private String speMemberPrice;   //会员口味对应金额
    private String speRemark;//备注
    private String speMessage;

    private int speNum = 0;

    public FoodSpecialtaste(){

    }

    /**
     * Here the name comes before the number, which is the reverse of FoodRemark's constructor; all
     * six are Strings, so a swapped argument still compiles.
     */
    public FoodSpecialtaste(String speName, String speNo, String spePrice, String speMemberPrice, String speRemark, String speMessage) {
        this.speName = speName;
        this.speNo = speNo;
        this.spePrice = spePrice;
        this.speMemberPrice = speMemberPrice;
        this.speRemark = speRemark;
        this.speMessage = speMessage;
    }

    public String getSpeMessage() {
        return speMessage;
    }

    public void setSpeMessage(String speMessage) {
        this.speMessage = speMessage;
    }

    public String getSpeRemark() {
        return speRemark;
    }

    public void setSpeRemark(String speRemark) {
        this.speRemark = speRemark;
    }

    public String getSpeMemberPrice() {
        return speMemberPrice;
    }

    public void setSpeMemberPrice(String speMemberPrice) {
        this.speMemberPrice = speMemberPrice;
    }

    public String getSpePrice() {
        return spePrice;
    }

    public void setSpePrice(String spePrice) {
        this.spePrice = spePrice;
    }

    public String getSpeNo() {
        return speNo;
    }

    public void setSpeNo(String speNo) {
        this.speNo = speNo;
    }

    public String getSpeName() {
        return speName;
    }

    public void setSpeName(String speName) {
        this.speName = speName;
    }

    @Override
    public String toString() {
        return "FoodSpecialtaste{" +
                "speName='" + speName + '\'' +
                ", speNo='" + speNo + '\'' +
                ", spePrice='" + spePrice + '\'' +
                ", speMemberPrice='" + speMemberPrice + '\'' +
                ", speRemark='" + speRemark + '\'' +
                ", speMessage='" + speMessage + '\'' +
                ", speNum=" + speNum +
                '}';
    }
}
