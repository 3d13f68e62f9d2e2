/*
 * Drives the pharmacist attendance form as yaodian01, with camera, storage and audio permissions
 * granted and the location set through AppInfo. The first test moves the location off the store so
 * the sign-in is refused, then back so that a faked face result signs 钱药师 in. The second test
 * checks that the form's clock runs on Asia/Shanghai time, and that a sign-out is listed under
 * that day and opens from history.
 */
package com.tang.fx2023.ui.activity.work.zhiYaoShiJianGuan;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.tang.fx2023.R;
import com.tang.fx2023.net.AppInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

import static com.tang.fx2023.ui.activity.work.shiantaizhang.LedgerKit.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ZhiYaoShiJianGuanActivityTest {

    /** Far from the store the sign-in is refused; at the store the face photo signs the pharmacist in. */
    @Test
    public void pharmacistSignsInAtTheStore() {
        loginAs("yaodian01");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        // Latitude 31.9 is 0.0788° north of the store's 31.8212, roughly 8.8 km at about 111 km
        // per degree. That puts the phone far from the store.
        AppInfo.getInstance().setLat("31.9");
        AppInfo.getInstance().setLng("117.2212");
        Activity form = start(ZhiYaoShiJianGuanActivity.class);
        waitForText(form, "工作时间：");
        // Opening the form may start activities for a result. Draining them here means the null
        // check below reflects only the tap.
        while (shadowOf(form).getNextStartedActivityForResult() != null) {
            idle();
        }
        tap(form, R.id.place_image);
        // No activity started for a result means the distant sign-in was refused.
        org.junit.Assert.assertNull(shadowOf(form).getNextStartedActivityForResult());
        // Moving back to latitude 31.8212 puts the phone at the store.
        AppInfo.getInstance().setLat("31.8212");
        tap(form, R.id.place_image);
        // The handed-back extras match what the face screen returns on a match: success plus
        // SIGN_ID 2004.
        handBackPhoto(form, "URIS", new Intent().putExtra("FACE_CHECK_SUCCESS", true).putExtra("SIGN_ID", "2004"));
        waitForText(form, "钱药师");
    }

    /**
     * The phone keeps China's time (the build runs it in Asia/Shanghai), so a sign-out is listed under the day the
     * form asks for at any hour, and its day opens from 历史记录.
     */
    @Test
    public void signOutIsListedUnderChinasDay() {
        loginAs("yaodian01");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        AppInfo.getInstance().setLat("31.8212");
        AppInfo.getInstance().setLng("117.2212");
        Activity form = start(ZhiYaoShiJianGuanActivity.class);
        waitForText(form, "工作时间：");
        // The clock text is empty at first, so parsing waits until it is filled.
        waitFor("the form's clock", () -> ((TextView) form.findViewById(R.id.work_time)).getText().length() > 0);
        LocalDateTime clock = LocalDateTime.parse(((TextView) form.findViewById(R.id.work_time)).getText(),
                DateTimeFormatter.ofPattern("yyyy.MM.dd HH:mm:ss"));
        // The clock must be within 5 minutes of Shanghai's current time. A clock on UTC would be
        // 480 minutes off and fail.
        org.junit.Assert.assertTrue("the form's clock " + clock + " is China's time",
                Math.abs(Duration.between(clock, LocalDateTime.now(ZoneId.of("Asia/Shanghai"))).toMinutes()) < 5);
        // Drains any results started on open so that the sign button's own request gets the photo
        // handed back.
        while (shadowOf(form).getNextStartedActivityForResult() != null) {
            idle();
        }
        tap(form, R.id.sign_button);
        handBackPhoto(form, "URIS", new Intent().putExtra("FACE_CHECK_SUCCESS", true).putExtra("SIGN_ID", "2004"));
        // LocalDate.toString gives yyyy-MM-dd, which the rows show before two spaces and the
        // pharmacist's name.
        String day = clock.toLocalDate().toString();
        waitForText(form, day + "  钱药师");
        tap(form, R.id.include_right_text);
        Activity history = next(form);
        // History rows are opened by that day's date, taken from the form's clock rather than the
        // host's.
        tapText(history, day);
        Activity detail = next(history);
        waitForText(detail, day + "  钱药师");
        // The detail must list the record as 签退, a sign-out.
        waitForText(detail, "签退");
    }
}
