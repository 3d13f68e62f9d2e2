/*
 * Holds one row of an outbound-order status list: source table, food, log text, issue date,
 * warehouse, purpose, notes, status and several identifiers, plus a row number and a total. Every
 * field is a string reached through plain accessors, so numbers and dates are neither parsed nor
 * checked here.
 */
package com.tang.fx2023.old_yc.model.lingliaochuku;

/**
 * Describe:GetAppOutStoreStatusList
 */

public class GetAppOutStoreStatusList {
    private String TableName;//原表名
    private String ComdtyName;//食品名称
    private String Ctext;//出库信息
    private String DateOut;//领料日期
    /**
     * FEntry, OutStoreId and FID are three separate identifiers with nothing here tying them
     * together, so callers must pick the one their lookup expects.
     */
    private String FEntry;
    private String OutStoreId;
    private String FID;
    private String WareName;//仓库名称
    private String HelperName;//领取用途
    private String Remarks;//备注
    private String SendAprvd;//状态
    /**
     * RowId and TotalCount are text, so sorting rows by RowId as strings puts "10" before "9";
     * parse them first when order or totals matter.
     */
    private String RowId;
    private String TotalCount;//合计

    public String getTableName() {
        return TableName;
    }

    public void setTableName(String tableName) {
        TableName = tableName;
    }

    public String getComdtyName() {
        return ComdtyName;
    }

    public void setComdtyName(String comdtyName) {
        ComdtyName = comdtyName;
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

    public String getFEntry() {
        return FEntry;
    }

    /**
     * Two leading capitals mean JavaBean naming exposes this as FEntry and getFID as FID, while
     * getTableName maps to tableName.
     */
    public void setFEntry(String FEntry) {
        this.FEntry = FEntry;
    }

    public String getOutStoreId() {
        return OutStoreId;
    }

    public void setOutStoreId(String outStoreId) {
        OutStoreId = outStoreId;
    }

    public String getFID() {
        return FID;
    }

    public void setFID(String FID) {
        this.FID = FID;
    }

    public String getWareName() {
        return WareName;
    }

    public void setWareName(String wareName) {
        WareName = wareName;
    }

    public String getHelperName() {
        return HelperName;
    }

    public void setHelperName(String helperName) {
        HelperName = helperName;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public String getSendAprvd() {
        return SendAprvd;
    }

    public void setSendAprvd(String sendAprvd) {
        SendAprvd = sendAprvd;
    }

    public String getRowId() {
        return RowId;
    }

    public void setRowId(String rowId) {
        RowId = rowId;
    }

    public String getTotalCount() {
        return TotalCount;
    }

    public void setTotalCount(String totalCount) {
        TotalCount = totalCount;
    }
}
