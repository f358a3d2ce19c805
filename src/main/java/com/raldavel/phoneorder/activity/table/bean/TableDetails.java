/*
 * Carries one order line of a table for display, with prices, quantities and amounts all kept as
 * strings. type tells TableDetailAdapter whether to draw a head row or a content row, and select
 * drives the head row's highlight. position picks which entry of tableDetailsContentList a content
 * row shows. clone makes a shallow copy, so a copy shares the same content list.
 */
package com.raldavel.phoneorder.activity.table.bean;

import java.util.List;

public class TableDetails implements Cloneable {

    String tableDetailsNo; //方案编号
    String tableDetailsName;//方案名称
    String tableDetailsId;
    String tableDetailsPrice;//价格
    String tableDetailsNum;//数量
    /**
     * Must hold a number, because the adapter parses it with Double.parseDouble and adds a minus
     * sign when it is above zero.
     */
    String tableDetailsReturnNumber;//退菜数量
    String tableDetailsUnit;//单位
    String tableDetailsMoney;//金额
    String tableDetailsState;//状态
    /**
     * A value of 0 makes the adapter draw a head row; any other value draws a content row.
     */
    int type;
    /**
     * Must be a valid index into tableDetailsContentList for content rows, or binding throws.
     */
    int position;//对应明细列表中的下标
    /**
     * When true, the head row is drawn with a slate grey background and white text.
     */
    boolean select = false;//是否选中
    /**
     * Null until set. Content rows read it when bound, so it must be filled for any item whose
     * type is not 0.
     */
    List<TableDetailsContent> tableDetailsContentList;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public List<TableDetailsContent> getTableDetailsContentList() {
        return tableDetailsContentList;
    }

    public void setTableDetailsContentList(List<TableDetailsContent> tableDetailsContentList) {
        this.tableDetailsContentList = tableDetailsContentList;
    }

    public String getTableDetailsNo() {
        return tableDetailsNo;
    }

    public void setTableDetailsNo(String tableDetailsNo) {
        this.tableDetailsNo = tableDetailsNo;
    }

    public String getTableDetailsName() {
        return tableDetailsName;
    }

    public void setTableDetailsName(String tableDetailsName) {
        this.tableDetailsName = tableDetailsName;
    }

    public String getTableDetailsId() {
        return tableDetailsId;
    }

    public void setTableDetailsId(String tableDetailsId) {
        this.tableDetailsId = tableDetailsId;
    }

    public String getTableDetailsPrice() {
        return tableDetailsPrice;
    }

    public void setTableDetailsPrice(String tableDetailsPrice) {
        this.tableDetailsPrice = tableDetailsPrice;
    }

    public String getTableDetailsNum() {
        return tableDetailsNum;
    }

    public void setTableDetailsNum(String tableDetailsNum) {
        this.tableDetailsNum = tableDetailsNum;
    }

    public String getTableDetailsMoney() {
        return tableDetailsMoney;
    }

    public void setTableDetailsMoney(String tableDetailsMoney) {
        this.tableDetailsMoney = tableDetailsMoney;
    }

    public String getTableDetailsState() {
        return tableDetailsState;
    }

    public void setTableDetailsState(String tableDetailsState) {
        this.tableDetailsState = tableDetailsState;
    }

    public String getTableDetailsReturnNumber() {
        return tableDetailsReturnNumber;
    }

    public void setTableDetailsReturnNumber(String tableDetailsReturnNumber) {
        this.tableDetailsReturnNumber = tableDetailsReturnNumber;
    }

    public String getTableDetailsUnit() {
        return tableDetailsUnit;
    }

    public void setTableDetailsUnit(String tableDetailsUnit) {
        this.tableDetailsUnit = tableDetailsUnit;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }


    /**
     * Object.clone copies the fields one by one, so the copy's content list is the same list
     * object and changes to it show in both copies.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * Includes the content list, whose elements print through TableDetailsContent.toString.
     */
    @Override
    public String toString() {
        return "TableDetails{" +
                "tableDetailsNo='" + tableDetailsNo + '\'' +
                ", tableDetailsName='" + tableDetailsName + '\'' +
                ", tableDetailsId='" + tableDetailsId + '\'' +
                ", tableDetailsPrice='" + tableDetailsPrice + '\'' +
                ", tableDetailsNum='" + tableDetailsNum + '\'' +
                ", tableDetailsReturnNumber='" + tableDetailsReturnNumber + '\'' +
                ", tableDetailsUnit='" + tableDetailsUnit + '\'' +
                ", tableDetailsMoney='" + tableDetailsMoney + '\'' +
                ", tableDetailsState='" + tableDetailsState + '\'' +
                ", type=" + type +
                ", position=" + position +
                ", select=" + select +
                ", tableDetailsContentList=" + tableDetailsContentList +
                '}';
    }
}
