/*
 * Holds one row of a finished-product list as fifteen String fields with plain getters and setters
 * and no logic. Quantities, prices and dates are all unparsed text, so arithmetic or date
 * comparison needs conversion first, and a blank or null field reaches the caller unchanged. Each
 * row also carries TableName, RowId and TotalCount, the same paging-style fields found in
 * GetAppFinishedProductWareHouseList.
 */
package com.tang.fx2023.old_yc.model;

public class GetFinishedProductToWareHouseListBean {

    private String TableName;
    private String RowId;
    /**
     * TotalCount is repeated on every row, and the class keeps no relation between it and how many
     * rows exist.
     */
    private String TotalCount;
    private String ID;
    private String FinishFoodName;
    /**
     * Number and Residual are independent Strings, and nothing here keeps Residual at or below
     * Number.
     */
    private String Number;
    private String Residual;
    private String LotNumber;
    private String DateLife;
    private String DateMake;
    /**
     * UnitPrice is text. For example, "2.50" times a Number of "4" gives 10.00 only after the
     * caller parses both values.
     */
    private String UnitPrice;
    private String Unit;
    private String Specifi;
    /**
     * Ctext and SendAprvd, like every other field here, pass through unchanged.
     */
    private String Ctext;
    private String SendAprvd;

    public String getTableName() {
        return TableName;
    }

    public void setTableName(String TableName) {
        this.TableName = TableName;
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

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getFinishFoodName() {
        return FinishFoodName;
    }

    public void setFinishFoodName(String FinishFoodName) {
        this.FinishFoodName = FinishFoodName;
    }

    public String getNumber() {
        return Number;
    }

    public void setNumber(String Number) {
        this.Number = Number;
    }

    public String getResidual() {
        return Residual;
    }

    public void setResidual(String Residual) {
        this.Residual = Residual;
    }

    public String getLotNumber() {
        return LotNumber;
    }

    public void setLotNumber(String LotNumber) {
        this.LotNumber = LotNumber;
    }

    public String getDateLife() {
        return DateLife;
    }

    public void setDateLife(String DateLife) {
        this.DateLife = DateLife;
    }

    public String getDateMake() {
        return DateMake;
    }

    public void setDateMake(String DateMake) {
        this.DateMake = DateMake;
    }

    public String getUnitPrice() {
        return UnitPrice;
    }

    public void setUnitPrice(String UnitPrice) {
        this.UnitPrice = UnitPrice;
    }

    public String getUnit() {
        return Unit;
    }

    public void setUnit(String Unit) {
        this.Unit = Unit;
    }

    public String getSpecifi() {
        return Specifi;
    }

    public void setSpecifi(String Specifi) {
        this.Specifi = Specifi;
    }

    public String getCtext() {
        return Ctext;
    }

    public void setCtext(String Ctext) {
        this.Ctext = Ctext;
    }

    public String getSendAprvd() {
        return SendAprvd;
    }

    public void setSendAprvd(String SendAprvd) {
        this.SendAprvd = SendAprvd;
    }
}
