/*
 * Holds one payment method: its number, its name, an amount kept as a string, and two boolean
 * flags for selection and focus. It is a plain value object with accessors and no logic.
 */
package com.raldavel.phoneorder.db.dbmodel;

public class PayMethod {
    String payMethodNo;
    String payMethodName;
    /**
     * The amount is a String starting at "0", not null. Neither constructor changes it, so only
     * setPayMethodMoney replaces it.
     */
    String payMethodMoney="0";
    private boolean isSelect=false;
    /**
     * Both flags start false and are independent. Setting one does not change the other.
     */
    private boolean isFouse=false;

    public PayMethod() {
    }

    public PayMethod(String payMethodNo, String payMethodName) {
        this.payMethodNo = payMethodNo;
        this.payMethodName = payMethodName;
    }

    public String getPayMethodMoney() {
        return payMethodMoney;
    }

    public void setPayMethodMoney(String payMethodMoney) {
        this.payMethodMoney = payMethodMoney;
    }

    public boolean isFouse() {
        return isFouse;
    }

    public void setFouse(boolean fouse) {
        isFouse = fouse;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getPayMethodNo() {
        return payMethodNo;
    }

    public void setPayMethodNo(String payMethodNo) {
        this.payMethodNo = payMethodNo;
    }

    public String getPayMethodName() {
        return payMethodName;
    }

    public void setPayMethodName(String payMethodName) {
        this.payMethodName = payMethodName;
    }

    /**
     * Prints only the number and name, leaving out the amount and both flags.
     */
    @Override
    public String toString() {
        return "PayMethod{" +
                "payMethodNo='" + payMethodNo + '\'' +
                ", payMethodName='" + payMethodName + '\'' +
                '}';
    }

}
