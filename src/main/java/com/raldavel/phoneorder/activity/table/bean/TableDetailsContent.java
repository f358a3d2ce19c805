/*
 * Holds the string values of one content entry, such as a dish's price, amount, name, returned
 * quantity and quantity, with no checks on what they contain. TableDetailAdapter copies the name,
 * price, number, money and return number straight into a content row's TextViews. The entry is
 * chosen by the position field of the owning TableDetails.
 */
package com.raldavel.phoneorder.activity.table.bean;

public class TableDetailsContent {
    /**
     * Shown as it stands in the content row, without the currency sign that the head row adds.
     */
    String tableDetailsContentPrice;//价格
    String tableDetailsContentMoney;//金额
    String tableDetailsContentProductName;//菜名
    /**
     * Unlike the head row's return number, this value goes into the row without parsing, so any
     * text is accepted.
     */
    String tableDetailsContentreturnNumber;//退菜数量
    String tableDetailsContentProductNo;//编号
    String tableDetailsContentid;
    String tableDetailsContentUnit;//单位
    String tableDetailsContentNumber;//数量

    public String getTableDetailsContentPrice() {
        return tableDetailsContentPrice;
    }

    public void setTableDetailsContentPrice(String tableDetailsContentPrice) {
        this.tableDetailsContentPrice = tableDetailsContentPrice;
    }

    public String getTableDetailsContentMoney() {
        return tableDetailsContentMoney;
    }

    public void setTableDetailsContentMoney(String tableDetailsContentMoney) {
        this.tableDetailsContentMoney = tableDetailsContentMoney;
    }

    public String getTableDetailsContentProductName() {
        return tableDetailsContentProductName;
    }

    public void setTableDetailsContentProductName(String tableDetailsContentProductName) {
        this.tableDetailsContentProductName = tableDetailsContentProductName;
    }

    /**
     * Accessor names keep the lower-case r of the field name, so callers must use this exact
     * spelling.
     */
    public String getTableDetailsContentreturnNumber() {
        return tableDetailsContentreturnNumber;
    }

    public void setTableDetailsContentreturnNumber(String tableDetailsContentreturnNumber) {
        this.tableDetailsContentreturnNumber = tableDetailsContentreturnNumber;
    }

    public String getTableDetailsContentProductNo() {
        return tableDetailsContentProductNo;
    }

    public void setTableDetailsContentProductNo(String tableDetailsContentProductNo) {
        this.tableDetailsContentProductNo = tableDetailsContentProductNo;
    }

    /**
     * These accessors likewise keep the field's lower-case id spelling.
     */
    public String getTableDetailsContentid() {
        return tableDetailsContentid;
    }

    public void setTableDetailsContentid(String tableDetailsContentid) {
        this.tableDetailsContentid = tableDetailsContentid;
    }

    public String getTableDetailsContentUnit() {
        return tableDetailsContentUnit;
    }

    public void setTableDetailsContentUnit(String tableDetailsContentUnit) {
        this.tableDetailsContentUnit = tableDetailsContentUnit;
    }

    public String getTableDetailsContentNumber() {
        return tableDetailsContentNumber;
    }

    public void setTableDetailsContentNumber(String tableDetailsContentNumber) {
        this.tableDetailsContentNumber = tableDetailsContentNumber;
    }

    /**
     * Lists every field in declaration order; TableDetails.toString uses it for each entry of its
     * content list.
     */
    @Override
    public String toString() {
        return "TableDetailsContent{" +
                "tableDetailsContentPrice='" + tableDetailsContentPrice + '\'' +
                ", tableDetailsContentMoney='" + tableDetailsContentMoney + '\'' +
                ", tableDetailsContentProductName='" + tableDetailsContentProductName + '\'' +
                ", tableDetailsContentreturnNumber='" + tableDetailsContentreturnNumber + '\'' +
                ", tableDetailsContentProductNo='" + tableDetailsContentProductNo + '\'' +
                ", tableDetailsContentid='" + tableDetailsContentid + '\'' +
                ", tableDetailsContentUnit='" + tableDetailsContentUnit + '\'' +
                ", tableDetailsContentNumber='" + tableDetailsContentNumber + '\'' +
                '}';
    }
}
