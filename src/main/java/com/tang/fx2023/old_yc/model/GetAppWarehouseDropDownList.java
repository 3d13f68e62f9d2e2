/*
 * Holds one WareId and WareName pair as Strings with plain accessors, each null until its setter
 * runs.
 */
package com.tang.fx2023.old_yc.model;

public class GetAppWarehouseDropDownList {

    private String WareId;
    private String WareName;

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
}
