/*
 * Holds one size or spec option: its price, member price, number, name, message, remark, store
 * count and default marker, all kept as Strings. It also holds an int select count that starts at
 * 0. The eight-argument constructor sets the Strings in parameter order but never the select
 * count, which only setFoodSizeSpecsSelectNum changes. The no-argument constructor leaves every
 * String null.
 */
package com.raldavel.phoneorder.db.dbmodel;

public class FoodSizeSpecs {
    /**
     * Money values are text, so totals must parse them first; for example a price of "12.5" with a
     * select count of 2 gives 25.0 only once the String has been turned into a number.
     */
    private String foodSizeSpecsMoney;
    private String foodSizeSpecsNum;
    private String foodSizeSpecsName;
    private String foodSizeSpecsMeaasge;
    private String foodSizeSpecsRemaer;
    private String foodSizeSpecsStorenum;
    private String foodSizeSpecsMemberMoney;   //会员单价
    /**
     * isDefault is a String rather than a boolean, so checks on it compare text instead of testing
     * a flag, and it may be null.
     */
    private String isDefault;

    /**
     * An int count kept apart from the String fields; it starts at 0 and is not a constructor
     * argument.
     */
    private int FoodSizeSpecsSelectNum = 0;

    public FoodSizeSpecs(){

    }

    /**
     * All eight parameters are Strings, so a swapped pair such as money and member money compiles
     * and only shows up as a wrong price at run time.
     */
    public FoodSizeSpecs(String foodSizeSpecsMoney, String foodSizeSpecsNum, String foodSizeSpecsName, String foodSizeSpecsMeaasge, String foodSizeSpecsRemaer, String foodSizeSpecsStorenum, String foodSizeSpecsMemberMoney,String isDefault) {
        this.foodSizeSpecsMoney = foodSizeSpecsMoney;
        this.foodSizeSpecsNum = foodSizeSpecsNum;
        this.foodSizeSpecsName = foodSizeSpecsName;
        this.foodSizeSpecsMeaasge = foodSizeSpecsMeaasge;
        this.foodSizeSpecsRemaer = foodSizeSpecsRemaer;
        this.foodSizeSpecsStorenum = foodSizeSpecsStorenum;
        this.foodSizeSpecsMemberMoney = foodSizeSpecsMemberMoney;
        this.isDefault = isDefault;
    }

    public String getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }

    public String getFoodSizeSpecsMemberMoney() {
        return foodSizeSpecsMemberMoney;
    }

    public void setFoodSizeSpecsMemberMoney(String foodSizeSpecsMemberMoney) {
        this.foodSizeSpecsMemberMoney = foodSizeSpecsMemberMoney;
    }

    public String getFoodSizeSpecsStorenum() {
        return foodSizeSpecsStorenum;
    }

    public void setFoodSizeSpecsStorenum(String foodSizeSpecsStorenum) {
        this.foodSizeSpecsStorenum = foodSizeSpecsStorenum;
    }

    public String getFoodSizeSpecsRemaer() {
        return foodSizeSpecsRemaer;
    }

    public void setFoodSizeSpecsRemaer(String foodSizeSpecsRemaer) {
        this.foodSizeSpecsRemaer = foodSizeSpecsRemaer;
    }

    public String getFoodSizeSpecsMeaasge() {
        return foodSizeSpecsMeaasge;
    }

    public void setFoodSizeSpecsMeaasge(String foodSizeSpecsMeaasge) {
        this.foodSizeSpecsMeaasge = foodSizeSpecsMeaasge;
    }

    public String getFoodSizeSpecsName() {
        return foodSizeSpecsName;
    }

    public void setFoodSizeSpecsName(String foodSizeSpecsName) {
        this.foodSizeSpecsName = foodSizeSpecsName;
    }

    public String getFoodSizeSpecsNum() {
        return foodSizeSpecsNum;
    }

    public void setFoodSizeSpecsNum(String foodSizeSpecsNum) {
        this.foodSizeSpecsNum = foodSizeSpecsNum;
    }

    public String getFoodSizeSpecsMoney() {
        return foodSizeSpecsMoney;
    }

    public void setFoodSizeSpecsMoney(String foodSizeSpecsMoney) {
        this.foodSizeSpecsMoney = foodSizeSpecsMoney;
    }

    public int getFoodSizeSpecsSelectNum() {
        return FoodSizeSpecsSelectNum;
    }

    /**
     * Stores any int, including negative values or values above the store count, because nothing
     * here checks a bound.
     */
    public void setFoodSizeSpecsSelectNum(int foodSizeSpecsSelectNum) {
        FoodSizeSpecsSelectNum = foodSizeSpecsSelectNum;
    }

    @Override
    public String toString() {
        return "FoodSizeSpecs{" +
                "foodSizeSpecsMoney='" + foodSizeSpecsMoney + '\'' +
                ", foodSizeSpecsNum='" + foodSizeSpecsNum + '\'' +
                ", foodSizeSpecsName='" + foodSizeSpecsName + '\'' +
                ", foodSizeSpecsMeaasge='" + foodSizeSpecsMeaasge + '\'' +
                ", foodSizeSpecsRemaer='" + foodSizeSpecsRemaer + '\'' +
                ", foodSizeSpecsStorenum='" + foodSizeSpecsStorenum + '\'' +
                ", foodSizeSpecsMemberMoney='" + foodSizeSpecsMemberMoney + '\'' +
                ", isDefault='" + isDefault + '\'' +
                ", FoodSizeSpecsSelectNum=" + FoodSizeSpecsSelectNum +
                '}';
    }
}
