/*
 * Serializable bean holding sign-in values: IsTask and IsSign flags, DateMonth, Mask,
 * ContinueSignMonth, TodayGrade and ToTalGrade. Each private field is reached through a getter and
 * setter pair that stores or returns the value unchanged, with no validation or conversion.
 */
package com.tang.fx2023.model.user;

import java.io.Serializable;

public class SignInfoBean implements Serializable {

    /**
     * Every field is a String, even the flags and grades, so callers compare text or parse numbers
     * themselves; all start null until set.
     */
    private String IsTask;
    private String DateMonth;
    private String Mask;
    private String ContinueSignMonth;
    private String TodayGrade;
    private String ToTalGrade;
    private String IsSign;

    public String getIsTask() {
        return IsTask;
    }

    public void setIsTask(String IsTask) {
        this.IsTask = IsTask;
    }

    public String getDateMonth() {
        return DateMonth;
    }

    public void setDateMonth(String DateMonth) {
        this.DateMonth = DateMonth;
    }

    public String getMask() {
        return Mask;
    }

    public void setMask(String Mask) {
        this.Mask = Mask;
    }

    public String getContinueSignMonth() {
        return ContinueSignMonth;
    }

    public void setContinueSignMonth(String ContinueSignMonth) {
        this.ContinueSignMonth = ContinueSignMonth;
    }

    public String getTodayGrade() {
        return TodayGrade;
    }

    public void setTodayGrade(String TodayGrade) {
        this.TodayGrade = TodayGrade;
    }

    public String getToTalGrade() {
        return ToTalGrade;
    }

    public void setToTalGrade(String ToTalGrade) {
        this.ToTalGrade = ToTalGrade;
    }

    public String getIsSign() {
        return IsSign;
    }

    public void setIsSign(String IsSign) {
        this.IsSign = IsSign;
    }
}
