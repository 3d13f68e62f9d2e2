package com.tang.fx2023.shop;

import android.Manifest;
import android.app.Activity;

import com.tang.fx2023.R;
import com.tang.fx2023.shop.bean.ShopDetailEntity;
import com.tang.fx2023.ui.Screens;
import com.tang.fx2023.ui.activity.work.WorkKit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import backend.BackendStandIn;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class HiChipJianKongActivityTest {

    /**
     * A supervisor on a Hichip-camera plant (started as the dead JiSong list would): its camera count, the people to
     * video-call, its camera, connected once the list came, plays (the live view's first picture is saved) and
     * plays back from its recorder.
     */
    @Test
    public void listsCameraAndCallPeople() {
        BackendStandIn.ensureStarted();
        WorkKit.loginAs("jianguan01");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        HiChipJianKongActivity hc = WorkKit.start(HiChipJianKongActivity.class, "KeyId", "1006", "data", new ShopDetailEntity(),
                "isInspect", false, "IsCheck", "2", "industryType", "5", "IsJianGuan", false);
        WorkKit.waitForText(hc, "监控列表（1）");
        // the people to call arrive on their own answer: until then a tap only says there are none
        WorkKit.waitFor("the people to call", () -> {
            Screens.tap(hc.findViewById(R.id.video_ly));
            WorkKit.idle();
            return WorkKit.shows(hc, "shengchan01");
        });
        WorkKit.waitForText(hc, "在线");
        Screens.tap(hc.findViewById(R.id.hiChipUI_realAndPauseBtn));
        WorkKit.waitFor("the live picture", () -> new File(hc.getExternalFilesDir(null), "hiChip_HCP-600100.jpg").exists());
        // 回放 plays the camera's recordings from its recorder
        Screens.tap(hc.findViewById(R.id.play_back_btn));
        Activity back = WorkKit.next(hc);
        WorkKit.idle();
        assertEquals(HikPlayBackActivity.class, back.getClass());
        assertFalse(back.isFinishing());
    }
}
