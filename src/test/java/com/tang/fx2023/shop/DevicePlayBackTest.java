/*
 * Drives the recorder-backed video screens under Robolectric on a tall screen. The first test
 * patrols two shops, one Hikvision and one Dahua: it plays each shop's first channel, waits for
 * the snapshot file, and opens playback. The second builds a playback screen straight from a
 * one-channel list and expects the player's error. The third stops and restarts Hikvision
 * playback, watching the activity's private playback id. Only the first and third tests start
 * BackendStandIn before opening screens.
 */
package com.tang.fx2023.shop;

import android.app.Activity;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.tang.fx2023.R;
import com.tang.fx2023.realplay.VideoPlayModel;
import com.tang.fx2023.shop.bean.ShopDetailEntity;
import com.tang.fx2023.ui.Screens;
import com.tang.fx2023.ui.activity.work.WorkKit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import backend.BackendStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class DevicePlayBackTest {

    /**
     * A supervisor's video patrol plays the shop's first channel from its recorder (logged in with the seeded user
     * and password), snapshots it from the stream and opens its playback: Hikvision (城关小厨餐厅) and Dahua
     * (实验小学食堂).
     */
    @Test
    public void recorderChannelPlaysIsSnapshotAndPlaysBack() {
        // The backend comes up before the login, and the patrol screens opened below need both.
        BackendStandIn.ensureStarted();
        WorkKit.loginAs("jianguan01");
        VideoInfoJianKongActivity hik = patrol("1001", "后厨操作间");
        // The snapshot file name uses the same address, port and channel number as the Hikvision
        // channel in hikPlayBackStartsAgainAfterStop. Waiting for the file under the external
        // files directory shows that the stream produced a frame.
        WorkKit.waitFor("the Hikvision snapshot", () -> new File(hik.getExternalFilesDir(null), "192.0.2.11-8000-1.jpg").exists());
        WorkKit.tap(hik, R.id.play_back_btn);
        // next returns the activity that the tap started. After idle, isFinishing being false
        // means the playback screen did not close itself on opening.
        Activity back = WorkKit.next(hik);
        WorkKit.idle();
        assertFalse(back.isFinishing());

        VideoInfoJianKongActivity dahua = patrol("1005", "学生餐厅大厅");
        WorkKit.waitFor("the Dahua snapshot", () -> new File(dahua.getExternalFilesDir(null), "192.0.2.52-37777-2.jpg").exists());
        WorkKit.tap(dahua, R.id.play_back_btn);
        Activity dahuaBack = WorkKit.next(dahua);
        // For Dahua the exact playback class is checked, and the button already reads 停止回放, so
        // playback began on open.
        assertEquals(DaHuaPlayBackActivity.class, dahuaBack.getClass());
        assertEquals("停止回放", ((TextView) dahuaBack.findViewById(R.id.start_playback)).getText().toString());
    }

    /** The DH7016 playback of a channel whose platform is not logged in says so and is ready to start again. */
    @Test
    public void dh7016PlayBackShowsThePlayersError() {
        List<VideoPlayModel> channels = new ArrayList<>();
        // Gson fills the model's fields straight from the JSON. channelNo is kept as the literal
        // string.
        channels.add(new Gson().fromJson("{\"ipAddress\": \"192.0.2.53\", \"realport\": \"9000\", \"channelNo\": \"1000003$1$0$0\","
                + " \"userName\": \"admin\", \"uPassWord\": \"dh7016\"}", VideoPlayModel.class));
        // The cast is needed so putExtra takes its Serializable overload, because List itself is
        // not Serializable.
        PlayBackActivity back = Robolectric.buildActivity(PlayBackActivity.class, new android.content.Intent(
                RuntimeEnvironment.getApplication(), PlayBackActivity.class).putExtra("channel_info_list", (java.io.Serializable) channels)).setup().get();
        WorkKit.tapText(back, "开始回放");
        WorkKit.waitFor("the error", () -> toasted("主机无法连接"));
        // After the failed start, the button must read 开始回放 again so the user can retry.
        assertEquals("开始回放", ((TextView) back.findViewById(R.id.play)).getText().toString());
    }

    /** Hikvision playback stopped by 停止回放 plays again from the time shown when 开始回放 is tapped. */
    @Test
    public void hikPlayBackStartsAgainAfterStop() throws Exception {
        BackendStandIn.ensureStarted();
        VideoPlayModel channel = new Gson().fromJson("{\"ipAddress\": \"192.0.2.11\", \"realport\": \"8000\", \"channelNo\": \"1\","
                + " \"userName\": \"admin\", \"uPassWord\": \"hik12345\", \"cameraType\": \"HKNVR\"}", VideoPlayModel.class);
        HikPlayBackActivity back = WorkKit.start(HikPlayBackActivity.class, "model", channel);
        // m_iPlayBackID is private, so it is read by reflection; the value -1 means no playback is
        // running.
        java.lang.reflect.Field playBackIdField = HikPlayBackActivity.class.getDeclaredField("m_iPlayBackID");
        playBackIdField.setAccessible(true);
        WorkKit.waitFor("the playback", () -> playBackId(playBackIdField, back) != -1);
        WorkKit.tap(back, R.id.button_bytime_stop);
        // Checked straight after the tap with no wait, so stopping must reset the id to -1 at
        // once.
        assertEquals(-1, playBackId(playBackIdField, back));
        WorkKit.tap(back, R.id.button_bytime_play);
        WorkKit.waitFor("the playback again", () -> playBackId(playBackIdField, back) != -1);
    }

    /**
     * Turns the checked IllegalAccessException into an AssertionError, so the reader can be called
     * inside waitFor lambdas.
     */
    private static int playBackId(java.lang.reflect.Field playBackIdField, HikPlayBackActivity back) {
        try {
            return playBackIdField.getInt(back);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Opens the monitor with patrol extras (isInspect and IsJianGuan true, industry 1). Seeing the
     * channel's name shows the list has loaded; only then is play tapped.
     */
    private static VideoInfoJianKongActivity patrol(String shop, String channel) {
        VideoInfoJianKongActivity monitor = WorkKit.start(VideoInfoJianKongActivity.class, "KeyId", shop,
                "data", new ShopDetailEntity(), "isInspect", true, "industryType", "1", "IsJianGuan", true);
        WorkKit.waitForText(monitor, channel);
        WorkKit.tap(monitor, R.id.videoInfoUI_realAndPauseBtn);
        return monitor;
    }

    private static boolean toasted(String text) {
        // Scans every toast shown so far in the test.
        for (Toast t : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            // Only toasts with a custom view are matched, by the texts in their view tree; a toast
            // without a view never matches.
            if (t.getView() != null && Screens.texts(t.getView()).contains(text)) {
                return true;
            }
        }
        return false;
    }
}
