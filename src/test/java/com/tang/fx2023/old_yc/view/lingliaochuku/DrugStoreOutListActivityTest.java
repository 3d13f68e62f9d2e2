package com.tang.fx2023.old_yc.view.lingliaochuku;

import com.tang.fx2023.R;
import com.tang.fx2023.old_yc.OldYcTests;
import com.tang.fx2023.ui.ScreenKit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DrugStoreOutListActivityTest {

    /** Material menu of a drug store (IndustryType 2) → 出库: the unit's drug stock is offered. */
    @Test
    public void offersDrugStock() throws Exception {
        ScreenKit.loginAs("yaodian01");
        MaterialStoreActivity menu = Robolectric.buildActivity(MaterialStoreActivity.class).setup().get();
        menu.findViewById(R.id.rel_ck).performClick();
        DrugStoreOutListActivity issue = OldYcTests.next(menu, DrugStoreOutListActivity.class);
        OldYcTests.await(() -> ScreenKit.find(issue.findViewById(R.id.baseRefreshUI_recyclerView), "阿莫西林胶囊") != null);
    }
}
