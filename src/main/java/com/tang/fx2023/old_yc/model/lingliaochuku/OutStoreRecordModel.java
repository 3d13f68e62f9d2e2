/*
 * Holds one row of the OutStoreRecordList payload as five String fields with plain getters and
 * setters and no logic.
 */
package com.tang.fx2023.old_yc.model.lingliaochuku;

public class OutStoreRecordModel {
    private String TableName;
    private String OutStoreId;
    private String Ctext;
    /**
     * DateOut stays text, so sorting rows by it orders characters rather than dates unless callers
     * parse it first.
     */
    private String DateOut;
    private String SendAprvd;

    public String getTableName() {
        return TableName;
    }

    public void setTableName(String tableName) {
        TableName = tableName;
    }

    public String getOutStoreId() {
        return OutStoreId;
    }

    public void setOutStoreId(String outStoreId) {
        OutStoreId = outStoreId;
    }

    public String getCtext() {
        return Ctext;
    }

    public void setCtext(String ctext) {
        Ctext = ctext;
    }

    public String getDateOut() {
        return DateOut;
    }

    public void setDateOut(String dateOut) {
        DateOut = dateOut;
    }

    public String getSendAprvd() {
        return SendAprvd;
    }

    public void setSendAprvd(String sendAprvd) {
        SendAprvd = sendAprvd;
    }
}
