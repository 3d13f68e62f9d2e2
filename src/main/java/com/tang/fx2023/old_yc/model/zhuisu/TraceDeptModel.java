/*
 * Holds one department entry: CountFood, Ctext, DeptId, HAddress and PhotoPath, all as Strings
 * with plain accessors that store and return them unchanged.
 */
package com.tang.fx2023.old_yc.model.zhuisu;

public class TraceDeptModel {

    /**
     * CountFood is a String, so counting or summing needs a parse by the caller; nothing here
     * checks that it is numeric.
     */
    private String CountFood;
    private String Ctext;
    private String DeptId;
    private String HAddress;
    private String PhotoPath;

    public String getCountFood() {
        return CountFood;
    }

    public void setCountFood(String countFood) {
        CountFood = countFood;
    }

    public String getDeptId() {
        return DeptId;
    }

    public void setDeptId(String deptId) {
        DeptId = deptId;
    }

    public String getCtext() {
        return Ctext;
    }

    public void setCtext(String ctext) {
        Ctext = ctext;
    }

    public String getPhotoPath() {
        return PhotoPath;
    }

    public void setPhotoPath(String photoPath) {
        PhotoPath = photoPath;
    }

    public String getHAddress() {
        return HAddress;
    }

    public void setHAddress(String HAddress) {
        this.HAddress = HAddress;
    }
}
