/*
 * Opens the equipment inspection warning screen the way a supervisor's violation page does,
 * passing the pending row itself as DATA together with its EFID. One test sets a new inspection
 * date, submits, and finds the warning on the server's handled list. It then reopens the warning
 * with IS_CHECK true to see the handler shown. The other test refuses the call permission and
 * checks that 去设置 opens this app's details page in system settings.
 */
package com.tang.fx2023.ui.activity.work.yujing;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.view.View;

import com.google.gson.Gson;
import com.tang.fx2023.R;
import com.tang.fx2023.model.work.YuJingEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import static com.tang.fx2023.ui.activity.work.shiantaizhang.LedgerKit.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class JianYanYuJingActivityTest {

    /** A supervisor sets the new inspection date of a pending equipment warning; it moves to the handled ones. */
    @Test
    public void equipmentWarningIsHandled() {
        // The handled record is later expected to carry this login's name, jianguan01, as
        // UserName.
        loginAs("jianguan01");
        // the supervisor's violation page passes the pending row itself (DATA) and its EFID
        YuJingEntity row = new Gson().fromJson(post("GetEquipmentInspectWarningList?DeptId=1003", "jianguan01", "{}")
                .getAsJsonArray("data").get(0), YuJingEntity.class);
        // IS_CHECK false opens the row for handling, while the reopen below passes true to show a
        // handled row.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JianYanYuJingActivity.class)
                .putExtra("FID", row.EFID).putExtra("IS_CHECK", false).putExtra("DATA", row).putExtra("isWeiGui", true);
        // setup().visible() runs the activity through resume and attaches its window, so the taps
        // below reach its views.
        Activity handle = Robolectric.buildActivity(JianYanYuJingActivity.class, intent).setup().visible().get();
        // 客梯1号 is the equipment name of the first pending row for department 1003.
        waitForText(handle, "客梯1号");
        tap(handle, R.id.choose_time_ly);
        // 确定 accepts the date dialog's current choice as the new inspection date.
        tapText(handle, "确定");
        tap(handle, R.id.submit_btn);
        waitFor("the warning to be handled", handle::isFinishing);
        String handled = post("GetEquipmentInspectResolveList?DeptId=1003", "jianguan01", "{}").toString();
        // Passing the list as the message prints it if the check fails. The record must carry EFID
        // e1 and the supervisor's name.
        assertTrue(handled, handled.contains("\"EFID\":\"e1\"") && handled.contains("\"UserName\":\"jianguan01\""));
        // opened again as handled (已整改), it shows its handling: the handler under 处理人
        YuJingEntity done = new Gson().fromJson(post("GetEquipmentInspectResolveList?DeptId=1003", "jianguan01", "{}")
                .getAsJsonArray("data").get(0), YuJingEntity.class);
        // The first handled row is reopened with IS_CHECK true and the same extras as the pending
        // screen.
        Intent again = new Intent(RuntimeEnvironment.getApplication(), JianYanYuJingActivity.class)
                .putExtra("FID", done.EFID).putExtra("IS_CHECK", true).putExtra("DATA", done).putExtra("isWeiGui", true);
        Activity check = Robolectric.buildActivity(JianYanYuJingActivity.class, again).setup().visible().get();
        waitForText(check, "jianguan01");
        // chu_li_parent_ly is the handling section, and it must be visible for a handled row.
        assertEquals(View.VISIBLE, check.findViewById(R.id.chu_li_parent_ly).getVisibility());
    }

    /** The call permission was refused for good: 去设置 opens the app's own settings page, where it can be granted. */
    @Test
    public void refusedCallPermissionLeadsToTheAppSettings() {
        loginAs("jianguan01");
        YuJingEntity row = new Gson().fromJson(post("GetEquipmentInspectWarningList?DeptId=1003", "jianguan01", "{}")
                .getAsJsonArray("data").get(0), YuJingEntity.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JianYanYuJingActivity.class)
                .putExtra("FID", row.EFID).putExtra("IS_CHECK", false).putExtra("DATA", row).putExtra("isWeiGui", true);
        Activity warning = Robolectric.buildActivity(JianYanYuJingActivity.class, intent).setup().visible().get();
        // The test waits for the row's own EquipName, so it does not depend on which row comes
        // first.
        waitForText(warning, row.EquipName);
        tap(warning, R.id.notice_3);
        // Tapping notice_3 asks for a permission. The request is read back so that it can be
        // answered by hand.
        ShadowActivity.PermissionsRequest asked = shadowOf(warning).getLastRequestedPermission();
        // Answering with PERMISSION_DENIED drives the refusal branch, whose dialog offers 去设置.
        warning.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        tapText(warning, "去设置");
        Intent settings = shadowOf(warning).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The data URI must be package: followed by this app's package name, so settings opens the
        // app's own page.
        assertEquals("package:" + warning.getPackageName(), settings.getDataString());
    }
}
