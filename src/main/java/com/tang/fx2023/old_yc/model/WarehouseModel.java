/*
 * Describes a warehouse by ID, name and type, each a String with a plain getter and setter.
 */
package com.tang.fx2023.old_yc.model;

public class WarehouseModel {
    /**
     * 仓库ID
     */
    private String WareId;
    /**
     * 仓库名称
     */
    private String WareName;
    /**
     * 仓库类型
     */
    private String WareType;

    public String getWareId() {
        return WareId;
    }

    public void setWareId(String wareId) {
        WareId = wareId;
    }

    public String getWareName() {
        return WareName;
    }

    public void setWareName(String wareName) {
        WareName = wareName;
    }

    /**
     * WareType is free text, and no set of allowed values is enforced here.
     */
    public String getWareType() {
        return WareType;
    }

    public void setWareType(String wareType) {
        WareType = wareType;
    }
}
