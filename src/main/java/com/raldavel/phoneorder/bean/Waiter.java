/*
 * Holds a waiter's number, name and password as strings. It can be built empty and filled through
 * setters, or filled at once with the three-argument constructor.
 */
package com.raldavel.phoneorder.bean;

public class Waiter {
    private String witerNo;
    private String witerName;
    private String witerPassword;

    /**
     * Leaves all three fields null; each must be set through its setter before use.
     */
    public Waiter() {
    }

    /**
     * Arguments are stored exactly as given, with no null or empty checks.
     */
    public Waiter(String witerNo, String witerName, String witerPassword) {
        this.witerNo = witerNo;
        this.witerName = witerName;
        this.witerPassword = witerPassword;
    }

    public String getWiterNo() {
        return witerNo;
    }

    public void setWiterNo(String witerNo) {
        this.witerNo = witerNo;
    }

    public String getWiterPassword() {
        return witerPassword;
    }

    public void setWiterPassword(String witerPassword) {
        this.witerPassword = witerPassword;
    }

    public String getWiterName() {
        return witerName;
    }

    public void setWiterName(String witerName) {
        this.witerName = witerName;
    }

    @Override
    public String toString() {
        return "Waiter{" +
                "witerNo='" + witerNo + '\'' +
                ", witerName='" + witerName + '\'' +
                ", witerPassword='" + witerPassword + '\'' +
                '}';
    }
}
