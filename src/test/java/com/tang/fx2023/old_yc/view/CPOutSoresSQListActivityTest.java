/*
 * Opens the outbound request list from the sales menu as unit01. It sends the listed outbound
 * CK2026121001 for audit with that row's button, then waits for the row to leave the list.
 */
package com.tang.fx2023.old_yc.view;

import com.tang.fx2023.R;
import com.tang.fx2023.old_yc.OldYcTests;
import com.tang.fx2023.ui.ScreenKit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CPOutSoresSQListActivityTest {

    /** Sales menu → outbound requests: the unsent outbound is listed, sent for audit and leaves the list. */
    @Test
    public void sendsAnOutboundForAudit() throws Exception {
        OldYcTests.loginUnit();
        SellPathActivity menu = Robolectric.buildActivity(SellPathActivity.class).setup().get();
        menu.findViewById(R.id.rel_cksq).performClick();
        CPOutSoresSQListActivity list = OldYcTests.next(menu, CPOutSoresSQListActivity.class);
        OldYcTests.await(() -> ScreenKit.find(list.findViewById(R.id.rv_stores_list), "出库批号：CK2026121001") != null);
        // The batch text's parent is its row, and searching within that row finds that row's send
        // button rather than another row's.
        ScreenKit.tap(ScreenKit.find((android.view.View) ScreenKit.find(list.findViewById(R.id.rv_stores_list),
                "出库批号：CK2026121001").getParent(), "发送审核"));
        // Polls until the reloaded list no longer holds the batch.
        OldYcTests.await(() -> ScreenKit.find(list.findViewById(R.id.rv_stores_list), "出库批号：CK2026121001") == null);
    }
}
