/*
 * Holds one log entry for an outbound order: its text, source table, order number, creation time
 * and submission flag, all strings with plain accessors. Nothing here parses the time or the flag,
 * so ordering by EDate or testing SendAprvd is left to callers.
 */
package com.tang.fx2023.old_yc.model.lingliaochuku;

public class DrugOutStoreRecordBean {
    private String Ctext;//日志文本
    private String TableName;//表名
    private String ExitNo;//出库单号
    private String EDate;//创建时间
    private String SendAprvd;//是否提交审批

    public String getExitNo() {
        return ExitNo;
    }

    public void setExitNo(String exitNo) {
        ExitNo = exitNo;
    }

    public String getSendAprvd() {
        return SendAprvd;
    }

    public void setSendAprvd(String sendAprvd) {
        SendAprvd = sendAprvd;
    }

    public String getEDate() {
        return EDate;
    }

    public void setEDate(String EDate) {
        this.EDate = EDate;
    }

    public String getTableName() {
        return TableName;
    }

    public void setTableName(String tableName) {
        TableName = tableName;
    }

    public String getCtext() {
        return Ctext;
    }

    public void setCtext(String ctext) {
        Ctext = ctext;
    }
}
