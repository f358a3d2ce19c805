/*
 * Holds a store's name, state, address and phone as strings, all null until set. The fields are
 * package-private, so classes in the same package can read or change them without going through
 * the setters.
 */
package com.raldavel.phoneorder.bean;

public class Store {
    /**
     * The m-prefixed fields have no access modifier, unlike most beans here.
     */
    String mStoreName;
    String mState;
    String  mAddres;
    String  mPhone;

    public String getStoreName() {
        return mStoreName;
    }

    public void setStoreName(String storeName) {
        mStoreName = storeName;
    }

    public String getState() {
        return mState;
    }

    public void setState(String state) {
        mState = state;
    }

    public String getAddres() {
        return mAddres;
    }

    public void setAddres(String addres) {
        mAddres = addres;
    }

    public String getPhone() {
        return mPhone;
    }

    public void setPhone(String phone) {
        mPhone = phone;
    }

    @Override
    public String toString() {
        return "Store{" +
                "mStoreName='" + mStoreName + '\'' +
                ", mState='" + mState + '\'' +
                ", mAddres='" + mAddres + '\'' +
                ", mPhone='" + mPhone + '\'' +
                '}';
    }
}
