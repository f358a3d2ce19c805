/*
 * Holds one operandi entry for a product as three Strings: a product number, the entry's own
 * number and its name. The three-argument constructor takes them in that order. The no-argument
 * constructor leaves all three null for the setters to fill.
 */
package com.raldavel.phoneorder.db.dbmodel;

public class FoodOperandi {
    String foodProductNo;
    String foodOperandiNo;
    String foodOperandiName;

    public String getFoodOperandiName() {
        return foodOperandiName;
    }

    public void setFoodOperandiName(String foodOperandiName) {
        this.foodOperandiName = foodOperandiName;
    }

    public String getFoodOperandiNo() {
        return foodOperandiNo;
    }

    public void setFoodOperandiNo(String foodOperandiNo) {
        this.foodOperandiNo = foodOperandiNo;
    }

    public String getFoodProductNo() {
        return foodProductNo;
    }

    public void setFoodProductNo(String foodProductNo) {
        this.foodProductNo = foodProductNo;
    }

    /**
     * The order is product number, then operandi number, then name; all three are Strings, so
     * swapping two of them still compiles.
     */
    public FoodOperandi(String foodProductNo, String foodOperandiNo, String foodOperandiName) {
        this.foodProductNo = foodProductNo;
        this.foodOperandiNo = foodOperandiNo;
        this.foodOperandiName = foodOperandiName;
    }

    public FoodOperandi(){

    }

    @Override
    public String toString() {
        return "FoodOperandi{" +
                "foodProductNo='" + foodProductNo + '\'' +
                ", foodOperandiNo='" + foodOperandiNo + '\'' +
                ", foodOperandiName='" + foodOperandiName + '\'' +
                '}';
    }
}
