/*
 * Wraps a list of FoodRootBean records with a getter, setter and toString. The setter keeps the
 * caller's list reference, so later changes to that list show through here.
 */
package com.raldavel.phoneorder.bean;

import com.raldavel.phoneorder.db.dbmodel.FoodRootBean;

import java.util.List;

public class Status {
    List<FoodRootBean> mFoodRootBeen;
    public List<FoodRootBean> getFoodRootBeen() {
        return mFoodRootBeen;
    }
    public void setFoodRootBeen(List<FoodRootBean> foodRootBeen) {
        mFoodRootBeen = foodRootBeen;
    }


    @Override
    public String toString() {
        return "Status{" +
                "mFoodRootBeen=" + mFoodRootBeen +
                '}';
    }
}
