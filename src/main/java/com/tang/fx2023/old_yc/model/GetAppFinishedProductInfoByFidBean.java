/*
 * Holds one record of sixteen string fields: two id fields, MFID and FID, plus fourteen other text
 * values. Each is read and written only through its own getter and setter, with no parsing or
 * checking.
 */
package com.tang.fx2023.old_yc.model;

public class GetAppFinishedProductInfoByFidBean {

    /**
     * MFID and FID are independent fields; setting one leaves the other as it was, and either
     * stays null until set.
     */
    private String MFID;
    private String FID;
    private String FoodName;
    private String ProductionDate;
    /**
     * LifeNumber and LifeType are kept apart as two strings, so anything combining them must read
     * both; neither setter validates the other.
     */
    private String LifeNumber;
    private String LifeType;
    private String ProductNumber;
    /**
     * Unit and Units are two distinct fields with nearly the same name, each with its own getter
     * and setter. Writing one never changes the other, so code must pick the getter by its exact
     * name.
     */
    private String Unit;
    private String Specifi;
    private String WareId;
    private String WareName;
    private String MakeFoodName;
    private String MakeUserName;
    /**
     * ProductionDate and DateMake are separate text dates; nothing here parses or compares them,
     * so any ordering between them is left to the caller.
     */
    private String DateMake;
    private String Remarks;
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

    public String getLifeNumber() {
        return LifeNumber;
    }

    public void setLifeNumber(String LifeNumber) {
        this.LifeNumber = LifeNumber;
    }

    public String getLifeType() {
        return LifeType;
    }

    public void setLifeType(String LifeType) {
        this.LifeType = LifeType;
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

    public String getWareId() {
        return WareId;
    }

    public void setWareId(String WareId) {
        this.WareId = WareId;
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

    public String getMakeUserName() {
        return MakeUserName;
    }

    public void setMakeUserName(String MakeUserName) {
        this.MakeUserName = MakeUserName;
    }

    public String getDateMake() {
        return DateMake;
    }

    public void setDateMake(String DateMake) {
        this.DateMake = DateMake;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String Remarks) {
        this.Remarks = Remarks;
    }

    public String getUnits() {
        return Units;
    }

    public void setUnits(String Units) {
        this.Units = Units;
    }
}
