package com.raldavel.phoneorder.activity.collectmoney.bean;

/**
 * One pay line of a CollectMoney: the pay method's code and name and the amount it takes.
 */
public class PayMoney {
    private String payNo;
    private String payMode;
    private String payMoney;

    public String getPayNo() {
        return payNo;
    }

    public void setPayNo(String payNo) {
        this.payNo = payNo;
    }

    public String getPayMode() {
        return payMode;
    }

    public void setPayMode(String payMode) {
        this.payMode = payMode;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }
}
