/*
 * Holds one entry of check information as eight String fields, with getters that return the stored
 * reference and setters that replace it. Nothing is parsed, defaulted or validated.
 */
package com.tang.fx2023.old_yc.model;

public class GetCheckInfoByFidBean {

    /**
     * FEntry and FID are separate Strings, and the class does not derive either one from the
     * other.
     */
    private String FEntry;
    private String FID;
    private String AppDate;
    private String CheckName;
    private String SendAprvd;
    private String RoleFID;
    private String Reply;
    /**
     * Serial is text, so sorting entries by it is lexical unless the caller parses it first. For
     * example, "10" sorts before "9".
     */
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

    public void setFID(String FID) {
        this.FID = FID;
    }

    public String getAppDate() {
        return AppDate;
    }

    public void setAppDate(String AppDate) {
        this.AppDate = AppDate;
    }

    public String getCheckName() {
        return CheckName;
    }

    public void setCheckName(String CheckName) {
        this.CheckName = CheckName;
    }

    public String getSendAprvd() {
        return SendAprvd;
    }

    public void setSendAprvd(String SendAprvd) {
        this.SendAprvd = SendAprvd;
    }

    public String getRoleFID() {
        return RoleFID;
    }

    public void setRoleFID(String RoleFID) {
        this.RoleFID = RoleFID;
    }

    public String getReply() {
        return Reply;
    }

    public void setReply(String Reply) {
        this.Reply = Reply;
    }

    public String getSerial() {
        return Serial;
    }

    public void setSerial(String Serial) {
        this.Serial = Serial;
    }
}
