/*
 * Callbacks the order presenter uses to hand results to the screen: the assembled food list, the
 * category list and the submit-order result string.
 */
package com.raldavel.phoneorder.activity.order.view;

import com.raldavel.phoneorder.db.dbmodel.Food;
import com.raldavel.phoneorder.db.dbmodel.FoodDept;
import com.raldavel.phoneorder.db.dbmodel.FoodSpecialtaste;

import java.util.List;
import java.util.Map;

public interface IOrderView {
    void getSpecialtaste(Map<String, List<FoodSpecialtaste>> specialtasteMap);
    void successFood(List<Food> foodList);       //获取菜品
    void setListFoodDepts(List<FoodDept> foodDeptList);        //获取菜品分类
    void getSubmitStr(String submitStr);       //提交订单结果
}
