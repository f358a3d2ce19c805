/*
 * Holds one retreat reason's name and id, plus an isSelect flag that starts false. It is a plain
 * value object with accessors and no logic.
 */
package com.raldavel.phoneorder.db.dbmodel;

public class RetreatReason {
    String RetreatReasonName;
    String RetreatReasonId;
    private boolean isSelect=false;


    public RetreatReason() {
    }

    /**
     * Takes the name first and the id second. Passing them swapped stores each in the other's
     * field without any error.
     */
    public RetreatReason(String RetreatReasonName, String RetreatReasonId) {
        this.RetreatReasonName = RetreatReasonName;
        this.RetreatReasonId = RetreatReasonId;
    }


    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getRetreatReasonId() {
        return RetreatReasonId;
    }

    public void setRetreatReasonId(String retreatReasonId) {
        RetreatReasonId = retreatReasonId;
    }

    public String getRetreatReasonName() {
        return RetreatReasonName;
    }

    public void setRetreatReasonName(String retreatReasonName) {
        RetreatReasonName = retreatReasonName;
    }

    /**
     * Prints name and id only. The isSelect flag is not included.
     */
    @Override
    public String toString() {
        return "RetreatReason{" +
                "RetreatReasonName='" + RetreatReasonName + '\'' +
                ", RetreatReasonId='" + RetreatReasonId + '\'' +
                '}';
    }


}
