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
}
