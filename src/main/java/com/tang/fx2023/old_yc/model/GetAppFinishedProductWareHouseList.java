/*
 * Holds one row of a finished-product list as plain text fields, each with a getter that returns
 * the stored reference and a setter that replaces it. Every value is a String, counts and dates
 * included, so nothing here parses, checks or defaults anything, and a field reads null until its
 * setter runs. Paging values such as TotalCount, PageNumber and pageSize sit on each row rather
 * than on a separate wrapper.
 */
package com.tang.fx2023.old_yc.model;

public class GetAppFinishedProductWareHouseList {

    /**
     * Field names start with a capital letter, but property names derived from the accessors start
     * lower-case. For example, getTableName gives tableName, so a mapper that matches by field
     * name sees TableName instead.
     */
    private String TableName;
    private String FID;
    private String FoodName;
    private String ProductCode;
    private String ProductionDate;
    private String ProductNumber;
    private String Specifi;
    private String SendAprvd;
    private String RowId;
    private String TotalCount;
    /**
     * pageSize is the only field here that starts lower-case, so its field name and its
     * accessor-derived name already agree.
     */
    private String pageSize;
    private String TotalNumber;
    private String PageNumber;
    /**
     * Unit and UnitS are separate fields with separate accessors, and setting one leaves the other
     * unchanged.
     */
    private String Unit;
    private String UnitS;

    public String getTableName() {
        return TableName;
    }

    public void setTableName(String TableName) {
        this.TableName = TableName;
    }

    public String getFID() {
        return FID;
    }

    public void setFID(String FID) {
        this.FID = FID;
    }

    public String getFoodName() {
        return FoodName;
    }

    public void setFoodName(String FoodName) {
        this.FoodName = FoodName;
    }

    public String getProductCode() {
        return ProductCode;
    }

    public void setProductCode(String ProductCode) {
        this.ProductCode = ProductCode;
    }

    public String getProductionDate() {
        return ProductionDate;
    }

    public void setProductionDate(String ProductionDate) {
        this.ProductionDate = ProductionDate;
    }

    public String getProductNumber() {
        return ProductNumber;
    }

    public void setProductNumber(String ProductNumber) {
        this.ProductNumber = ProductNumber;
    }

    public String getSpecifi() {
        return Specifi;
    }

    public void setSpecifi(String Specifi) {
        this.Specifi = Specifi;
    }

    public String getSendAprvd() {
        return SendAprvd;
    }

    public void setSendAprvd(String SendAprvd) {
        this.SendAprvd = SendAprvd;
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

    public String getUnit() {
        return Unit;
    }

    public void setUnit(String Unit) {
        this.Unit = Unit;
    }

    public String getUnitS() {
        return UnitS;
    }

    public void setUnitS(String UnitS) {
        this.UnitS = UnitS;
    }
}
