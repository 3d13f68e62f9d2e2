/*
 * Bean for a food-safety check summary: an FID, check date, record count, assessment, check type
 * and counts of fit and unfit results. Fields are private strings exposed through plain getter and
 * setter pairs that store and return values unchanged.
 */
package com.tang.fx2023.model.work;

public class FoodSafetyModel {

    private String FID;
    private String DateCheck;
    /**
     * RecordCoumt is the exact spelling of the field and its accessors, so callers must use
     * getRecordCoumt and setRecordCoumt.
     */
    private String RecordCoumt;
    private String Assess;
    private String CheckType;
    private String IsFitCount;
    private String NoFitCount;

    public String getFID() {
        return FID;
    }

    public void setFID(String FID) {
        this.FID = FID;
    }

    public String getDateCheck() {
        return DateCheck;
    }

    public void setDateCheck(String DateCheck) {
        this.DateCheck = DateCheck;
    }

    public String getRecordCoumt() {
        return RecordCoumt;
    }

    public void setRecordCoumt(String RecordCoumt) {
        this.RecordCoumt = RecordCoumt;
    }

    public String getAssess() {
        return Assess;
    }

    public void setAssess(String Assess) {
        this.Assess = Assess;
    }

    public String getCheckType() {
        return CheckType;
    }

    public void setCheckType(String CheckType) {
        this.CheckType = CheckType;
    }

    /**
     * IsFitCount and NoFitCount are strings, so summing them requires parsing.
     */
    public String getIsFitCount() {
        return IsFitCount;
    }

    public void setIsFitCount(String IsFitCount) {
        this.IsFitCount = IsFitCount;
    }

    public String getNoFitCount() {
        return NoFitCount;
    }

    public void setNoFitCount(String NoFitCount) {
        this.NoFitCount = NoFitCount;
    }

}
