/*
 * Holds one row of fourteen string fields, covering a product's FID and name, Number and
 * InvalidNumber, unit and ware names, and the row and paging values RowId, TotalCount, pageSize,
 * TotalNumber and PageNumber. All are set and read through plain setters and getters.
 */
package com.tang.fx2023.old_yc.model;

public class GetAppFinishedProductOutStockList {

    private String FID;
    private String FoodName;
    private String ProductionDate;
    /**
     * Number and InvalidNumber are separate strings, and nothing here derives one from the other.
     * Arithmetic on them needs parsing: Integer.parseInt("8") gives 8, while null throws
     * NumberFormatException.
     */
    private String Number;
    private String Specifi;
    private String Unit;
    private String WareName;
    private String RowId;
    private String TotalCount;
    /**
     * Units is distinct from Unit above, each with its own accessors, so the two can hold
     * different values.
     */
    private String Units;
    private String InvalidNumber;
    /**
     * The paging fields repeat on every row; pageSize alone starts lowercase, yet its accessors
     * getPageSize and setPageSize follow the same form as the rest.
     */
    private String pageSize;
    private String TotalNumber;
    private String PageNumber;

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

    public String getNumber() {
        return Number;
    }

    public void setNumber(String Number) {
        this.Number = Number;
    }

    public String getSpecifi() {
        return Specifi;
    }

    public void setSpecifi(String Specifi) {
        this.Specifi = Specifi;
    }

    public String getUnit() {
        return Unit;
    }

    public void setUnit(String Unit) {
        this.Unit = Unit;
    }

    public String getWareName() {
        return WareName;
    }

    public void setWareName(String WareName) {
        this.WareName = WareName;
    }

    public String getRowId() {
        return RowId;
    }

    public void setRowId(String RowId) {
        this.RowId = RowId;
    }

    public String getTotalCount() {
        return TotalCount;
    }

    public void setTotalCount(String TotalCount) {
        this.TotalCount = TotalCount;
    }

    public String getUnits() {
        return Units;
    }

    public void setUnits(String Units) {
        this.Units = Units;
    }

    public String getInvalidNumber() {
        return InvalidNumber;
    }

    public void setInvalidNumber(String InvalidNumber) {
        this.InvalidNumber = InvalidNumber;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getTotalNumber() {
        return TotalNumber;
    }

    public void setTotalNumber(String TotalNumber) {
        this.TotalNumber = TotalNumber;
    }

    public String getPageNumber() {
        return PageNumber;
    }

    public void setPageNumber(String PageNumber) {
        this.PageNumber = PageNumber;
    }
}
