/*
 * Holds eleven string values describing one check record, each behind a plain getter and setter
 * with no validation or conversion. Every field starts as null, and each getter returns exactly
 * what was last set. Any text format or meaning of a value is left to the caller.
 */
package com.tang.fx2023.ui.activity.siyuan;

public class NetCheckListBean {

    /**
     * Field names begin with a capital letter, so setters whose parameter is lowercase can assign
     * without this; setID and setFEntry need this because their parameter names match the fields.
     */
    private String LawFilePhotoPath;
    private String ID;
    private String FEntry;
    private String Result;
    private String NextDays;
    private String CheckGrade;
    private String IsReCheck;
    private String MakeUserId;
    private String MakeDate;
    private String SignPhotoPath;
    private String ContentType;

    public String getLawFilePhotoPath() {
        return LawFilePhotoPath;
    }

    public void setLawFilePhotoPath(String lawFilePhotoPath) {
        LawFilePhotoPath = lawFilePhotoPath;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getFEntry() {
        return FEntry;
    }

    public void setFEntry(String FEntry) {
        this.FEntry = FEntry;
    }

    public String getResult() {
        return Result;
    }

    public void setResult(String result) {
        Result = result;
    }

    public String getNextDays() {
        return NextDays;
    }

    public void setNextDays(String nextDays) {
        NextDays = nextDays;
    }

    public String getCheckGrade() {
        return CheckGrade;
    }

    public void setCheckGrade(String checkGrade) {
        CheckGrade = checkGrade;
    }

    public String getIsReCheck() {
        return IsReCheck;
    }

    public void setIsReCheck(String isReCheck) {
        IsReCheck = isReCheck;
    }

    public String getMakeUserId() {
        return MakeUserId;
    }

    public void setMakeUserId(String makeUserId) {
        MakeUserId = makeUserId;
    }

    public String getMakeDate() {
        return MakeDate;
    }

    public void setMakeDate(String makeDate) {
        MakeDate = makeDate;
    }

    public String getSignPhotoPath() {
        return SignPhotoPath;
    }

    public void setSignPhotoPath(String signPhotoPath) {
        SignPhotoPath = signPhotoPath;
    }

    public String getContentType() {
        return ContentType;
    }

    public void setContentType(String contentType) {
        ContentType = contentType;
    }
}
