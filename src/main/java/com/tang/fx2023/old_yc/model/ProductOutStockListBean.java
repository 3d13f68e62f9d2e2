/*
 * Holds one row of a product outbound stock listing: the document number, ID and make date, the
 * finished product name and warehouse, and several quantity fields. Every value, quantities
 * included, is a String with a plain getter and setter. Nothing here enforces arithmetic or
 * consistency between the stock, outgoing, total and remaining counts.
 */
package com.tang.fx2023.old_yc.model;

public class ProductOutStockListBean {
    //制单日期
    private String DateMake;
    //成品名称
    private String FinishFoodName;
    //库存
    private String Number;
    //本次出库数量
    private String OutCount;
    //剩余数量
    private String Surplus;
    //出库单号
    private String ExitNumber;
    /**
     * ID and tableName have no description in this class; they are stored and returned unchanged.
     */
    private String ID;
    //单据上的出库数量
    private String TotalCount;
    private String tableName;
    //剩余数量
    private String SurplusNumber;
    //仓库名称
    private String WareName;

    public String getFinishFoodName() {
        return FinishFoodName;
    }

    public void setFinishFoodName(String finishFoodName) {
        FinishFoodName = finishFoodName;
    }

    public String getNumber() {
        return Number;
    }

    public void setNumber(String number) {
        Number = number;
    }

    /**
     * Quantities are text, so callers must parse them before comparing or subtracting. As Strings,
     * "10" sorts before "9", so a text comparison gives the wrong order.
     */
    public String getOutCount() {
        return OutCount;
    }

    public void setOutCount(String outCount) {
        OutCount = outCount;
    }

    public String getSurplus() {
        return Surplus;
    }

    public void setSurplus(String surplus) {
        Surplus = surplus;
    }

    public String getDateMake() {
        return DateMake;
    }

    public void setDateMake(String dateMake) {
        DateMake = dateMake;
    }

    public String getTotalCount() {
        return TotalCount;
    }

    public void setTotalCount(String totalCount) {
        TotalCount = totalCount;
    }

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getExitNumber() {
        return ExitNumber;
    }

    public void setExitNumber(String exitNumber) {
        ExitNumber = exitNumber;
    }

    /**
     * Kept separate from getSurplus. Both fields are labelled as remaining quantity, but each is
     * set and read on its own and nothing keeps them equal.
     */
    public String getSurplusNumber() {
        return SurplusNumber;
    }

    public void setSurplusNumber(String surplusNumber) {
        SurplusNumber = surplusNumber;
    }

    public String getWareName() {
        return WareName;
    }

    public void setWareName(String wareName) {
        WareName = wareName;
    }
}
