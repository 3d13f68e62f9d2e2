package com.tang.fx2023.ui.activity.work.yp_sign;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import static com.tang.fx2023.ui.activity.work.shiantaizhang.LedgerKit.*;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class SelfSignPhotoActivityTest {

    /** The pharmacist's face camera opens (its OpenCV face classifier loads) and waits for a face. */
    @Test
    public void faceCameraOpensAndWaitsForAFace() {
        loginAs("yaodian01");
        Activity camera = start(SelfSignPhotoActivity.class, "FACE_URL", new ArrayList<FaceEntity>());
        assertFalse(camera.isFinishing());
        waitForText(camera, "未识别到人脸，请将脸部对准摄像头");
    }
}
