/*
 * Defines what the order screen reads from the local menu store (size specs, departments, foods,
 * groups and group contents) and how a filled SubmitOrderBean becomes the text of an order
 * message.
 */
package com.raldavel.phoneorder.activity.order.model;

import com.raldavel.phoneorder.activity.order.bean.SubmitOrderBean;
import com.raldavel.phoneorder.db.dbmodel.Food;
import com.raldavel.phoneorder.db.dbmodel.FoodDept;
import com.raldavel.phoneorder.db.dbmodel.FoodGroupCounte;
import com.raldavel.phoneorder.db.dbmodel.FoodGroups;
import com.raldavel.phoneorder.db.dbmodel.FoodSizeSpecs;

import java.util.List;
import java.util.Map;

public interface IOrder {
    /**
     * The implementation keys this map by each row's store number.
     */
    Map<String, List<FoodSizeSpecs>> getSpecialtaste();

    List<FoodDept> getListFoodDept();

    List<Food> getListFood();

    List<FoodGroups> getListFoodGroup();

    List<FoodGroupCounte> getListFoodGroupContent();
    /**
     * Returns the complete message text; the implementation only logs it and does not send it.
     */
    String submitOrder(SubmitOrderBean submitOrderBean);

}
