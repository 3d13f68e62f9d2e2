// Stand-in for CameraLibrary (com.cjt2325.cameralibrary.listener.ClickListener): a button of the camera view.
package com.cjt2325.cameralibrary.listener;

public interface ClickListener {
    void onClick();
}
