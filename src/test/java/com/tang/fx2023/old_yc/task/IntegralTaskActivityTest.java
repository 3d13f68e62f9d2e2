/*
 * Starts the points screen directly for yaodian01. A tap on the sign label must change it to its
 * signed text, and today's points must then read 1.
 */
package com.tang.fx2023.old_yc.task;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.tang.fx2023.R;
import com.tang.fx2023.old_yc.OldYcTests;
import com.tang.fx2023.ui.ScreenKit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IntegralTaskActivityTest {

    /** Points screen (nothing opens it; started directly): signing in is stored and earns today's point. */
    @Test
    public void signsInForAPoint() throws Exception {
        ScreenKit.loginAs("yaodian01");
        IntegralTaskActivity points = Robolectric.buildActivity(IntegralTaskActivity.class).setup().get();
        TextView sign = points.findViewById(R.id.tv_isSign);
        // The label is polled because its text comes from the server's answer after the screen
        // loads.
        OldYcTests.await(() -> "立即签到".contentEquals(sign.getText()));
        sign.performClick();
        OldYcTests.await(() -> "签到完成".contentEquals(sign.getText()));
        // Today's points are read only after the signed label appears, so the new total has
        // already been set.
        assertEquals("1", ((TextView) points.findViewById(R.id.tv_today_integral)).getText().toString());
    }
}
