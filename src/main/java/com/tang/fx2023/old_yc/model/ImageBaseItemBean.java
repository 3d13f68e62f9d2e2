/*
 * Serializable holder for one image's path and name. Either the two-argument constructor or the
 * setters fill it. Being Serializable, it can be passed wherever a Serializable value is accepted.
 */
package com.tang.fx2023.old_yc.model;

import java.io.Serializable;

/**
 * One photo of a detail screen: where it is and what it shows.
 */
public class ImageBaseItemBean implements Serializable {
    private String imgPath;
    private String imgName;

    /**
     * The no-argument constructor leaves both the path and the name null until the setters run.
     */
    public ImageBaseItemBean() {
    }

    public ImageBaseItemBean(String imgPath, String imgName) {
        this.imgPath = imgPath;
        this.imgName = imgName;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public String getImgName() {
        return imgName;
    }

    public void setImgName(String imgName) {
        this.imgName = imgName;
    }
}
