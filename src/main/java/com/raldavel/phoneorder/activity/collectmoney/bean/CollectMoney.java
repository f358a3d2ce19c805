package com.raldavel.phoneorder.activity.collectmoney.bean;

import java.util.List;

/**
 * 结账内容: the total taken and one PayMoney per pay method, sent to the POS server as JSON.
 */
public class CollectMoney {
    private String totalMoney;
    private List<PayMoney> payList;

    public String getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }

    public List<PayMoney> getPayList() {
        return payList;
    }

    public void setPayList(List<PayMoney> payList) {
        this.payList = payList;
    }
}
