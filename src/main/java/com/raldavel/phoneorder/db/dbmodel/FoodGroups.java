/*
 * Holds a goods group with its price, image, a choice count kept as text, and two lists of
 * FoodGroupCounte items. groupCounteList and groupCounteListSelete are separate references with
 * their own setters. Neither constructor creates them, so both stay null until a caller supplies a
 * list. The seven-argument constructor fills only the String fields, in parameter order.
 */
package com.raldavel.phoneorder.db.dbmodel;

import java.util.List;

public class FoodGroups {
    /**
     * Fields have package access, so classes in the same package can change them without going
     * through the setters.
     */
    String foodGroupNo;
    String foodGroupName;
    String foodGroupPrice;
    String foodGroupOther;
    String foodGroupBj;
    String foodGroupImage;
    /**
     * choiceNum is text, unlike FoodGroup's int maxSelQuantity, so any limit on picks taken from
     * it must be parsed first; for example "3" must become the int 3 before a count can be
     * compared with it.
     */
    String choiceNum;

    List<FoodGroupCounte> groupCounteList;


    /**
     * Kept apart from groupCounteList, but the setter stores whatever list it is given, so both
     * fields point to one list if a caller passes the same list to each.
     */
    List<FoodGroupCounte> groupCounteListSelete;

    public FoodGroups(String foodGroupNo, String foodGroupName, String foodGroupPrice, String foodGroupOther, String foodGroupBj, String foodGroupImage, String choiceNum) {
        this.foodGroupNo = foodGroupNo;
        this.foodGroupName = foodGroupName;
        this.foodGroupPrice = foodGroupPrice;
        this.foodGroupOther = foodGroupOther;
        this.foodGroupBj = foodGroupBj;
        this.foodGroupImage = foodGroupImage;
        this.choiceNum = choiceNum;
    }

    public FoodGroups(){

    }


    public String getFoodGroupNo() {
        return foodGroupNo;
    }

    public void setFoodGroupNo(String foodGroupNo) {
        this.foodGroupNo = foodGroupNo;
    }

    public String getFoodGroupName() {
        return foodGroupName;
    }

    public void setFoodGroupName(String foodGroupName) {
        this.foodGroupName = foodGroupName;
    }

    public String getFoodGroupPrice() {
        return foodGroupPrice;
    }

    public void setFoodGroupPrice(String foodGroupPrice) {
        this.foodGroupPrice = foodGroupPrice;
    }

    public String getFoodGroupOther() {
        return foodGroupOther;
    }

    public void setFoodGroupOther(String foodGroupOther) {
        this.foodGroupOther = foodGroupOther;
    }

    public String getFoodGroupBj() {
        return foodGroupBj;
    }

    public void setFoodGroupBj(String foodGroupBj) {
        this.foodGroupBj = foodGroupBj;
    }

    public String getFoodGroupImage() {
        return foodGroupImage;
    }

    public void setFoodGroupImage(String foodGroupImage) {
        this.foodGroupImage = foodGroupImage;
    }

    public String getChoiceNum() {
        return choiceNum;
    }

    public void setChoiceNum(String choiceNum) {
        this.choiceNum = choiceNum;
    }

    /**
     * Returns the stored list reference itself, so a caller that adds or removes items changes
     * this object's contents.
     */
    public List<FoodGroupCounte> getGroupCounteList() {
        return groupCounteList;
    }

    public void setGroupCounteList(List<FoodGroupCounte> groupCounteList) {
        this.groupCounteList = groupCounteList;
    }

    public List<FoodGroupCounte> getGroupCounteListSelete() {
        return groupCounteListSelete;
    }

    public void setGroupCounteListSelete(List<FoodGroupCounte> groupCounteListSelete) {
        this.groupCounteListSelete = groupCounteListSelete;
    }
}
