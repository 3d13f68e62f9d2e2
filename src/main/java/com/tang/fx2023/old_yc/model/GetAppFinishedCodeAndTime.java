/*
 * Holds an exit number and a make date as two strings; unlike most beans here its fields start
 * lowercase, though its getter names match theirs.
 */
package com.tang.fx2023.old_yc.model;

public class GetAppFinishedCodeAndTime {

    private String exitNumber;
    private String dateMake;

    public String getExitNumber() {
        return exitNumber;
    }

    public void setExitNumber(String exitNumber) {
        this.exitNumber = exitNumber;
    }

    public String getDateMake() {
        return dateMake;
    }

    public void setDateMake(String dateMake) {
        this.dateMake = dateMake;
    }
}
