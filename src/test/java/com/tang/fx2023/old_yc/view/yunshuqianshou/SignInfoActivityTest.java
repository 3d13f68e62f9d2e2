/*
 * Starts the signed transport detail with a hand-built intent carrying an exit number, table name
 * and transport mode. It waits until both the receiver's name and the vehicle plate, loaded from
 * the backend, appear in the window.
 */
package com.tang.fx2023.old_yc.view.yunshuqianshou;

import android.content.Intent;

import com.tang.fx2023.old_yc.OldYcTests;
import com.tang.fx2023.ui.ScreenKit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SignInfoActivityTest {

    /** Signed transport detail, opened with the extras the trace timeline passes: receiver and carrier come from the store. */
    @Test
    public void showsTheSignedTransport() throws Exception {
        OldYcTests.loginUnit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SignInfoActivity.class)
                .putExtra("ExitNumber", "CK2026121203").putExtra("TableName", "FinishedProductExit")
                .putExtra("signTransportMode", 11);
        SignInfoActivity detail = Robolectric.buildActivity(SignInfoActivity.class, intent).setup().get();
        // Both texts must be found in the same poll; either one alone keeps the wait going.
        OldYcTests.await(() -> ScreenKit.find(detail.getWindow().getDecorView(), "城南学校食堂") != null
                && ScreenKit.find(detail.getWindow().getDecorView(), "皖A12345") != null);
    }
}
