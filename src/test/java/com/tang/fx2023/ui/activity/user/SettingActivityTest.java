/*
 * Logs in as a store user, opens settings and waits for the profile's phone number. It then
 * changes the sex through the picker and polls the backend until the saved profile reports it.
 * Last, it triggers the update check and waits for the up-to-date toast.
 */
package com.tang.fx2023.ui.activity.user;

import android.app.Activity;

import com.tang.fx2023.R;
import com.tang.fx2023.ui.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.tang.fx2023.ui.activity.work.shiantaizhang.LedgerKit.*;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    /** Profile from the store, sex changed and kept, version checked against the stand-in's (current). */
    @Test
    public void profileSexAndVersion() {
        loginAs("wangji01");
        Activity settings = start(SettingActivity.class);
        waitForText(settings, "13800000014");
        tap(settings, R.id.sex_ly);
        tapText(settings, "女");
        // Polling the backend rather than the screen shows the choice was persisted, not only
        // displayed.
        waitFor("the sex saved", () -> post("user/userBaseInfo", "wangji01", "{}").toString().contains("\"sex\":\"女\""));
        tap(settings, R.id.update_ly);
        waitFor("the version answer", () -> ShadowToast.getLatestToast() != null
                && Screens.texts(ShadowToast.getLatestToast().getView()).contains("当前已是最新版本了"));
    }
}
