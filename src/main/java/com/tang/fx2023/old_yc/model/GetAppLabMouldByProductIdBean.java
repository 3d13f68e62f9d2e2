/*
 * Holds one check item for a product as four String fields, FID, DeptId, CheckItemName and
 * CheckStandard, each read and written through plain accessors with no validation. CheckStandard
 * is text, so any comparison against a measured value is left to the caller.
 */
package com.tang.fx2023.old_yc.model;

public class GetAppLabMouldByProductIdBean {

    private String FID;
    private String DeptId;
    private String CheckItemName;
    private String CheckStandard;

    public String getFID() {
        return FID;
    }

    public void setFID(String FID) {
        this.FID = FID;
    }

    public String getDeptId() {
        return DeptId;
    }

    public void setDeptId(String DeptId) {
        this.DeptId = DeptId;
    }

    public String getCheckItemName() {
        return CheckItemName;
    }

    public void setCheckItemName(String CheckItemName) {
        this.CheckItemName = CheckItemName;
    }

    public String getCheckStandard() {
        return CheckStandard;
    }

    public void setCheckStandard(String CheckStandard) {
        this.CheckStandard = CheckStandard;
    }
}
