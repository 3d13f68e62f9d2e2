package com.tang.fx2023.old_yc.view.zhuisu;

import android.app.Activity;

import com.tang.fx2023.old_yc.OldYcTests;
import com.tang.fx2023.ui.ScreenKit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TraceWarehouseInfoActivityTest {

    /** A purchase line's trace detail shows the line, its supplier's phone and address, and draws its
     * codes (the stand-in gave no QR content, and it crashed). */
    @Test
    public void showsThePurchaseLine() throws Exception {
        OldYcTests.loginUnit();
        Activity info = ScreenKit.start(TraceWarehouseInfoActivity.class, "FID", "pd1");
        ScreenKit.waitForText(info, "高筋面粉");
        ScreenKit.waitForText(info, "城关面粉厂");
        ScreenKit.waitForText(info, "13700000002");
        ScreenKit.waitForText(info, "工业路2号");
    }
}
