package com.tang.fx2023.old_yc.view.shengchan;

import com.tang.fx2023.R;
import com.tang.fx2023.old_yc.OldYcTests;
import com.tang.fx2023.ui.ScreenKit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProduceTabActivityTest {

    /** 生产制作 → 预加工: the approved food issue waits there for cleaning; the unsent one does not. */
    @Test
    public void listsIssuedFoodToClean() throws Exception {
        OldYcTests.loginUnit();
        ProduceTabActivity tabs = Robolectric.buildActivity(ProduceTabActivity.class).setup().get();
        OldYcTests.await(() -> ScreenKit.find(tabs.findViewById(R.id.produceCleanListUI_recyclerView), "鸡蛋") != null);
        org.junit.Assert.assertNull(ScreenKit.find(tabs.findViewById(R.id.produceCleanListUI_recyclerView), "大米"));
    }

    /** 生产制作 → 生产制作: the cleaned food is offered for making a finished product. */
    @Test
    public void offersCleanedFoodForProduction() throws Exception {
        OldYcTests.loginUnit();
        ProduceTabActivity tabs = Robolectric.buildActivity(ProduceTabActivity.class).setup().get();
        OldYcTests.await(() -> ScreenKit.find(tabs.findViewById(R.id.baseRefreshUI_recyclerView), "猪肉") != null);
    }

    /** 预加工 of 白糖 with a picked 预加工时间: the cleaning is filed at that time (the make time was sent as CleanTime). */
    @Test
    public void filesThePickedCleaningTime() throws Exception {
        OldYcTests.loginUnit();
        ProduceTabActivity tabs = ScreenKit.start(ProduceTabActivity.class);
        ScreenKit.tapText(tabs, "白糖");
        ScreenKit.tap(tabs, R.id.produceCleanListUI_employerView);
        ScreenKit.idle();
        ScreenKit.tap(ScreenKit.find(org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .getLatestPopupWindow().getContentView(), "张帮厨"));
        // the time picker's answer, as it posts it
        org.greenrobot.eventbus.EventBus.getDefault().post(new com.tang.fx2023.event_bus.MessageEvent(20, "2026-12-16 09:00:00"));
        ScreenKit.tap(tabs, R.id.produceCleanListUI_commitBtn);
        String token = backend.BackendStandIn.tokenFor("unit01");
        ScreenKit.waitFor("the cleaning filed", () -> ScreenKit.post("GetAppOperatingList", token,
                "{\"deptId\":\"1001\"}").toString().contains("LL2026121405"));
        ScreenKit.post("InsertAppFinishedProduct", token, "{\"ProductCode\":\"P1003\",\"FID\":\"CPT9\",\"DeptId\":\"1001\","
                + "\"DetailList\":\"LL2026121405,1\"}");
        String cleaning = ScreenKit.post("GetCleanningListByID", token, "{\"FID\":\"CPT9\"}").toString();
        org.junit.Assert.assertTrue(cleaning, cleaning.contains("\"CleaningTime\":\"2026-12-16 09:00:00\""));
    }
}
