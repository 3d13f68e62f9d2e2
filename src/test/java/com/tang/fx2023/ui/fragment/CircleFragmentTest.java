/*
 * Robolectric tests of the circle tab in the main screen. The first seeds a post by unit01, then
 * as shichang01 follows and likes it from its feed row. It checks each effect through backend
 * queries made with that user's token. It then publishes a photo post through the menu popup, the
 * source dialog and the composer. The second test checks the order of the backend feed alone, and
 * the third checks the header colour and its two image buttons.
 */
package com.tang.fx2023.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.tang.fx2023.R;
import com.tang.fx2023.ui.activity.work.CirclePhotoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendStandIn;

import static com.tang.fx2023.ui.ScreenKit.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CircleFragmentTest {

    /** The circle tab's feed row follows and likes in the store; 发布 → camera → the post composer stores the photo. */
    @Test
    public void feedRowThenPhotoPostFromMenu() {
        // The post is made with unit01's token, so the feed row belongs to a unit that shichang01
        // can follow and like.
        post("InsertOrUpdateDynamicRecord", BackendStandIn.tokenFor("unit01"), "{\"Context\": \"新到一批鲜牛奶\", \"HAddress\": \"合肥市城关区人民路1号\", \"DeptId\": \"1001\"}");
        Activity main = mainAs("shichang01");
        String token = BackendStandIn.tokenFor("shichang01");
        // The camera, audio and storage permissions are granted up front, so the camera option
        // later in the test can proceed without a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // btn_2 switches the main screen to the circle tab.
        tap(main, R.id.btn_2);
        waitForText(main, "新到一批鲜牛奶");
        // Both taps are aimed at the row holding the seeded text, so other rows in the feed cannot
        // take them.
        tapInRow(main, "新到一批鲜牛奶", R.id.flow_btn);
        tapInRow(main, "新到一批鲜牛奶", R.id.dian_zan_number);
        // Each effect is polled with waitFor until the backend reflects it, rather than checked
        // once right after the tap.
        waitFor("followed", () -> post("GetMyAttendedRecordList", token, "{}").toString().contains("城关小厨餐厅"));
        waitFor("liked", () -> post("GetAllDynamicRecordList", token, "{\"Name\": \"鲜牛奶\"}").toString().contains("\"IsLike\":\"1\""));
        // the like also records the look at the post's unit
        waitFor("look recorded", () -> post("GetMyBrowsHistoryAndToMeList", BackendStandIn.tokenFor("unit01"), "{}").toString().contains("shichang01"));

        // The menu opens a popup whose pop_type_1 entry leads to a dialog. idle() is called
        // between the steps so that each popup or dialog is in place before it is read.
        tap(main, R.id.menu_btn);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.pop_type_1).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.camera_ly).performClick();
        idle();
        // The intent returned by handBackPhoto must target CirclePhotoActivity before the composer
        // started next is used.
        Intent camera = handBackPhoto(main, "URIS", new Intent());
        assertEquals(CirclePhotoActivity.class.getName(), camera.getComponent().getClassName());
        Activity issue = next(main);
        type(issue, R.id.circle_et, "市场晨检照片");
        tap(issue, R.id.issue_text);
        waitFor("post published", issue::isFinishing);
        // The query uses shichang01's token with UserId u5. The stored post must hold the typed
        // text and an /upload/ path for the photo.
        String mine = post("GetDynamicRecordList?UserId=u5", token, "{}").toString();
        assertTrue(mine, mine.contains("市场晨检照片") && mine.contains("/upload/"));
    }

    /** The feed lists newest first throughout: a new post, then the seeded ones by their day. */
    @Test
    public void feedNewestFirst() {
        // A fresh post is added just before the feed is read, so it should come first.
        String token = BackendStandIn.tokenFor("kaoshi01");
        post("InsertOrUpdateDynamicRecord", token, "{\"Context\": \"食堂新菜试吃\", \"HAddress\": \"合肥市新城区学府路5号\", \"DeptId\": \"1005\"}");
        String feed = post("GetAllDynamicRecordList?page=1&pageSize=50", token, "{}").toString();
        // Positions in the JSON string stand for list order. With, for example, fresh 120, dec10
        // 900 and dec8 1500, the check passes. A missing post gives -1, which breaks either 0 <=
        // fresh or one of the < comparisons.
        int fresh = feed.indexOf("食堂新菜试吃"), dec10 = feed.indexOf("今日新品卤牛肉上架"), dec8 = feed.indexOf("医用口罩、酒精消毒液到货");
        assertTrue(feed, 0 <= fresh && fresh < dec10 && dec10 < dec8);
    }

    /** The circle tab's header is app-coloured under its white tabs, and its live and menu buttons draw an image. */
    @Test
    public void headerTabsShowOnTheAppColour() {
        Activity main = mainAs("unit01");
        tap(main, R.id.btn_2);
        waitForText(main, "同城");
        // The header background must be a ColorDrawable holding exactly app_color; any other
        // drawable type fails the cast.
        assertEquals(ContextCompat.getColor(main, R.color.app_color),
                ((ColorDrawable) main.findViewById(R.id.head_ly).getBackground()).getColor());
        // Each button must have a drawable, a laid-out width above zero, and be shown up through
        // its parents.
        for (int id : new int[]{R.id.live_btn, R.id.menu_btn}) {
            ImageView button = main.findViewById(id);
            assertTrue(button.getDrawable() != null && button.getWidth() > 0 && button.isShown());
        }
    }
}
