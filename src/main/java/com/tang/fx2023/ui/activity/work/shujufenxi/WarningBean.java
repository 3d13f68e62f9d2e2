/*
 * Data holder for one warning entry: a total count, a text and a photo path, all kept as strings.
 */
package com.tang.fx2023.ui.activity.work.shujufenxi;

public class WarningBean {
    private String TotalCount;
    private String Ctext;
    private String PhotoPath;

    /**
     * The exception-count getter and setter read and write the TotalCount field, so either name
     * refers to the same value.
     */
    public String getExceptCount() {
        return TotalCount;
    }

    public void setExceptCount(String exceptCount) {
        TotalCount = exceptCount;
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
}
