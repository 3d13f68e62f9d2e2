/*
 * Holds one detail line of an outbound stock operation: finished product name, quantities,
 * warehouse name and ID, unit and specification. All are Strings with plain accessors and no
 * validation.
 */
package com.tang.fx2023.old_yc.model;

public class RepertoryOutDetailsBean {
    /**
     * 成品名称
     */
    private String FinishFoodName;
    /**
     * 数量
     */
    private String Number;
    /**
     * 本次出库数量
     */
    private String OutCount;
    /**
     * 库存数量
     */
    private String Surplus;
    /**
     * 仓库名称
     */
    private String WareName;
    /**
     * 仓库ID
     */
    private String WareId;
    /**
     * 单位
     */
    private String Unit;
    /**
     * 规格
     */
    private String Specifi;

    public String getFinishFoodName() {
        return FinishFoodName;
    }

    public void setFinishFoodName(String finishFoodName) {
        FinishFoodName = finishFoodName;
    }

    public String getNumber() {
        return Number;
    }

    public void setNumber(String number) {
        Number = number;
    }

    /**
     * OutCount, Number and Surplus are all text. Any check that the outgoing amount does not
     * exceed stock must parse them first, and must handle null or non-numeric values.
     */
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

    public String getWareName() {
        return WareName;
    }

    public void setWareName(String wareName) {
        WareName = wareName;
    }

    /**
     * WareId and WareName are set separately, and nothing here checks that they refer to the same
     * warehouse.
     */
    public String getWareId() {
        return WareId;
    }

    public void setWareId(String wareId) {
        WareId = wareId;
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
}
