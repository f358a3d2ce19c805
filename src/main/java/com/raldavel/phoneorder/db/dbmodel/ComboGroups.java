package com.raldavel.phoneorder.db.dbmodel;

/**
 * 套餐分组 of a Goodses set meal (table COMBO_GROUPS); goodsId is its Goodses, and its ComboFood rows point at id through cfid.
 */
public class ComboGroups {

    private Long id;
    private long goodsId;
    private String groupName;
    private String quantity;

    public ComboGroups() {
    }

    public ComboGroups(Long id, long goodsId, String groupName, String quantity) {
        this.id = id;
        this.goodsId = goodsId;
        this.groupName = groupName;
        this.quantity = quantity;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }
}
