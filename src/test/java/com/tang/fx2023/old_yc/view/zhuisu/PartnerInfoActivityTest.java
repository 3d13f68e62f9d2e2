package com.tang.fx2023.old_yc.view.zhuisu;

import android.content.Intent;

import com.tang.fx2023.old_yc.OldYcTests;
import com.tang.fx2023.ui.ScreenKit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PartnerInfoActivityTest {

    /** Partner detail (nothing opens it; started with the FID and deptID its callers would pass): the stored partner shows. */
    @Test
    public void showsTheStoredPartner() throws Exception {
        OldYcTests.loginUnit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PartnerInfoActivity.class)
                .putExtra("FID", "p1").putExtra("deptID", "1001");
        PartnerInfoActivity info = Robolectric.buildActivity(PartnerInfoActivity.class, intent).setup().get();
        OldYcTests.await(() -> ScreenKit.find(info.getWindow().getDecorView(), "城关蔬菜批发部") != null
                && ScreenKit.find(info.getWindow().getDecorView(), "合作中") != null);
    }

    /** 营业执照 opens the photo viewer on the partner's licence (the stand-in sent no path, and the viewer crashed). */
    @Test
    public void opensTheLicence() throws Exception {
        OldYcTests.loginUnit();
        PartnerInfoActivity info = ScreenKit.start(PartnerInfoActivity.class, "FID", "p1", "deptID", "1001");
        ScreenKit.waitForText(info, "城关蔬菜批发部");
        ScreenKit.tap(info, com.tang.fx2023.R.id.partnerInfoUI_license01Layout);
        android.app.Activity viewer = ScreenKit.next(info);
        org.junit.Assert.assertTrue(viewer instanceof com.tang.fx2023.old_yc.view.chengpinxinxi.PhotoViewActivity);
    }
}
