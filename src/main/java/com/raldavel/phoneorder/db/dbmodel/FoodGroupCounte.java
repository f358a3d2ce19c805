/*
 * Holds one item inside a goods group: every value is a String, plus a selection flag that starts
 * false. The eleven-argument constructor fills each String field in the same order as its
 * parameters. The no-argument constructor leaves every String null for the setters to fill.
 * FoodGroup and FoodGroups both keep lists of this type.
 */
package com.raldavel.phoneorder.db.dbmodel;

/**
 * 商品组中商品相关信息
 */
public class FoodGroupCounte{
    /**
     * These data fields have package access, so other classes in this package can read or write
     * them directly, without the setters.
     */
    String foodGroupCounteNo;
    String foodGroupCounteName;
    /**
     * Price, count, default and mandatory values are kept as text, so any arithmetic or test must
     * parse them first; each may be null when the no-argument constructor was used.
     */
    String foodGroupCountePrice;
    String foodGroupPictureLocation;
    String foodGroupCounteNum;
    String foodGroupCounteUnit;
    String foodGroupNo;
    String foodGroupCounteBjNo;
    String foodGroupCounteTeamNo;
    String foodGroupDefault;
    String foodGroupisMandatory;

    /**
     * Neither constructor sets this flag, so every new item starts unselected; only setSelect
     * changes it, and toString prints it last.
     */
    private boolean isSelect = false;

    public FoodGroupCounte(){

    }

    /**
     * All eleven parameters are Strings, so a swapped pair such as price and count compiles
     * without error and only shows up as wrong data at run time.
     */
    public FoodGroupCounte(String foodGroupCounteNo,String foodGroupCounteName,String foodGroupCountePrice,String foodGroupPictureLocation,
                           String foodGroupCounteNum,String foodGroupCounteUnit,String foodGroupNo,String foodGroupCounteBjNo,
                           String foodGroupCounteTeamNo,String foodGroupDefault,String foodGroupisMandatory){
        this.foodGroupCounteNo = foodGroupCounteNo;
        this.foodGroupCounteName = foodGroupCounteName;
        this.foodGroupCountePrice = foodGroupCountePrice;
        this.foodGroupPictureLocation = foodGroupPictureLocation;
        this.foodGroupCounteNum = foodGroupCounteNum;
        this.foodGroupCounteUnit = foodGroupCounteUnit;
        this.foodGroupNo = foodGroupNo;
        this.foodGroupCounteBjNo = foodGroupCounteBjNo;
        this.foodGroupCounteTeamNo = foodGroupCounteTeamNo;
        this.foodGroupDefault = foodGroupDefault;
        this.foodGroupisMandatory = foodGroupisMandatory;
    }

    public String getFoodGroupCounteNo() {
        return foodGroupCounteNo;
    }

    public void setFoodGroupCounteNo(String foodGroupCounteNo) {
        this.foodGroupCounteNo = foodGroupCounteNo;
    }

    public String getFoodGroupCounteName() {
        return foodGroupCounteName;
    }

    public void setFoodGroupCounteName(String foodGroupCounteName) {
        this.foodGroupCounteName = foodGroupCounteName;
    }

    public String getFoodGroupCountePrice() {
        return foodGroupCountePrice;
    }

    public void setFoodGroupCountePrice(String foodGroupCountePrice) {
        this.foodGroupCountePrice = foodGroupCountePrice;
    }

    public String getFoodGroupPictureLocation() {
        return foodGroupPictureLocation;
    }

    public void setFoodGroupPictureLocation(String foodGroupPictureLocation) {
        this.foodGroupPictureLocation = foodGroupPictureLocation;
    }

    public String getFoodGroupCounteNum() {
        return foodGroupCounteNum;
    }

    public void setFoodGroupCounteNum(String foodGroupCounteNum) {
        this.foodGroupCounteNum = foodGroupCounteNum;
    }

    public String getFoodGroupCounteUnit() {
        return foodGroupCounteUnit;
    }

    public void setFoodGroupCounteUnit(String foodGroupCounteUnit) {
        this.foodGroupCounteUnit = foodGroupCounteUnit;
    }

    public String getFoodGroupNo() {
        return foodGroupNo;
    }

    public void setFoodGroupNo(String foodGroupNo) {
        this.foodGroupNo = foodGroupNo;
    }

    public String getFoodGroupCounteBjNo() {
        return foodGroupCounteBjNo;
    }

    public void setFoodGroupCounteBjNo(String foodGroupCounteBjNo) {
        this.foodGroupCounteBjNo = foodGroupCounteBjNo;
    }

    public String getFoodGroupCounteTeamNo() {
        return foodGroupCounteTeamNo;
    }

    public void setFoodGroupCounteTeamNo(String foodGroupCounteTeamNo) {
        this.foodGroupCounteTeamNo = foodGroupCounteTeamNo;
    }

    public String getFoodGroupDefault() {
        return foodGroupDefault;
    }

    public void setFoodGroupDefault(String foodGroupDefault) {
        this.foodGroupDefault = foodGroupDefault;
    }

    public String getFoodGroupisMandatory() {
        return foodGroupisMandatory;
    }

    public void setFoodGroupisMandatory(String foodGroupisMandatory) {
        this.foodGroupisMandatory = foodGroupisMandatory;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * Null fields print as the word null. FoodGroup.toString prints its item list, and a standard
     * List's toString calls this method for each item.
     */
    @Override
    public String toString() {
        return "FoodGroupCounte{" +
                "foodGroupCounteNo='" + foodGroupCounteNo + '\'' +
                ", foodGroupCounteName='" + foodGroupCounteName + '\'' +
                ", foodGroupCountePrice='" + foodGroupCountePrice + '\'' +
                ", foodGroupPictureLocation='" + foodGroupPictureLocation + '\'' +
                ", foodGroupCounteNum='" + foodGroupCounteNum + '\'' +
                ", foodGroupCounteUnit='" + foodGroupCounteUnit + '\'' +
                ", foodGroupNo='" + foodGroupNo + '\'' +
                ", foodGroupCounteBjNo='" + foodGroupCounteBjNo + '\'' +
                ", foodGroupCounteTeamNo='" + foodGroupCounteTeamNo + '\'' +
                ", foodGroupDefault='" + foodGroupDefault + '\'' +
                ", foodGroupisMandatory='" + foodGroupisMandatory + '\'' +
                ", isSelect=" + isSelect +
                '}';
    }
}
