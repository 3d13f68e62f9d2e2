package com.tang.fx2023.ui.activity.work;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import com.tang.fx2023.ui.Screens;

import static com.tang.fx2023.ui.ScreenKit.*;

@RunWith(RobolectricTestRunner.class)
public class CirclePhotoActivityTest {

    /** With no camera device the camera screen opens and says the camera cannot be opened. */
    @Test
    public void absentCameraIsReported() {
        loginAs("unit01");
        start(CirclePhotoActivity.class, "CAN_VIDEO", true, "IS_NEED_CHANGE_CAMERA", false);
        waitFor("the camera error", () -> ShadowToast.getLatestToast() != null
                && Screens.texts(ShadowToast.getLatestToast().getView()).contains("相机打开失败"));
    }
}
