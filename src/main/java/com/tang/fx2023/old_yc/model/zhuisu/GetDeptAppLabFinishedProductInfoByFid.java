/*
 * Holds one product record's FID, food name, production date, product number, Unit, Specifi,
 * WareName, MakeFoodName and Units, all as strings. Each setter stores its argument unchanged and
 * each getter returns it, with no parsing, so ProductionDate stays as whatever text was set.
 */
package com.tang.fx2023.old_yc.model.zhuisu;

public class GetDeptAppLabFinishedProductInfoByFid {
    private String FID;
    private String FoodName;
    private String ProductionDate;
    private String ProductNumber;
    /**
     * Unit and Units are separate fields; setting one leaves the other as it was.
     */
    private String Unit;
    private String Specifi;
    private String WareName;
    private String MakeFoodName;
    private String Units;

    public String getFID() {
        return FID;
    }

    /**
     * Because the parameter has the same name as the field, this.FID is what reaches the field; a
     * bare assignment would only reassign the parameter.
     */
    public void setFID(String FID) {
        this.FID = FID;
    }

    public String getFoodName() {
        return FoodName;
    }

    public void setFoodName(String foodName) {
        FoodName = foodName;
    }

    public String getProductionDate() {
        return ProductionDate;
    }

    public void setProductionDate(String productionDate) {
        ProductionDate = productionDate;
    }

    public String getProductNumber() {
        return ProductNumber;
    }

    public void setProductNumber(String productNumber) {
        ProductNumber = productNumber;
    }

    public String getUnit() {
        return Unit;
    }

    public void setUnit(String unit) {
        Unit = unit;
    }

    public String getSpecifi() {
        return Specifi;
    }

    public void setSpecifi(String specifi) {
        Specifi = specifi;
    }

    public String getWareName() {
        return WareName;
    }

    public void setWareName(String wareName) {
        WareName = wareName;
    }

    public String getMakeFoodName() {
        return MakeFoodName;
    }

    public void setMakeFoodName(String makeFoodName) {
        MakeFoodName = makeFoodName;
    }

    public String getUnits() {
        return Units;
    }

    public void setUnits(String units) {
        Units = units;
    }
}
