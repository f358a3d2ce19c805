/*
 * Plain bean for one food department: number and name, plus two flag-like strings,
 * foodDeptReceiveis and foodDeptIsVisible. It has getters, setters and a toString that prints all
 * four.
 */
package com.raldavel.phoneorder.db.dbmodel;

public class FoodDept {

  public String getFoodDeptIsVisible() {
    return foodDeptIsVisible;
  }

  public void setFoodDeptIsVisible(String foodDeptIsVisible) {
    this.foodDeptIsVisible = foodDeptIsVisible;
  }

  private String foodDeptIsVisible;

  public String getFoodDeptReceiveis() {
    return foodDeptReceiveis;
  }

  public void setFoodDeptReceiveis(String foodDeptReceiveis) {
    this.foodDeptReceiveis = foodDeptReceiveis;
  }

  private String foodDeptReceiveis;
  private String foodDeptName; //部门名称
  private String foodDeptNo; //部门编号

  public String getFoodDeptName() {
    return foodDeptName;
  }

  public void setFoodDeptName(String foodDeptName) {
    this.foodDeptName = foodDeptName;
  }

  public String getFoodDeptNo() {
    return foodDeptNo;
  }

  public void setFoodDeptNo(String foodDeptNo) {
    this.foodDeptNo = foodDeptNo;
  }
  /**
   * Argument order is number, name, receiveis, then visibility. This differs from the field
   * declaration order above, and all four are Strings, so swapped arguments compile unnoticed.
   */
  public FoodDept(String foodDeptNo, String foodDeptName, String foodDeptReceiveis, String foodDeptIsVisible) {
    this.foodDeptNo = foodDeptNo;
    this.foodDeptName = foodDeptName;
    this.foodDeptReceiveis = foodDeptReceiveis;
    this.foodDeptIsVisible = foodDeptIsVisible;
  }

  public FoodDept() {
  }

  @Override
  public String toString() {
    return "FoodDept{" +
      "foodDeptNo='" + foodDeptNo + '\'' +
      ", foodDeptName='" + foodDeptName + '\'' +
      ", foodDeptReceiveis='" + foodDeptReceiveis + '\'' +
      ", foodDeptIsVisible='" + foodDeptIsVisible + '\'' +
      '}';
  }
}
