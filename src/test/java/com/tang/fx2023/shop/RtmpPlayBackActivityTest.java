/*
 * Opens the cloud-camera playback screen from a supervisor's TxJianKongActivity. It checks that
 * the back button draws and is laid out, that each control shows its word, and that tapping back
 * finishes the screen.
 */
package com.tang.fx2023.shop;

import android.widget.ImageView;
import android.widget.TextView;

import com.tang.fx2023.R;
import com.tang.fx2023.shop.bean.ShopDetailEntity;
import com.tang.fx2023.ui.Screens;
import com.tang.fx2023.ui.activity.work.WorkKit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.BackendStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class RtmpPlayBackActivityTest {

    /** A supervisor's cloud-camera playback screen shows a back button that draws, and words on its controls; back closes it. */
    @Test
    public void playbackControlsShowAndBackCloses() {
        TxJianKongActivity tx = cloudCameraScreen();
        Screens.tap(tx.findViewById(R.id.play_back_btn));
        RtmpPlayBackActivity back = Screens.next(tx, RtmpPlayBackActivity.class);
        WorkKit.idle();
        ImageView backButton = back.findViewById(R.id.back_btn);
        // Needs a drawable, a nonzero width and isShown together, since a button can be visible
        // yet empty or laid out with zero width.
        assertTrue(backButton.getDrawable() != null && backButton.getWidth() > 0 && backButton.isShown());
        // ids and words are parallel arrays matched by index, so both must keep the same order and
        // length; 播放 appears twice, for R.id.play and R.id.button_bytime_play.
        int[] ids = {R.id.capture, R.id.record, R.id.pause, R.id.sound, R.id.play, R.id.speedAdd, R.id.button_bytime_play};
        String[] words = {"抓拍", "录像", "暂停", "声音", "播放", "快进", "播放"};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(words[i], String.valueOf(((TextView) back.findViewById(ids[i])).getText()));
        }
        Screens.tap(backButton);
        assertTrue(back.isFinishing());
    }

    private static TxJianKongActivity cloudCameraScreen() {
        BackendStandIn.ensureStarted();
        WorkKit.loginAs("jianguan01");
        // Shop 1003 with industry 3 and IsJianGuan false; the screen is ready once 电梯机房 is listed.
        TxJianKongActivity tx = WorkKit.start(TxJianKongActivity.class, "KeyId", "1003", "data", new ShopDetailEntity(),
                "isInspect", false, "IsCheck", "2", "industryType", "3", "IsJianGuan", false);
        WorkKit.waitForText(tx, "电梯机房");
        return tx;
    }
}
