/*
 * Holds one trace order record as a flat set of String values, each with a plain getter and setter
 * that does no checks or conversion. Dates, counts and ids stay as text, so callers parse them
 * when they need numbers.
 */
package com.tang.fx2023.old_yc.model.zhuisu;

import java.io.Serializable;

/**
 * Implements Serializable without declaring a serialVersionUID, so the stream ID is computed from
 * the class shape and changes when fields are added, removed or retyped. Every field is a String,
 * so all of them serialize.
 */
public class TraceOrderSimpleModel implements Serializable {
    private String Address;
    private String Ctext;
    private String DateMake;
    private String DeptId;
    private String ExitNumber;
    private String OutUserName;
    private String ReceiviName;
    private String RowId;
    private String SignForDate;
    /**
     * TotalCount is text rather than a number, so a value such as "12" must be parsed by the
     * reader, and null comes back as null.
     */
    private String TotalCount;
    private String state;
    private String WhereGo;
    private String WhereOut;
    private String H5Url;

    public String getWhereGo() {
        return WhereGo;
    }

    public void setWhereGo(String whereGo) {
        // The parameter differs from the field only in case, so a bare assignment reaches the
        // field; only state, whose parameter has its exact name, needs this.
        WhereGo = whereGo;
    }

    public String getWhereOut() {
        return WhereOut;
    }

    public void setWhereOut(String whereOut) {
        WhereOut = whereOut;
    }

    public String getDeptId() {
        return DeptId;
    }

    public void setDeptId(String deptId) {
        DeptId = deptId;
    }

    public String getCtext() {
        return Ctext;
    }

    public void setCtext(String ctext) {
        Ctext = ctext;
    }

    public String getExitNumber() {
        return ExitNumber;
    }

    public void setExitNumber(String exitNumber) {
        ExitNumber = exitNumber;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getReceiviName() {
        return ReceiviName;
    }

    public void setReceiviName(String receiviName) {
        ReceiviName = receiviName;
    }

    public String getSignForDate() {
        return SignForDate;
    }

    public void setSignForDate(String signForDate) {
        SignForDate = signForDate;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getOutUserName() {
        return OutUserName;
    }

    public void setOutUserName(String outUserName) {
        OutUserName = outUserName;
    }

    public String getDateMake() {
        return DateMake;
    }

    public void setDateMake(String dateMake) {
        DateMake = dateMake;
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

    public String getH5Url() {
        return H5Url;
    }

    public void setH5Url(String h5Url) {
        H5Url = h5Url;
    }
}
