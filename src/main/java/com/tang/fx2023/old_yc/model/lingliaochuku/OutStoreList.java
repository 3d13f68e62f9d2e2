/*
 * Represents one stock row: food ID and name, spec, unit, warehouse, expiry date and stock amount,
 * plus RowId and TotalCount. Number is an int, so it holds whole counts only, while every other
 * value is a string passed through unchanged.
 */
package com.tang.fx2023.old_yc.model.lingliaochuku;

import java.io.Serializable;

/**
 * Describe:OutStoreList
 */

public class OutStoreList  implements Serializable {
    /**
     * As a primitive int, Number reads 0 when never set, which cannot be told apart from a real
     * zero stock.
     */
    private int Number;//库存数量
    private String FID;//食品ID
    private String Specifi;//规格（毫升）
    private String WareName;//仓库名称
    private String ComdtyName;//食品名称
    private String Unit;
    private String DateLife;//有效期至
    private String RowId;//排序
    /**
     * TotalCount is text, so parse it before using it as a count.
     */
    private String TotalCount;//合计

    public String getComdtyName() {
        return ComdtyName;
    }

    public void setComdtyName(String comdtyName) {
        ComdtyName = comdtyName;
    }

    public String getFID() {
        return FID;
    }

    public void setFID(String FID) {
        this.FID = FID;
    }

    public String getDateLife() {
        return DateLife;
    }

    public void setDateLife(String dateLife) {
        DateLife = dateLife;
    }

    public int getNumber() {
        return Number;
    }

    public void setNumber(int number) {
        Number = number;
    }

    public String getUnit() {
        return Unit;
    }

    public void setUnit(String unit) {
        Unit = unit;
    }

    public String getSpecifi() {
        return Specifi;
    }

    public void setSpecifi(String specifi) {
        Specifi = specifi;
    }

    public String getWareName() {
        return WareName;
    }

    public void setWareName(String wareName) {
        WareName = wareName;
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
