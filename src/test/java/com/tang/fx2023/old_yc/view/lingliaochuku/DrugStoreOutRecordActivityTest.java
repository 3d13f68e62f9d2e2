/*
 * Checks that a drug-store user's material menu leads through its records tile to the issue-record
 * screen, and that this screen lists a seeded unsent issue by its number once loading finishes.
 */
package com.tang.fx2023.old_yc.view.lingliaochuku;

import com.tang.fx2023.R;
import com.tang.fx2023.old_yc.OldYcTests;
import com.tang.fx2023.ui.ScreenKit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DrugStoreOutRecordActivityTest {

    /** Material menu of a drug store → 出库记录: the unsent drug issue is listed under its state. */
    @Test
    public void listsDrugIssues() throws Exception {
        ScreenKit.loginAs("yaodian01");
        MaterialStoreActivity menu = Robolectric.buildActivity(MaterialStoreActivity.class).setup().get();
        menu.findViewById(R.id.rel_ckjl).performClick();
        DrugStoreOutRecordActivity records = OldYcTests.next(menu, DrugStoreOutRecordActivity.class);
        // This polls instead of asserting once, because the list fills only after the backend
        // answers.
        OldYcTests.await(() -> ScreenKit.find(records.findViewById(R.id.baseRefreshUI_recyclerView), "YC2026121001") != null);
    }
}
