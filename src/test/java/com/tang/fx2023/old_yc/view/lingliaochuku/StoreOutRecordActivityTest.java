/*
 * Opens the food issue records from the material menu and waits for a seeded unsent record to be
 * listed. It then taps the submit button in that record's row and waits for the record to leave
 * the list.
 */
package com.tang.fx2023.old_yc.view.lingliaochuku;

import android.view.View;

import com.tang.fx2023.R;
import com.tang.fx2023.old_yc.OldYcTests;
import com.tang.fx2023.ui.ScreenKit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StoreOutRecordActivityTest {

    /** Material menu → 出库记录: the unsent food issue is listed and submitted for audit, leaving the unsent list. */
    @Test
    public void submitsAnIssueRecord() throws Exception {
        OldYcTests.loginUnit();
        MaterialStoreActivity menu = Robolectric.buildActivity(MaterialStoreActivity.class).setup().get();
        menu.findViewById(R.id.rel_ckjl).performClick();
        StoreOutRecordActivity records = OldYcTests.next(menu, StoreOutRecordActivity.class);
        OldYcTests.await(() -> ScreenKit.find(records.findViewById(R.id.baseRefreshUI_recyclerView), "LL2026121001") != null);
        // The submit button is searched for inside the parent of the view showing the record
        // number, so the tap hits that row's button and not another row's.
        ScreenKit.tap(ScreenKit.find((View) ScreenKit.find(records.findViewById(R.id.baseRefreshUI_recyclerView),
                "LL2026121001").getParent(), "提交"));
        OldYcTests.await(() -> ScreenKit.find(records.findViewById(R.id.baseRefreshUI_recyclerView), "LL2026121001") == null);
    }
}
