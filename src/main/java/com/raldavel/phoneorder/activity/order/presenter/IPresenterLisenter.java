/*
 * Contract for a presenter that loads foods, loads categories and submits an order.
 */
package com.raldavel.phoneorder.activity.order.presenter;

import com.raldavel.phoneorder.activity.order.bean.SubmitOrderBean;

public interface IPresenterLisenter {
    void getFood();         //获取菜品
    void getFoodDept();         //获取分类
    void subminOrder(SubmitOrderBean orderBean);
}
