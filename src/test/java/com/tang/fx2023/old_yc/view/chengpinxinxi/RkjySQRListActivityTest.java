package com.tang.fx2023.old_yc.view.chengpinxinxi;

import android.content.Intent;
import android.view.View;

import com.tang.fx2023.R;
import com.tang.fx2023.old_yc.OldYcTests;
import com.tang.fx2023.ui.ScreenKit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RkjySQRListActivityTest {

    /** 成品信息 (opened with the unit's deptID, as the production menu does): the product not yet sent is sent for checking. */
    @Test
    public void sendsAProductForChecking() throws Exception {
        OldYcTests.loginUnit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RkjySQRListActivity.class).putExtra("deptID", "1001");
        RkjySQRListActivity list = Robolectric.buildActivity(RkjySQRListActivity.class, intent).setup().get();
        OldYcTests.await(() -> ScreenKit.find(list.findViewById(R.id.rv_stores_list), "名称：凉拌黄瓜") != null);
        ScreenKit.tap(ScreenKit.find((View) ScreenKit.find(list.findViewById(R.id.rv_stores_list), "名称：凉拌黄瓜").getParent(), "发送检验"));
        OldYcTests.await(() -> ScreenKit.find(list.findViewById(R.id.rv_stores_list), "名称：凉拌黄瓜") == null);
    }
}
