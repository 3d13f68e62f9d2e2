/*
 * Pairs a unit's ID, held in the field named Unit, with its display name.
 */
package com.tang.fx2023.old_yc.model;

public class UnitModel {
    /**
     * 单位ID
     */
    private String Unit;
    /**
     * 单位名称
     */
    private String UnitName;

    /**
     * Returns the ID, not the name; use getUnitName for display text.
     */
    public String getUnit() {
        return Unit;
    }

    public void setUnit(String unit) {
        Unit = unit;
    }

    public String getUnitName() {
        return UnitName;
    }

    public void setUnitName(String unitName) {
        UnitName = unitName;
    }
}
