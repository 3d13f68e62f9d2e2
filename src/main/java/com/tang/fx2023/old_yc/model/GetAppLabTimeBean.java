/*
 * Wraps a single checkDate String, which is null until set and never parsed here.
 */
package com.tang.fx2023.old_yc.model;

public class GetAppLabTimeBean {

    private String checkDate;

    public String getCheckDate() {
        return checkDate;
    }

    public void setCheckDate(String checkDate) {
        this.checkDate = checkDate;
    }
}
