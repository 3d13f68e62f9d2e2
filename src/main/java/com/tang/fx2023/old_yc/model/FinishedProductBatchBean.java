/*
 * Holds one batch record of six fields, all kept as text and changed only through plain getters
 * and setters.
 */
package com.tang.fx2023.old_yc.model;

public class FinishedProductBatchBean {

    private String FinishFoodName;
    private String LotNumber;
    /**
     * Number, OutCount and Surplus are strings, so arithmetic needs parsing first:
     * Integer.parseInt("12") gives 12, while a null or non-numeric value makes it throw
     * NumberFormatException.
     */
    private String Number;
    private String OutCount;
    private String Surplus;
    private String DateMake;

    public String getFinishFoodName() {
        return FinishFoodName;
    }

    /**
     * As in EmployeeModel, the lowercase parameter lets the bare assignment reach the capitalized
     * field.
     */
    public void setFinishFoodName(String finishFoodName) {
        FinishFoodName = finishFoodName;
    }

    public String getLotNumber() {
        return LotNumber;
    }

    public void setLotNumber(String lotNumber) {
        LotNumber = lotNumber;
    }

    public String getNumber() {
        return Number;
    }

    public void setNumber(String number) {
        Number = number;
    }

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
}
