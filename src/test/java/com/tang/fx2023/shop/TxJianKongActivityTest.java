package com.tang.fx2023.shop;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.tang.fx2023.R;
import com.tang.fx2023.YCApp;
import com.tang.fx2023.agora.AgVideoCallActivity;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.shop.bean.ShopDetailEntity;
import com.tang.fx2023.ui.Screens;
import com.tang.fx2023.ui.activity.work.WorkKit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import backend.BackendStandIn;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class TxJianKongActivityTest {

    /**
     * A supervisor on a cloud-camera shop (started as the dead JiSong list would): its camera, the shop's people to
     * video-call (the call itself needs Agora and is not placed), and a day's recording under 回放, played with its picture.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void listsCameraCallPeopleAndPlaysBackADay() {
        BackendStandIn.ensureStarted();
        WorkKit.loginAs("jianguan01");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        TxJianKongActivity tx = WorkKit.start(TxJianKongActivity.class, "KeyId", "1003", "data", new ShopDetailEntity(),
                "isInspect", false, "IsCheck", "2", "industryType", "3", "IsJianGuan", false);
        WorkKit.waitForText(tx, "监控列表（1）");
        WorkKit.waitForText(tx, "电梯机房");
        int before = ((ViewGroup) tx.findViewById(R.id.txLiveInfoUI_TXCloudVideoView)).getChildCount();
        // the people to call arrive on their own answer: until then a tap only says there are none
        WorkKit.waitFor("the people to call", () -> {
            Screens.tap(tx.findViewById(R.id.video_ly));
            WorkKit.idle();
            return WorkKit.shows(tx, "tezhong01");
        });
        // calling one asks the video-call service whether the person is online (this user is not logged in to it)
        WorkKit.tapText(tx, "tezhong01");
        WorkKit.idle();
        // 播放 plays the camera's stream in the player view: the video and the stream's picture
        Screens.tap(tx.findViewById(R.id.txLiveInfoUI_realAndPauseBtn));
        WorkKit.waitFor("the stream's picture",
                () -> ((ViewGroup) tx.findViewById(R.id.txLiveInfoUI_TXCloudVideoView)).getChildCount() - before == 2);

        Screens.tap(tx.findViewById(R.id.play_back_btn));
        RtmpPlayBackActivity back = Screens.next(tx, RtmpPlayBackActivity.class);
        Screens.tap(back.findViewById(R.id.playback_date));
        Calendar now = Calendar.getInstance();
        pick(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        WorkKit.tapText(back, "确定");
        WorkKit.waitForText(back, "TX3001-" + new SimpleDateFormat("yyyyMMdd").format(now.getTime()) + "-1000.mp4");
        WorkKit.waitFor("the recording's picture", () -> Screens.showsPicture(back.findViewById(R.id.playBackUI_superPlayerView)));
    }

    /**
     * A supervisor logged in to the video call's messaging (as the login's loginAgoraRtm does) calls a delivery unit's
     * call terminal from its cloud-camera screen: the terminal is online, the invitation reaches it, the call screen
     * opens, and hanging up cancels the invitation and leaves the call screen.
     */
    @Test
    public void videoCallReachesTheTerminalAndHangUpReturns() {
        BackendStandIn.ensureStarted();
        WorkKit.loginAs("jianguan01");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        YCApp.getApplication().getAgWorkerThread().connectToRtmService(AppInfo.getInstance().getUserInfoEntity().userId);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0)); // the ring plays
        TxJianKongActivity tx = WorkKit.start(TxJianKongActivity.class, "KeyId", "1008", "data", new ShopDetailEntity(),
                "isInspect", false, "IsCheck", "2", "industryType", "1", "IsJianGuan", false);
        WorkKit.waitFor("the terminal to call", () -> {
            Screens.tap(tx.findViewById(R.id.video_ly));
            WorkKit.idle();
            return WorkKit.shows(tx, "冷库装车区对讲");
        });
        WorkKit.tapText(tx, "冷库装车区对讲");
        AgVideoCallActivity call = Screens.next(tx, AgVideoCallActivity.class);
        Screens.tap(call.findViewById(R.id.videoCallUI_phoneDownBtn));
        WorkKit.waitFor("the call screen to close", call::isFinishing);
    }

    /** The channel's 在线 chip on a supervisor's cloud-camera screen is pale under its dark text. */
    @Test
    public void channelStateReadsOnItsChip() {
        BackendStandIn.ensureStarted();
        WorkKit.loginAs("jianguan01");
        TxJianKongActivity tx = WorkKit.start(TxJianKongActivity.class, "KeyId", "1003", "data", new ShopDetailEntity(),
                "isInspect", false, "IsCheck", "2", "industryType", "3", "IsJianGuan", false);
        WorkKit.waitForText(tx, "电梯机房");
        TextView state = WorkKit.find(tx.findViewById(R.id.recycler_view), "在线");
        assertTrue("在线 shows", state != null && state.isShown());
        int chip = centre(state.getBackground());
        assertTrue("text and chip differ in lightness", Math.abs(lightness(chip) - lightness(state.getCurrentTextColor())) > 100);
    }

    /** On a phone's screen the camera list lies below the picture, on the screen (no empty container takes its room). */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    public void cameraListShowsBelowThePicture() {
        BackendStandIn.ensureStarted();
        WorkKit.loginAs("jianguan01");
        TxJianKongActivity tx = WorkKit.start(TxJianKongActivity.class, "KeyId", "1008", "data", new ShopDetailEntity(),
                "isInspect", false, "IsCheck", "2", "industryType", "1", "IsJianGuan", false);
        WorkKit.waitForText(tx, "冷库装车区");
        View list = tx.findViewById(R.id.recycler_view);
        int[] at = new int[2];
        list.getLocationInWindow(at);
        assertTrue(list.getHeight() > 0 && at[1] + list.getHeight() <= tx.getWindow().getDecorView().getHeight());
    }

    /** Sets the wheels of the shown date picker, in order. */
    static void pick(int... values) {
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        java.util.List<NumberPicker> wheels = new java.util.ArrayList<>();
        wheels(root, wheels);
        for (int i = 0; i < values.length; i++) {
            wheels.get(i).setValue(values[i]);
        }
    }

    private static void wheels(View v, java.util.List<NumberPicker> out) {
        if (v instanceof NumberPicker) {
            out.add((NumberPicker) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                wheels(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    private static int centre(Drawable d) {
        Bitmap b = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
        d.setBounds(0, 0, 48, 48);
        d.draw(new Canvas(b));
        return b.getPixel(24, 24);
    }

    private static int lightness(int colour) {
        return (Color.red(colour) * 299 + Color.green(colour) * 587 + Color.blue(colour) * 114) / 1000;
    }
}
