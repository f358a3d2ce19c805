/*
 * Carries the input for OrderModel.submitOrder. It holds the cart items, an order-wide remark, a
 * state string copied onto each item line, the machine id used in the message header, and the
 * table whose number starts the second header line.
 */
package com.raldavel.phoneorder.activity.order.bean;

import com.raldavel.phoneorder.bean.Table;
import com.raldavel.phoneorder.db.dbmodel.Food;

import java.util.List;

public class SubmitOrderBean {

    /**
     * Each Food becomes one item line, or a set line followed by one line per component when its
     * group content list is non-empty.
     */
    List<Food> listCar;
    String orderRemark;  //大单的订单备注
    /**
     * Appended verbatim to every item line of the message.
     */
    String state;
    /**
     * Written after "PBDC " on the first header line.
     */
    String Machine;
    Table table;
    String sendMessage;

    public List<Food> getListCar() {
        return listCar;
    }

    public void setListCar(List<Food> listCar) {
        this.listCar = listCar;
    }

    public String getOrderRemark() {
        return orderRemark;
    }

    public void setOrderRemark(String orderRemark) {
        this.orderRemark = orderRemark;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getMachine() {
        return Machine;
    }

    public void setMachine(String machine) {
        Machine = machine;
    }

    public Table getTable() {
        return table;
    }

    public void setTable(Table table) {
        this.table = table;
    }

    public String getSendMessage() {
        return sendMessage;
    }

    public void setSendMessage(String sendMessage) {
        this.sendMessage = sendMessage;
    }
}
