/*
 * Holds eight String fields for one element of the OutStoreRecordCheckList payload. Each field has
 * a plain getter and setter, and nothing validates values or derives one from another. Every value
 * stays a String, AppDate included, so callers do any date handling.
 */
package com.tang.fx2023.old_yc.model.lingliaochuku;

public class OutStoreRecordCheckModel {
    private String FEntry;

    private String FID;

    private String AppDate;

    private String CheckName;

    private String SendAprvd;

    private String RoleFID;

    private String Reply;

    private String Serial;

    public String getFEntry() {
        return FEntry;
    }

    public void setFEntry(String FEntry) {
        this.FEntry = FEntry;
    }

    public String getFID() {
        return FID;
    }

    /**
     * The parameter has exactly the field's name, so this. is what makes the assignment reach the
     * field; without it the parameter would assign to itself and FID would stay null. The other
     * setters avoid this by lowercasing the parameter.
     */
    public void setFID(String FID) {
        this.FID = FID;
    }

    public String getAppDate() {
        return AppDate;
    }

    public void setAppDate(String appDate) {
        AppDate = appDate;
    }

    public String getCheckName() {
        return CheckName;
    }

    public void setCheckName(String checkName) {
        CheckName = checkName;
    }

    public String getSendAprvd() {
        return SendAprvd;
    }

    public void setSendAprvd(String sendAprvd) {
        SendAprvd = sendAprvd;
    }

    public String getRoleFID() {
        return RoleFID;
    }

    public void setRoleFID(String roleFID) {
        RoleFID = roleFID;
    }

    public String getReply() {
        return Reply;
    }

    public void setReply(String reply) {
        Reply = reply;
    }

    public String getSerial() {
        return Serial;
    }

    public void setSerial(String serial) {
        Serial = serial;
    }


}
