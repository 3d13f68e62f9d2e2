/*
 * Holds one list row of ten string fields, among them ExitNumber, RowId and the fields named
 * TotalCount, pageSize, TotalNumber and PageNumber, each set and read through its own setter and
 * getter.
 */
package com.tang.fx2023.old_yc.model;

public class GetAppFinishedProductExitInfoListBean {

    private String ExitNumber;
    private String Ctext;
    private String DateOut;
    private String WhereOutId;
    private String RowId;
    /**
     * Each row carries its own copy of these count and page values. Nothing in this class keeps
     * them equal across rows or checks them against each other, and as strings they need parsing,
     * as with Integer.parseInt("20"), before any arithmetic.
     */
    private String TotalCount;
    private String pageSize;
    private String TotalNumber;
    private String PageNumber;

    /**
     * Reads TableName, which is declared below these accessors; Java resolves fields by class, not
     * by position, so the order has no effect.
     */
    public String getTableName() {
        return TableName;
    }

    public void setTableName(String tableName) {
        TableName = tableName;
    }

    private String TableName;

    public String getExitNumber() {
        return ExitNumber;
    }

    public void setExitNumber(String ExitNumber) {
        this.ExitNumber = ExitNumber;
    }

    public String getCtext() {
        return Ctext;
    }

    public void setCtext(String Ctext) {
        this.Ctext = Ctext;
    }

    public String getDateOut() {
        return DateOut;
    }

    public void setDateOut(String DateOut) {
        this.DateOut = DateOut;
    }

    public String getWhereOutId() {
        return WhereOutId;
    }

    public void setWhereOutId(String WhereOutId) {
        this.WhereOutId = WhereOutId;
    }

    public String getRowId() {
        return RowId;
    }

    public void setRowId(String RowId) {
        this.RowId = RowId;
    }

    public String getTotalCount() {
        return TotalCount;
    }

    public void setTotalCount(String TotalCount) {
        this.TotalCount = TotalCount;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getTotalNumber() {
        return TotalNumber;
    }

    public void setTotalNumber(String TotalNumber) {
        this.TotalNumber = TotalNumber;
    }

    public String getPageNumber() {
        return PageNumber;
    }

    public void setPageNumber(String PageNumber) {
        this.PageNumber = PageNumber;
    }
}
