/*
 * Holds FID, Code, Time, dateMake and exitNumber as five Strings with plain accessors. It is the
 * payload type that OutStoreCodeAndTimeBean binds to BaseModel.
 */
package com.tang.fx2023.old_yc.model;

public class OutStoreCodeAndTimeModel {

    private String FID;
    private String Code;
    private String Time;
    /**
     * dateMake and exitNumber start lower-case, unlike Code and Time, so their field names already
     * equal the property names derived from their accessors.
     */
    private String dateMake;
    private String exitNumber;

    public String getCode() {
        return Code;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    public String getTime() {
        return Time;
    }

    public void setTime(String Time) {
        this.Time = Time;
    }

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

    public String getFID() {
        return FID;
    }

    public void setFID(String FID) {
        this.FID = FID;
    }
}
