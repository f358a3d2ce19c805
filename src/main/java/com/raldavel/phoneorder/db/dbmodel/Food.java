/*
 * Holds one dish for ordering: scalar details such as name, number, unit, prices and quantity. It
 * also holds lists of specs, operations, remarks and combo sub-items, plus the spec chosen from
 * them. All lists start as empty ArrayLists and foodRemark as an empty string, so getters return
 * non-null unless null is stored through a setter, setFood or the constructor. setFood and clone
 * share references instead of copying contents, so both objects alias the same lists.
 */
package com.raldavel.phoneorder.db.dbmodel;

import java.util.ArrayList;
import java.util.List;

public class Food implements Cloneable {
    /**
     * id is boxed and may be null. The remaining fields have package access, so classes in this
     * package can read them without the getters.
     */
    private Long id;
    String foodName;    //菜品名称
    String foodNo;//菜品编号
    String foodUnit;//菜品单位
    String foodJaneSpell;//简拼
    double foodPrice; //菜品原价
    String foodMemberPrice;//菜品会员价
    double foodNum;//菜品数量
    String foodImage;//菜品图片
    String foodDept;//菜品部门
    /**
     * Starts as "0". The 12-argument constructor overwrites it with whatever is passed, null
     * included.
     */
    String isFoodGroup = "0";//是否是套餐
    String foodDeptNo;//部门编号

    public List<FoodSizeSpecs> getmFoodSpecialtastes() {
        return mFoodSpecialtastes;
    }

    public void setmFoodSpecialtastes(List<FoodSizeSpecs> mFoodSpecialtastes) {
        this.mFoodSpecialtastes = mFoodSpecialtastes;
    }

    public FoodSizeSpecs getFoodSizeSpecs() {
        return foodSizeSpecs;
    }

    public void setFoodSizeSpecs(FoodSizeSpecs foodSizeSpecs) {
        this.foodSizeSpecs = foodSizeSpecs;
    }

    /**
     * Field initializers run before any constructor body, wherever they are declared, so both
     * constructors start with these empty lists.
     */
    List<FoodSizeSpecs> mFoodSpecialtastes = new ArrayList<>();//特戒，规格
    List<FoodOperandi> foodOperandiList = new ArrayList<>();
    /**
     * Null until set; neither constructor fills it.
     */
    FoodSizeSpecs foodSizeSpecs;//选中的规格
    String FoodGroupNo;//菜品组合号
    FoodOperandi foodOperandi;
    String foodRemark = "";
    List<FoodRemark> foodRemarkSelect = new ArrayList<>();
    List<FoodGroup> groupCounteList = new ArrayList<>(); //子菜牌
    List<FoodGroupCounte> foodGroupCounteList = new ArrayList<>();

  public Food() {
  }

  /**
   * Sets only the twelve scalar fields. foodSizeSpecs, FoodGroupNo and foodOperandi stay null, and
   * the collection fields keep their empty lists.
   */
  public Food(Long id, String foodName, String foodNo, String foodUnit, String foodJaneSpell, double foodPrice, String foodMemberPrice, double foodNum, String foodImage, String foodDept, String isFoodGroup, String foodDeptNo) {
    this.id = id;
    this.foodName = foodName;
    this.foodNo = foodNo;
    this.foodUnit = foodUnit;
    this.foodJaneSpell = foodJaneSpell;
    this.foodPrice = foodPrice;
    this.foodMemberPrice = foodMemberPrice;
    this.foodNum = foodNum;
    this.foodImage = foodImage;
    this.foodDept = foodDept;
    this.isFoodGroup = isFoodGroup;
    this.foodDeptNo = foodDeptNo;
  }

  //传递菜品信息
  public void setFood(Food food){
    // Each field comes from the source's getter, and lists and foodSizeSpecs are copied by
    // reference. Adding to this.foodRemarkSelect afterwards therefore also changes the source's
    // list. foodOperandi is not assigned and keeps this object's own value. A null argument throws
    // NullPointerException here.
    this.id=food.getId();
    this.foodName=food.getFoodName();
    this.foodNo=food.getFoodNo();
    this.foodUnit=food.getFoodUnit();
    this.foodJaneSpell=food.getFoodJaneSpell();
    this.foodPrice=food.getFoodPrice();
    this.foodMemberPrice=food.getFoodMemberPrice();
    this.foodNum=food.getFoodNum();
    this.foodImage=food.getFoodImage();
    this.foodDept=food.getFoodDept();
    this.foodDeptNo=food.getFoodDeptNo();
    this.mFoodSpecialtastes=food.getmFoodSpecialtastes();
    this.foodSizeSpecs=food.getFoodSizeSpecs();
    this.FoodGroupNo = food.getFoodGroupNo();
    this.groupCounteList=food.getGroupCounteList();
    this.foodRemark = food.getFoodRemark();
    this.isFoodGroup = food.getIsFoodGroup();
    this.foodRemarkSelect = food.getFoodRemarkSelect();
    this.foodGroupCounteList = food.getFoodGroupCounteList();
    this.foodOperandiList = food.getFoodOperandiList();

  }
  public List<FoodOperandi> getFoodOperandiList() {
    return foodOperandiList;
  }

