/*
 * Holds one store's record: a nullable Long id, a string storesId, contact and state strings,
 * login username and password, and a storeKey. It is a plain value object with accessors, two
 * constructors and a toString that prints every field.
 */
package com.raldavel.phoneorder.db.dbmodel;

public class Stores {

    /**
     * Boxed Long, so it can be null, as it is after the no-arg constructor. It is kept apart from
     * storesId, which is a String.
     */
    private Long id;
    private String storesId;
    private String storesName;
    private String storesPhone;
    private String storesState;
    private String storesAddress;
    /**
     * Kept as a String, not a boolean, so callers compare text values. Nothing here parses or
     * checks it.
     */
    private String isBusiness;
    private String storesUsername;
    private String storesPassword;
    private String storeKey;

    public String getStoreKey() {
        return storeKey;
    }

    public void setStoreKey(String storeKey) {
        this.storeKey = storeKey;
    }

    public String getStoresPassword() {
        return storesPassword;
    }

    public void setStoresPassword(String storesPassword) {
        this.storesPassword = storesPassword;
    }

    public String getStoresUsername() {
        return storesUsername;
    }

    public void setStoresUsername(String storesUsername) {
        this.storesUsername = storesUsername;
    }

    public String getIsBusiness() {
        return isBusiness;
    }

    public void setIsBusiness(String isBusiness) {
        this.isBusiness = isBusiness;
    }

    public String getStoresAddress() {
        return storesAddress;
    }

    public void setStoresAddress(String storesAddress) {
        this.storesAddress = storesAddress;
    }

    public String getStoresState() {
        return storesState;
    }

    public void setStoresState(String storesState) {
        this.storesState = storesState;
    }

    public String getStoresPhone() {
        return storesPhone;
    }

    public void setStoresPhone(String storesPhone) {
        this.storesPhone = storesPhone;
    }

    public String getStoresName() {
        return storesName;
    }

    public void setStoresName(String storesName) {
        this.storesName = storesName;
    }

    public String getStoresId() {
        return this.storesId;
    }

    public void setStoresId(String storesId) {
        this.storesId = storesId;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Parameters follow the field declaration order, from id through storeKey. All ten are stored
     * as given, with no checks for null or empty values.
     */
    public Stores(Long id, String storesId, String storesName, String storesPhone, String storesState, String storesAddress, String isBusiness, String storesUsername, String storesPassword, String storeKey) {
        this.id = id;
        this.storesId = storesId;
        this.storesName = storesName;
        this.storesPhone = storesPhone;
        this.storesState = storesState;
        this.storesAddress = storesAddress;
        this.isBusiness = isBusiness;
        this.storesUsername = storesUsername;
        this.storesPassword = storesPassword;
        this.storeKey = storeKey;
    }

    /**
     * Leaves every field null, including id.
     */
    public Stores() {
    }

    /**
     * Prints all ten fields, storesUsername, storesPassword and storeKey among them. Anything that
     * logs or displays this string receives those values as well.
     */
    @Override
    public String toString() {
        return "Stores{" +
                "id=" + id +
                ", storesId='" + storesId + '\'' +
                ", storesName='" + storesName + '\'' +
                ", storesPhone='" + storesPhone + '\'' +
                ", storesState='" + storesState + '\'' +
                ", storesAddress='" + storesAddress + '\'' +
                ", isBusiness='" + isBusiness + '\'' +
                ", storesUsername='" + storesUsername + '\'' +
                ", storesPassword='" + storesPassword + '\'' +
                ", storeKey='" + storeKey + '\'' +
                '}';
    }
}
