/*
 * Holds one line of a material-issue application for display: the food, its amount, spec and unit,
 * the warehouse, the issue date and purposes, and who prepared it and when. Every value, counts
 * and dates included, is kept as a String exactly as supplied, so nothing here parses, checks or
 * formats them.
 */
package com.tang.fx2023.old_yc.model.lingliaochuku;

/**
 * Describe:ApplyOutStoreDetail
 */

public class ApplyOutStoreDetail {
    private String ComdtyName;//食品名称
    /**
     * The count stays text; a caller that needs arithmetic must parse it and handle blank or
     * non-numeric input.
     */
    private String OutCount;//食品数量
    private String Specifi;//规格型号
    private String Unit;//单位名称
    private String WareName;//仓库名称
    /**
     * Dates are plain strings in whatever format the source provides, so comparing them as text
     * only gives the right order if that format sorts chronologically.
     */
    private String DateOut;//出库日期
    private String HelperName;//领料用途
    private String WhereOut;//出库用途
    private String Remarks;//领料用途
    private String UserName;//制单人
    private String DateMake;//制单日期

    public String getComdtyName() {
        return ComdtyName;
    }

    public void setComdtyName(String comdtyName) {
        ComdtyName = comdtyName;
    }

    public String getOutCount() {
        return OutCount;
    }

    public void setOutCount(String outCount) {
        OutCount = outCount;
    }

    public String getSpecifi() {
        return Specifi;
    }

    public void setSpecifi(String specifi) {
        Specifi = specifi;
    }

    public String getUnit() {
        return Unit;
    }

    public void setUnit(String unit) {
        Unit = unit;
    }

    public String getWareName() {
        return WareName;
    }

    public void setWareName(String wareName) {
        WareName = wareName;
    }

    public String getDateOut() {
        return DateOut;
    }

    public void setDateOut(String dateOut) {
        DateOut = dateOut;
    }

    public String getHelperName() {
        return HelperName;
    }

    public void setHelperName(String helperName) {
        HelperName = helperName;
    }

    public String getWhereOut() {
        return WhereOut;
    }

    public void setWhereOut(String whereOut) {
        WhereOut = whereOut;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getDateMake() {
        return DateMake;
    }

    public void setDateMake(String dateMake) {
        DateMake = dateMake;
    }
}
