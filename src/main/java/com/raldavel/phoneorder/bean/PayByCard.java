/*
 * Carries the details of a member card used for payment or recharge: card and member numbers,
 * holder name and sex, balance, points, discount settings, visit counts, password data, and the
 * balance before and after a recharge. Every field is a String, including the yes/no flags and the
 * amounts, so the class does no parsing, checking or arithmetic; callers interpret the values.
 * There is no constructor, so every field is null until its setter runs. Because it is
 * Serializable, a whole card record can be written out and read back as one object.
 */
package com.raldavel.phoneorder.bean;

import java.io.Serializable;

/**
 * Serializable requires every field to be serializable, which holds while all fields are Strings.
 * No serialVersionUID is declared, so the runtime computes one from the class shape, and adding or
 * removing a field changes it and stops earlier serialized copies from being read back.
 */
public class PayByCard implements Serializable{
    private String cardType;
    private String cardNum;
    private String vipNo;
    private String cardUserNmae;
    /**
     * The is-prefixed fields (isRecharge, isIntegral, isFrequency, isMemberPrice, isPassWord) are
     * plain strings, not booleans; their accepted values are decided by callers, not here.
     */
    private String isRecharge;
    private String isIntegral;
    /**
     * Balance, points, discount rate and counts are also strings, so a caller must parse them
     * before doing arithmetic and must handle null, which is the value until a setter runs.
     */
    private String cardBalance;
    private String cardIntegral;
    private String discountClass;
    private String discountRate;
    private String isFrequency;
    private String frequencyNum;
    private String integralNum;
    private String isMemberPrice;
    private String passWord;
    private String isPassWord;
    private String useNum;     // 使用次数
    private String sex;
    private String beforMoney; //充值前的卡内余额

    public String getVipNo() {
        return vipNo;
    }

    public void setVipNo(String vipNo) {
        this.vipNo = vipNo;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getCardNum() {
        return cardNum;
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    public String getCardUserNmae() {
        return cardUserNmae;
    }

    public void setCardUserNmae(String cardUserNmae) {
        this.cardUserNmae = cardUserNmae;
    }

    public String getIsRecharge() {
        return isRecharge;
    }

    public void setIsRecharge(String isRecharge) {
        this.isRecharge = isRecharge;
    }

    public String getIsIntegral() {
        return isIntegral;
    }

    public void setIsIntegral(String isIntegral) {
        this.isIntegral = isIntegral;
    }

    public String getCardBalance() {
        return cardBalance;
    }

    public void setCardBalance(String cardBalance) {
        this.cardBalance = cardBalance;
    }

    public String getCardIntegral() {
        return cardIntegral;
    }

    public void setCardIntegral(String cardIntegral) {
        this.cardIntegral = cardIntegral;
    }

    public String getDiscountClass() {
        return discountClass;
    }

    public void setDiscountClass(String discountClass) {
        this.discountClass = discountClass;
    }

    public String getDiscountRate() {
        return discountRate;
    }

    public void setDiscountRate(String discountRate) {
        this.discountRate = discountRate;
    }

    public String getIsFrequency() {
        return isFrequency;
    }

    public void setIsFrequency(String isFrequency) {
        this.isFrequency = isFrequency;
    }

    public String getFrequencyNum() {
        return frequencyNum;
    }

    public void setFrequencyNum(String frequencyNum) {
        this.frequencyNum = frequencyNum;
    }

    public String getIntegralNum() {
        return integralNum;
    }

    public void setIntegralNum(String integralNum) {
        this.integralNum = integralNum;
    }

    public String getIsPassWord() {
        return isPassWord;
    }

    public void setIsPassWord(String isPassWord) {
        this.isPassWord = isPassWord;
    }

    public String getPassWord() {
        return passWord;
    }

    public void setPassWord(String passWord) {
        this.passWord = passWord;
    }

    public String getIsMemberPrice() {
        return isMemberPrice;
    }

    public void setIsMemberPrice(String isMemberPrice) {
        this.isMemberPrice = isMemberPrice;
    }

    public String getUseNum() {
        return useNum;
    }

    public void setUseNum(String useNum) {
        this.useNum = useNum;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBeforMoney() {
        return beforMoney;
    }

    public void setBeforMoney(String beforMoney) {
        this.beforMoney = beforMoney;
    }

    /**
     * Returns the afterMoney field declared further down; field position in a class does not
     * affect access from methods above it.
     */
    public String getAfterMoney() {
        return afterMoney;
    }

    public void setAfterMoney(String afterMoney) {
        this.afterMoney = afterMoney;
    }

    /**
     * Despite being declared after the methods, it behaves like the other fields: null until set,
     * included in toString and serialized with the rest.
     */
    private String afterMoney;  //充值后的卡内余额

    @Override
    public String toString() {
        // Lists all twenty fields in one string; a field that was never set prints as null.
        return "PayByCard{" +
                "cardType='" + cardType + '\'' +
                ", cardNum='" + cardNum + '\'' +
                ", vipNo='" + vipNo + '\'' +
                ", cardUserNmae='" + cardUserNmae + '\'' +
                ", isRecharge='" + isRecharge + '\'' +
                ", isIntegral='" + isIntegral + '\'' +
                ", cardBalance='" + cardBalance + '\'' +
                ", cardIntegral='" + cardIntegral + '\'' +
                ", discountClass='" + discountClass + '\'' +
                ", discountRate='" + discountRate + '\'' +
                ", isFrequency='" + isFrequency + '\'' +
                ", frequencyNum='" + frequencyNum + '\'' +
                ", integralNum='" + integralNum + '\'' +
                ", isMemberPrice='" + isMemberPrice + '\'' +
                ", passWord='" + passWord + '\'' +
                ", isPassWord='" + isPassWord + '\'' +
                ", useNum='" + useNum + '\'' +
                ", sex='" + sex + '\'' +
                ", beforMoney='" + beforMoney + '\'' +
                ", afterMoney='" + afterMoney + '\'' +
                '}';
    }
}
