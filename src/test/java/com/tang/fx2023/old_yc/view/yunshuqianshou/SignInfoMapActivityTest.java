/*
 * Starts the delivery map screen directly with the extras its opener supplies, including t_status
 * and a transport mode. It waits for the receiver's name to appear once the outbound record loads.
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
public class SignInfoMapActivityTest {

    /** Delivery on the map (TransportFragment opens it; started with its extras): the outbound's receiver shows. */
    @Test
    public void showsTheDeliveryToSign() throws Exception {
        OldYcTests.loginUnit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SignInfoMapActivity.class)
                .putExtra("ExitNumber", "CK2026121203").putExtra("TableName", "FinishedProductExit")
                .putExtra("t_status", "1").putExtra("signTransportMode", 20);
        SignInfoMapActivity map = Robolectric.buildActivity(SignInfoMapActivity.class, intent).setup().get();
        // Searching the decor view covers the whole window, so the check does not depend on which
        // view holds the name.
        OldYcTests.await(() -> ScreenKit.find(map.getWindow().getDecorView(), "城南学校食堂") != null);
    }
}
