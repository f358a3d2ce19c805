/*
 * Holds one goods entry of a combo as a plain bean with no database code. It has long ids for the
 * goods, its spec and cfid, and text fields for quantity and option flags. An isSelect mark
 * records selection in memory. Values go in and out only through the getters, setters and the
 * all-fields constructor.
 */
package com.raldavel.phoneorder.db.dbmodel;

public class ComboFood {

  /**
   * Boxed, so it can be null before a value is assigned. The other ids are primitive longs and
   * default to 0.
   */
  private Long id;
  private long goodsId;
  private String goodsName;
  private String goodsCode;
  private long speciId;
  private long cfid;
  /**
   * Quantity and the three flags below are kept as strings, so any numeric or yes/no reading is
   * left to the caller.
   */
  private String quantity;
  private String allowMultiCheck;
  private String defaultCheck;
  private String isMandatory; // 是否必选

  public String getIsMandatory() {
    return isMandatory;
  }

  public void setIsMandatory(String isMandatory) {
    this.isMandatory = isMandatory;
  }

  public String getDefaultCheck() {
    return defaultCheck;
  }

  public void setDefaultCheck(String defaultCheck) {
    this.defaultCheck = defaultCheck;
  }

  public String getAllowMultiCheck() {
    return allowMultiCheck;
  }

  public void setAllowMultiCheck(String allowMultiCheck) {
    this.allowMultiCheck = allowMultiCheck;
  }

  public String getQuantity() {
    return quantity;
  }

  public void setQuantity(String quantity) {
    this.quantity = quantity;
  }

  public long getCfid() {
    return cfid;
  }

  public void setCfid(long cfid) {
    this.cfid = cfid;
  }

  public long getSpeciId() {
    return speciId;
  }

  public void setSpeciId(long speciId) {
    this.speciId = speciId;
  }

  public String getGoodsCode() {
    return goodsCode;
  }

  public void setGoodsCode(String goodsCode) {
    this.goodsCode = goodsCode;
  }

  public String getGoodsName() {
    return goodsName;
  }

  public void setGoodsName(String goodsName) {
    this.goodsName = goodsName;
  }

  public long getGoodsId() {
    return goodsId;
  }

  public void setGoodsId(long goodsId) {
    this.goodsId = goodsId;
  }

  /**
   * Two accessor pairs work on this one field: isSelect/setSelect and getIsSelect/setIsSelect. A
   * change made through either pair is seen by the other.
   */
  private boolean isSelect = false;

  public boolean isSelect() {
    return isSelect;
  }

  public void setSelect(boolean select) {
    isSelect = select;
  }

  public ComboFood() {
  }

  /**
   * Arguments follow field declaration order, ending with isSelect. Neighbouring String and long
   * parameters share types, so swapped arguments still compile.
   */
  public ComboFood(Long id, long goodsId, String goodsName, String goodsCode, long speciId, long cfid, String quantity,
                   String allowMultiCheck, String defaultCheck, String isMandatory, boolean isSelect) {
    this.id = id;
    this.goodsId = goodsId;
    this.goodsName = goodsName;
    this.goodsCode = goodsCode;
    this.speciId = speciId;
    this.cfid = cfid;
    this.quantity = quantity;
    this.allowMultiCheck = allowMultiCheck;
    this.defaultCheck = defaultCheck;
    this.isMandatory = isMandatory;
    this.isSelect = isSelect;
  }

  @Override
  public String toString() {
    return "ComboFood{" +
      "id=" + id +
      ", goodsId=" + goodsId +
      ", goodsName='" + goodsName + '\'' +
      ", goodsCode='" + goodsCode + '\'' +
      ", speciId=" + speciId +
      ", cfid=" + cfid +
      ", quantity='" + quantity + '\'' +
      ", allowMultiCheck='" + allowMultiCheck + '\'' +
      ", defaultCheck='" + defaultCheck + '\'' +
      ", isMandatory='" + isMandatory + '\'' +
      ", isSelect=" + isSelect +
      '}';
  }

  public Long getId() {
    return this.id;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public boolean getIsSelect() {
    return this.isSelect;
  }

  public void setIsSelect(boolean isSelect) {
    this.isSelect = isSelect;
  }

}
