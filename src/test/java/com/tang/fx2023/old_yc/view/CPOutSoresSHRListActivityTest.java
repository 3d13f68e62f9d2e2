package com.tang.fx2023.old_yc.view;

import static org.junit.Assert.assertTrue;

import com.tang.fx2023.R;
import com.tang.fx2023.old_yc.OldYcTests;
import com.tang.fx2023.ui.ScreenKit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CPOutSoresSHRListActivityTest {

    /** Sales menu → outbound audit: the sent outbound opens and is approved; the stand-in accepts the check. */
    @Test
    public void approvesASentOutbound() throws Exception {
        OldYcTests.loginUnit();
        SellPathActivity menu = Robolectric.buildActivity(SellPathActivity.class).setup().get();
        menu.findViewById(R.id.rel_cksh).performClick();
        CPOutSoresSHRListActivity list = OldYcTests.next(menu, CPOutSoresSHRListActivity.class);
        OldYcTests.await(() -> ScreenKit.find(list.findViewById(R.id.rv_stores_list), "出库批号：CK2026121102") != null);
        ScreenKit.tap(ScreenKit.find(list.findViewById(R.id.rv_stores_list), "出库批号：CK2026121102"));
        CpStoresOutSHRDetailsActivity detail = OldYcTests.next(list, CpStoresOutSHRDetailsActivity.class);
        OldYcTests.await(() -> ScreenKit.find(detail.getWindow().getDecorView(), "卤牛肉：") != null);
        detail.findViewById(R.id.btn_commit).performClick();
        OldYcTests.await(detail::isFinishing);
    }

    /** An audited sale's detail reads its receiver's phone and address and its driver's phone and plate (the driver's phone read the receiver's). */
    @Test
    public void auditedSaleReadsReceiverAndDriver() throws Exception {
        OldYcTests.loginUnit();
        CpStoresOutSHRDetailsActivity1 detail = ScreenKit.start(CpStoresOutSHRDetailsActivity1.class,
                "ExitNumber", "CK2026121203", "TableName", "FinishedProductExit", "status", 2);
        for (String value : new String[]{"城南学校食堂", "0551-2000001", "城南路5号", "钱司机", "13900000021", "皖A12345"}) {
            ScreenKit.waitForText(detail, value);
        }
    }
}
