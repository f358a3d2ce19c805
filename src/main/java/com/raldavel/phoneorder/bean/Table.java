/*
 * Describes one dining table: number, name, type, state, guest count, remark and time as strings,
 * plus an open flag. Being Serializable, a table can be passed as a single object through
 * serialization. tableName starts as an empty string and isOpen as false, while the other strings
 * start as null.
 */
package com.raldavel.phoneorder.bean;

import java.io.Serializable;

public class Table implements Serializable {
    private String tableNo;
    /**
     * Starts as "" so the name can be shown or concatenated before it is set; the other string
     * fields have no initializer and start as null.
     */
    private String tableName = "";
    private String tableType;
    private String tableState;
    private String tablePersons;
    private String tableRember;
    private String tableTime;
    /**
     * Kept apart from tableState; the two are set through separate setters and nothing here keeps
     * them in step.
     */
    private boolean isOpen = false;

    public String getTableNo() {
        return tableNo;
    }

    public void setTableNo(String tableNo) {
        this.tableNo = tableNo;
    }

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public String getTableType() {
        return tableType;
    }

    public void setTableType(String tableType) {
        this.tableType = tableType;
    }

    public String getTableState() {
        return tableState;
    }

    public void setTableState(String tableState) {
        this.tableState = tableState;
    }

    public String getTablePersons() {
        return tablePersons;
    }

    public void setTablePersons(String tablePersons) {
        this.tablePersons = tablePersons;
    }

    public String getTableRember() {
        return tableRember;
    }

    public void setTableRember(String tableRember) {
        this.tableRember = tableRember;
    }

    public String getTableTime() {
        return tableTime;
    }

    public void setTableTime(String tableTime) {
        this.tableTime = tableTime;
    }

    /**
     * Named isOpen and setOpen under the JavaBeans boolean convention, so the bean property is
     * called open.
     */
    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    @Override
    public String toString() {
        return "Table{" +
                "tableNo='" + tableNo + '\'' +
                ", tableName='" + tableName + '\'' +
                ", tableType='" + tableType + '\'' +
                ", tableState='" + tableState + '\'' +
                ", tablePersons='" + tablePersons + '\'' +
                ", tableRember='" + tableRember + '\'' +
                ", tableTime='" + tableTime + '\'' +
                ", isOpen=" + isOpen +
                '}';
    }
}
