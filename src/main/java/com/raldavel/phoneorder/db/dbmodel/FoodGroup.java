/*
 * Holds one goods group as a row of a grouped list: its number, name, the most items a user may
 * pick, a row type, its list position, and its items as FoodGroupCounte objects. The type field
 * holds the value of VIEW_TYPE_HEAD or VIEW_TYPE_CONTENT. Copies made through clone are shallow,
 * so a copy and its source share one item list.
 */
package com.raldavel.phoneorder.db.dbmodel;

import java.util.List;

/**
 * 商品组相关信息
 */
public class FoodGroup implements Cloneable {

    /**
     * These two constants give the values the type field uses for header rows and content rows.
     */
    public static int VIEW_TYPE_HEAD = 0;
    public static int VIEW_TYPE_CONTENT = 1;

    private String groupNo; // 商品组 编号
    private String groupName; // 商品组 名字
    private int maxSelQuantity; // 商品组最多可选择商品数量
    private int type; // 类型 0 : 头部元素，不可以选择； 1 : 内容，可以选择；
    private int position; // 当前商品在组查询中Listview中的位置
    private List<FoodGroupCounte> groupCounteList; // 商品组中 商品集合

    public int getMaxSelQuantity() {
        return maxSelQuantity;
    }

    public void setMaxSelQuantity(int maxSelQuantity) {
        this.maxSelQuantity = maxSelQuantity;
    }

    public List<FoodGroupCounte> getGroupCounteList() {
        return groupCounteList;
    }

    public void setGroupCounteList(List<FoodGroupCounte> groupCounteList) {
        this.groupCounteList = groupCounteList;
    }

    public String getGroupNo() {
        return groupNo;
    }

    public void setGroupNo(String groupNo) {
        this.groupNo = groupNo;
    }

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

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // super.clone copies each field as it is, so the copy points to the same groupCounteList
        // as the source; a change to that list or its items through one shows in the other, while
        // type and position can be set per copy.
        FoodGroup clone = (FoodGroup) super.clone();
        return clone;
    }

    @Override
    public String toString() {
        return "FoodGroup{" +
                "groupNo='" + groupNo + '\'' +
                ", groupName='" + groupName + '\'' +
                ", maxSelQuantity=" + maxSelQuantity +
                ", type=" + type +
                ", position=" + position +
                ", groupCounteList=" + groupCounteList +
                '}';
    }
}
