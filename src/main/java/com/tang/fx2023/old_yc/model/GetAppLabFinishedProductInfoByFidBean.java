/*
 * Carries the details of one finished product as ten String fields with plain getters and setters
 * and no logic. Dates and quantities stay unparsed text, and any field stays null until set.
 */
package com.tang.fx2023.old_yc.model;

public class GetAppLabFinishedProductInfoByFidBean {

    /**
     * MFID and FID are separate fields, and the shown code never sets one from the other, so each
     * must be filled on its own.
     */
    private String MFID;
    private String FID;
    private String FoodName;
    private String ProductionDate;
    private String ProductNumber;
    /**
     * Unit and Units are distinct fields that differ only by a trailing s, so getUnit and getUnits
     * read different values.
     */
    private String Unit;
    private String Specifi;
    private String WareName;
    /**
     * MakeFoodName is held apart from FoodName, and neither setter touches the other field.
     */
    private String MakeFoodName;
    private String Units;

    public String getMFID() {
        return MFID;
    }

    public void setMFID(String MFID) {
        this.MFID = MFID;
    }

    public String getFID() {
        return FID;
    }

    public void setFID(String FID) {
        this.FID = FID;
    }

    public String getFoodName() {
        return FoodName;
    }

    public void setFoodName(String FoodName) {
        this.FoodName = FoodName;
    }

    public String getProductionDate() {
        return ProductionDate;
    }

    public void setProductionDate(String ProductionDate) {
        this.ProductionDate = ProductionDate;
    }

    public String getProductNumber() {
        return ProductNumber;
    }

    public void setProductNumber(String ProductNumber) {
        this.ProductNumber = ProductNumber;
    }

    public String getUnit() {
        return Unit;
    }

    public void setUnit(String Unit) {
        this.Unit = Unit;
    }

    public String getSpecifi() {
        return Specifi;
    }

    public void setSpecifi(String Specifi) {
        this.Specifi = Specifi;
    }

    public String getWareName() {
        return WareName;
    }

    public void setWareName(String WareName) {
        this.WareName = WareName;
    }

    public String getMakeFoodName() {
        return MakeFoodName;
    }

    public void setMakeFoodName(String MakeFoodName) {
        this.MakeFoodName = MakeFoodName;
    }

    public String getUnits() {
        return Units;
    }

    public void setUnits(String Units) {
        this.Units = Units;
    }
}
