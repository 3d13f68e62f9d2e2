/*
 * Renames gaiming01 from the settings screen. The rename screen opened from user_name_ly takes the
 * new name and closes on confirm, and settings then shows the new name.
 */
package com.tang.fx2023.ui.activity.user;

import android.app.Activity;

import com.tang.fx2023.R;
import com.tang.fx2023.ui.ScreenKit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.tang.fx2023.ui.activity.work.shiantaizhang.LedgerKit.*;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ChangeNameActivityTest {

    /** Settings → user name: the new name is stored and the settings screen shows it read back; the login name stays. */
    @Test
    public void renameFromSettings() {
        loginAs("gaiming01");
        Activity settings = start(SettingActivity.class);
        tap(settings, R.id.user_name_ly);
        Activity rename = next(settings);
        type(rename, R.id.name_et, "城关小厨王师傅");
        tap(rename, R.id.affirm_btn);
        waitFor("the rename to close", rename::isFinishing);
        waitForText(settings, "城关小厨王师傅");
        // A fresh login with the old user name and password must still return a token, so the
        // rename changes the shown name and not the login name; it is posted through
        // ScreenKit.post with an empty token.
        assertTrue(ScreenKit.post("user/login", "", "{\"userName\":\"gaiming01\",\"password\":\"123456\"}").toString().contains("\"token\""));
    }
}
