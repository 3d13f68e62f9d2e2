/*
 * Drives a supervisor's video call to a shop terminal under Robolectric and checks three things on
 * the call screen: its layout, its snapshot button and its button labels. Each test gets its
 * screen from callTerminal. That method starts BackendStandIn, logs in and grants the call
 * permissions. It then connects the RTM service for the logged-in user id and walks the monitor
 * screen to its intercom entry. The terminal answers later, so the tests poll with WorkKit.waitFor
 * rather than checking at once.
 */
package com.tang.fx2023.agora;

import android.Manifest;
import android.view.View;

import com.tang.fx2023.R;
import com.tang.fx2023.YCApp;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.shop.VideoInfoJianKongActivity;
import com.tang.fx2023.ui.Screens;
import com.tang.fx2023.ui.activity.work.WorkKit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import backend.BackendStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The fixed w360dp-h760dp-xhdpi qualifiers give each test a known window size, so the height
 * checks below compare against the same screen every run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class AgVideoCallActivityTest {

    /** A supervisor's call to the shop's terminal: the video fills the screen above the call's buttons, which stay on it. */
    @Test
    public void callButtonsStayOnTheScreen() {
        AgVideoCallActivity call = callTerminal();
        // The decor view's height is the whole window, about 1520 px for 760dp at xhdpi, so the
        // remote video must be taller than about 760 px.
        int screen = call.getWindow().getDecorView().getHeight();
        assertTrue(call.findViewById(R.id.videoCallUI_remoteFrameView).getHeight() > screen / 2);
        for (int id : new int[]{R.id.videoCallUI_phoneDownBtn, R.id.videoCallUI_cameraExchangeBtn, R.id.videoCallUI_voiceCloseBtn}) {
            View button = call.findViewById(id);
            int[] at = new int[2];
            // at[1] receives the button's top edge in window coordinates.
            button.getLocationInWindow(at);
            // A height of 0 would mean a collapsed button, and a bottom edge below the window
            // height would mean the button is pushed off screen.
            assertTrue(button.getHeight() > 0 && at[1] + button.getHeight() <= screen);
        }
    }

    /** The terminal picks up after ringing: only then the snapshot button shows, and a tap asks the terminal for a picture. */
    @Test
    public void snapshotShowsOnceTheTerminalPicksUp() {
        AgVideoCallActivity call = callTerminal();
        // Before the terminal answers, the snapshot button is GONE rather than merely hidden.
        assertEquals(View.GONE, call.findViewById(R.id.iv_photo).getVisibility());
        WorkKit.waitFor("the terminal to pick up", () -> call.findViewById(R.id.iv_photo).getVisibility() == View.VISIBLE);
        Screens.tap(call.findViewById(R.id.iv_photo));
        // The tap is checked through the toast it raises, not through any request it sends.
        assertEquals("正在抓拍现场图片", ShadowToast.getTextOfLatestToast());
    }

    /** Each button reads its word under its disc; 抓拍 comes with its button once the terminal picks up. */
    @Test
    public void callButtonsReadTheirWords() {
        AgVideoCallActivity call = callTerminal();
        for (String word : new String[]{"切换摄像头", "挂断", "静音"}) {
            // The word is passed as the assertion message, so a failure names the missing label.
            assertTrue(word, WorkKit.shows(call, word));
        }
        // The snapshot label must be absent before pick-up, so the wait below proves it appears
        // only then.
        assertFalse(WorkKit.shows(call, "抓拍"));
        WorkKit.waitFor("the terminal to pick up", () -> WorkKit.shows(call, "抓拍"));
    }

    private AgVideoCallActivity callTerminal() {
        BackendStandIn.ensureStarted();
        WorkKit.loginAs("jianguan01");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        // This reads the user id of the account logged in above, so it must run after loginAs.
        YCApp.getApplication().getAgWorkerThread().connectToRtmService(AppInfo.getInstance().getUserInfoEntity().userId);
        // MediaInfo(3000, 0) gives every source a 3000 ms duration with no preparation delay, so
        // the ring can be prepared and played.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0)); // the ring plays
        VideoInfoJianKongActivity monitor = WorkKit.start(VideoInfoJianKongActivity.class, "KeyId", "1001", "industryType", "1");
        WorkKit.waitFor("the terminal to call", () -> {
            // The tap is repeated on each poll until the monitor shows its intercom entry, and
            // idle runs the queued work between taps.
            Screens.tap(monitor.findViewById(R.id.video_ly));
            WorkKit.idle();
            return WorkKit.shows(monitor, "后厨操作间对讲");
        });
        WorkKit.tapText(monitor, "后厨操作间对讲");
        // Returns the activity the monitor started, typed as the call screen.
        return Screens.next(monitor, AgVideoCallActivity.class);
    }
}
