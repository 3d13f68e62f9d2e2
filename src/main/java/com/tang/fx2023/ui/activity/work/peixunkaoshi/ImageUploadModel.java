/*
 * Wraps a single image path string behind a getter and a setter.
 */
package com.tang.fx2023.ui.activity.work.peixunkaoshi;

public class ImageUploadModel {
    private String ImgPath;
    public String getImgPath() {
        return ImgPath;
    }

    public void setImgPath(String imgPath) {
        ImgPath = imgPath;
    }
}