  public void setFoodOperandiList(List<FoodOperandi> foodOperandiList) {
    this.foodOperandiList = foodOperandiList;
  }

  public FoodOperandi getFoodOperandi() {
    return foodOperandi;
  }

  public void setFoodOperandi(FoodOperandi foodOperandi) {
    this.foodOperandi = foodOperandi;
  }

  public List<FoodRemark> getFoodRemarkSelect() {
    return foodRemarkSelect;
  }

  public void setFoodRemarkSelect(List<FoodRemark> foodRemarkSelect) {
    this.foodRemarkSelect = foodRemarkSelect;
  }

  public String getFoodDeptNo() {
    return foodDeptNo;
  }

  public void setFoodDeptNo(String foodDeptNo) {
    this.foodDeptNo = foodDeptNo;
  }

  public String getIsFoodGroup() {
    return isFoodGroup;
  }

  public void setIsFoodGroup(String isFoodGroup) {
    this.isFoodGroup = isFoodGroup;
  }

  public String getFoodDept() {
    return foodDept;
  }

  public void setFoodDept(String foodDept) {
    this.foodDept = foodDept;
  }

  public String getFoodImage() {
    return foodImage;
  }

  public void setFoodImage(String foodImage) {
    this.foodImage = foodImage;
  }

  public double getFoodNum() {
    return foodNum;
  }

  public void setFoodNum(double foodNum) {
    this.foodNum = foodNum;
  }

  public String getFoodMemberPrice() {
    return foodMemberPrice;
  }

  public void setFoodMemberPrice(String foodMemberPrice) {
    this.foodMemberPrice = foodMemberPrice;
  }

  public double getFoodPrice() {
    return foodPrice;
  }

  public void setFoodPrice(double foodPrice) {
    this.foodPrice = foodPrice;
  }

  public String getFoodJaneSpell() {
    return foodJaneSpell;
  }

  public void setFoodJaneSpell(String foodJaneSpell) {
    this.foodJaneSpell = foodJaneSpell;
  }

  public String getFoodUnit() {
    return foodUnit;
  }

  public void setFoodUnit(String foodUnit) {
    this.foodUnit = foodUnit;
  }

  public String getFoodNo() {
    return foodNo;
  }

  public void setFoodNo(String foodNo) {
    this.foodNo = foodNo;
  }

  public String getFoodName() {
    return foodName;
  }

  public void setFoodName(String foodName) {
    this.foodName = foodName;
  }

  public Long getId() {
    return id;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public String getFoodGroupNo() {
    return FoodGroupNo;
  }

  public void setFoodGroupNo(String foodGroupNo) {
    FoodGroupNo = foodGroupNo;
  }

  public String getFoodRemark() {
    return foodRemark;
  }

  public void setFoodRemark(String foodRemark) {
    this.foodRemark = foodRemark;
  }

  public List<FoodGroup> getGroupCounteList() {
    return groupCounteList;
  }

  public void setGroupCounteList(List<FoodGroup> groupCounteList) {
    this.groupCounteList = groupCounteList;
  }

  public List<FoodGroupCounte> getFoodGroupCounteList() {
    return foodGroupCounteList;
  }

  public void setFoodGroupCounteList(List<FoodGroupCounte> foodGroupCounteList) {
    this.foodGroupCounteList = foodGroupCounteList;
  }

  @Override
  public Object clone() throws CloneNotSupportedException {
    // Object.clone makes a shallow field-by-field copy. The clone gets its own scalar values but
    // shares every list and foodSizeSpecs with the original. The class implements Cloneable, so
    // CloneNotSupportedException is not thrown here.
    return super.clone();
  }

  @Override
  public String toString() {
    // Prints the scalar fields, the spec list, the chosen spec, group number, remark and the two
    // group lists. foodOperandiList, foodOperandi and foodRemarkSelect do not appear.
    return "Food{" +
      "id=" + id +
      ", foodName='" + foodName + '\'' +
      ", foodNo='" + foodNo + '\'' +
      ", foodUnit='" + foodUnit + '\'' +
      ", foodJaneSpell='" + foodJaneSpell + '\'' +
      ", foodPrice=" + foodPrice +
      ", foodMemberPrice='" + foodMemberPrice + '\'' +
      ", foodNum=" + foodNum +
      ", foodImage='" + foodImage + '\'' +
      ", foodDept='" + foodDept + '\'' +
      ", isFoodGroup='" + isFoodGroup + '\'' +
      ", foodDeptNo='" + foodDeptNo + '\'' +
      ", mFoodSpecialtastes=" + mFoodSpecialtastes +
      ", foodSizeSpecs=" + foodSizeSpecs +
      ", FoodGroupNo='" + FoodGroupNo + '\'' +
      ", foodRemark='" + foodRemark + '\'' +
      ", groupCounteList=" + groupCounteList +
      ", foodGroupCounteList=" + foodGroupCounteList +
      '}';
  }
}
