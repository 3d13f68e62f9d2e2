/*
 * Exercises the camera screen over Robolectric's shadow camera. With no camera registered, opening
 * fails and is reported. With one back camera, a single watermarked photo travels back to a
 * drug-maintenance form. With the PhoneHost lens, recorder and retriever shadows, a held shutter
 * records a clip. Each test that needs a camera registers camera 0 as back-facing itself, and
 * noCamera clears the registry after every test. Results are read from the finished activity's
 * result intent: its URIS list and, for video, the IS_HAVE_VIDEO flag.
 */
package com.tang.fx2023.ui.activity.work;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import com.tang.fx2023.R;
import com.tang.fx2023.ui.Screens;
import com.tang.fx2023.ui.activity.work.yaoPinWeiHu.YaoPinWeiHuActivity;

import java.util.ArrayList;

import host.PhoneHost;

import static com.tang.fx2023.ui.ScreenKit.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CirclePhotoActivityTest {

    @After
    public void noCamera() {
        // Keeps each test's camera registry to what that test adds itself.
        ShadowCamera.clearCameraInfo();
    }

    /** With no camera device the camera screen opens and says the camera cannot be opened. */
    @Test
    public void absentCameraIsReported() {
        loginAs("unit01");
        start(CirclePhotoActivity.class, "CAN_VIDEO", true, "IS_NEED_CHANGE_CAMERA", false);
        waitFor("the camera error", () -> ShadowToast.getLatestToast() != null
                && Screens.texts(ShadowToast.getLatestToast().getView()).contains("相机打开失败"));
    }

    /**
     * A form's camera (drug maintenance: one shot, watermark) on a phone with a back camera: the shot is stamped,
     * saved as a picture, handed back and shown on the form.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void watermarkedShotReturnsToForm() {
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        loginAs("yaodian01");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        Activity form = start(YaoPinWeiHuActivity.class);
        tap(form, R.id.place_image);
        Activity camera = next(form);
        tapText(camera, "拍照");
        waitFor("the shot to be saved", camera::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(camera).getResultCode());
        Intent result = shadowOf(camera).getResultIntent();
        ArrayList<Uri> uris = result.getParcelableArrayListExtra("URIS");
        assertEquals(1, uris.size());
        Bitmap shot = BitmapFactory.decodeFile(uris.get(0).getPath());
        // The frame is blank, so any bright pixel counted below must come from the stamped
        // watermark.
        assertEquals(1280, shot.getWidth());
        assertTrue("the watermark's white text and rules on the blank frame", brightPixels(shot) > 0);

        // The camera's result is replayed into the form through receiveResult, using the intent
        // the form itself started, so the form handles it as a returned result.
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, Activity.RESULT_OK, result);
        idle();
        // The counter reads 1 of 9 once the returned photo is on the form.
        waitForText(form, "继续拍(1/9)");
    }

    /** The circle's camera on a phone with a back camera: holding capture for 3 s records a clip, handed back as a video. */
    @Test
    @Config(shadows = {PhoneHost.Lens.class, PhoneHost.Recorder.class, PhoneHost.Retriever.class})
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void heldCaptureRecordsAClip() {
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        loginAs("unit01");
        Activity camera = start(CirclePhotoActivity.class, "CAN_VIDEO", true, "IS_NEED_CHANGE_CAMERA", false);
        View shutter = find(camera.getWindow().getDecorView(), "拍照");
        // Down and up share the down time as the gesture start. Between them, the main looper runs
        // 3 seconds of posted work, which turns the press into a long press and lets recording
        // run.
        long down = SystemClock.uptimeMillis();
        shutter.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1, 1, 0));
        ShadowLooper.idleMainLooper(3000, java.util.concurrent.TimeUnit.MILLISECONDS);
        shutter.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1, 1, 0));
        waitFor("the clip to be handed back", camera::isFinishing);
        Intent result = shadowOf(camera).getResultIntent();
        assertTrue(result.getBooleanExtra("IS_HAVE_VIDEO", false));
        ArrayList<Uri> uris = result.getParcelableArrayListExtra("URIS");
        assertTrue(uris.get(0).getPath(), uris.get(0).getPath().matches(".*/YCCamera/video_\\d+\\.mp4"));
        MediaMetadataRetriever clip = new MediaMetadataRetriever();
        clip.setDataSource(uris.get(0).getPath());
        long millis = Long.parseLong(clip.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        // The 2000–3000 ms window allows for recording starting only after the press counts as
        // long, so less than the full 3 s held is captured.
        assertTrue("held 3 s, recording after the long press: " + millis, millis >= 2000 && millis <= 3000);
        assertEquals(640, clip.getFrameAtTime(0).getWidth());
    }

    /**
     * Samples every second pixel in both directions, a quarter of the image, and counts those
     * whose lowest byte (blue in ARGB) exceeds 200. A 1280-wide frame gives 640 samples per
     * sampled row.
     */
    private static int brightPixels(Bitmap b) {
        int n = 0;
        for (int y = 0; y < b.getHeight(); y += 2) {
            for (int x = 0; x < b.getWidth(); x += 2) {
                if ((b.getPixel(x, y) & 0xff) > 200) {
                    n++;
                }
            }
        }
        return n;
    }
}
