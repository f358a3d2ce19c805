/*
 * Pairs a table type name with a selected flag. toString wraps the flag in single quotes, the same
 * way it wraps the name.
 */
package com.raldavel.phoneorder.bean;

public class TableType {
    private String tableTypeName;
    private boolean tableTypeIsSelect;

    public String getTableTypeName() {
        return tableTypeName;
    }

    public void setTableTypeName(String tableTypeName) {
        this.tableTypeName = tableTypeName;
    }

    /**
     * Uses a get prefix for a boolean rather than is, so tools that follow the JavaBeans
     * convention may not find this property.
     */
    public boolean getTableTypeIsSelect() {
        return tableTypeIsSelect;
    }

    public void setTableTypeIsSelect(boolean tableTypeIsSelect) {
        this.tableTypeIsSelect = tableTypeIsSelect;
    }

    @Override
    public String toString() {
        return "TableType{" +
                "tableTypeName='" + tableTypeName + '\'' +
                ", tableTypeIsSelect='" + tableTypeIsSelect + '\'' +
                '}';
    }
}
