/*
 * Holds one remark option, made of a number and a name, plus a selection flag that starts false
 * and changes only through setSelect. Neither constructor sets the flag.
 */
package com.raldavel.phoneorder.db.dbmodel;

public class FoodRemark {
    private boolean isSelect = false;

    private String foodRemarkNo;
    private String foodRemarkName;

    public FoodRemark(){

    }

    /**
     * Sets the number and then the name; the flag keeps its default of false.
     */
    public FoodRemark(String foodRemarkNo, String foodRemarkName) {
        this.foodRemarkNo = foodRemarkNo;
        this.foodRemarkName = foodRemarkName;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getFoodRemarkName() {
        return foodRemarkName;
    }

    public void setFoodRemarkName(String foodRemarkName) {
        this.foodRemarkName = foodRemarkName;
    }

    public String getFoodRemarkNo() {
        return foodRemarkNo;
    }

    public void setFoodRemarkNo(String foodRemarkNo) {
        this.foodRemarkNo = foodRemarkNo;
    }

    /**
     * Prints both Strings, with null shown as the word null, followed by the flag.
     */
    @Override
    public String toString() {
        return "FoodRemark{" +
                "foodRemarkNo='" + foodRemarkNo + '\'' +
                ", foodRemarkName='" + foodRemarkName + '\'' +
                ", isSelect=" + isSelect +
                '}';
    }


}
