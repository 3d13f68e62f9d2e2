package com.tang.fx2023.ui.activity.work.yp_sign;

import android.app.Activity;
import android.hardware.Camera;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCamera;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import host.PhoneHost;

import static com.tang.fx2023.ui.activity.work.shiantaizhang.LedgerKit.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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

    /** The front camera's face is found, compared with 钱药师's head photo, and the screen hands back his sign-in. */
    @Test
    @Config(shadows = {PhoneHost.Lens.class, PhoneHost.FaceFinder.class, PhoneHost.Screen.class})
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void faceMatchingThePharmacistsPhotoSignsHimIn() throws Exception {
        Activity camera = frontCameraComparingWith("2004");
        waitFor("the face to be compared", camera::isFinishing);
        assertTrue(shadowOf(camera).getResultIntent().getBooleanExtra("FACE_CHECK_SUCCESS", false));
        assertEquals("2004", shadowOf(camera).getResultIntent().getStringExtra("SIGN_ID"));
    }

    /** A pharmacist whose head photo is not downloaded is passed over, and the next one's photo signs him in. */
    @Test
    @Config(shadows = {PhoneHost.Lens.class, PhoneHost.FaceFinder.class, PhoneHost.Screen.class})
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void missingHeadPhotoIsPassedOver() throws Exception {
        Activity camera = frontCameraComparingWith("2099", "2004");
        waitFor("the face to be compared", camera::isFinishing);
        assertEquals("2004", shadowOf(camera).getResultIntent().getStringExtra("SIGN_ID"));
    }

    /** yaodian01's face screen with a front camera, comparing with these pharmacists; only 2004 (钱药师) has a head photo. */
    private static Activity frontCameraComparingWith(String... helperIds) throws Exception {
        loginAs("yaodian01");
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, front);
        Files.copy(new File(System.getProperty("basedir", "."), "stubs/server/files/head/grace_hopper.jpg").toPath(),
                new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "DocHead_2004.jpeg").toPath());
        ArrayList<FaceEntity> faces = new ArrayList<>();
        for (String id : helperIds) {
            FaceEntity face = new FaceEntity();
            face.helperId = id;
            faces.add(face);
        }
        return start(SelfSignPhotoActivity.class, "FACE_URL", faces);
    }
}
