package com.tang.fx2023.ui.activity.work.shiantaizhang.xiaoxi;

import android.app.Activity;

import com.tang.fx2023.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.tang.fx2023.ui.activity.work.shiantaizhang.LedgerKit.*;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DingQiXiaoXiActivityTest {

    /** A periodic cleaning entry (icon never listed) with a photo, the equipment and a signature is stored with the name of its duration. */
    @Test
    public void entryIsRecorded() {
        String device = "洗碗机" + System.nanoTime();
        loginAs("unit01");
        Activity form = start(DingQiXiaoXiActivity.class);
        takePhoto(form, R.id.place_image);
        type(form, R.id.can_ju_et, device);
        sign(form, R.id.tv_sign_content);
        tap(form, R.id.submit_btn);
        waitFor("the entry to be stored", () -> post("GetDeviceCheckRecordList?DeptId=1001&Date=", "unit01", "{}").toString().contains(device));
        assertTrue(post("GetDeviceCheckRecordList?DeptId=1001&Date=", "unit01", "{}").toString().contains("\"dsName\":\"15分钟\""));
    }
}
