package com.tang.fx2023.old_yc.view.lingliaochuku;

import com.tang.fx2023.R;
import com.tang.fx2023.old_yc.OldYcTests;
import com.tang.fx2023.ui.ScreenKit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StoreOutListActivityTest {

    /** Material menu → 出库 (food unit): the approved purchase's stock is offered with what is left of it. */
    @Test
    public void offersPurchasedStock() throws Exception {
        OldYcTests.loginUnit();
        MaterialStoreActivity menu = Robolectric.buildActivity(MaterialStoreActivity.class).setup().get();
        menu.findViewById(R.id.rel_ck).performClick();
        StoreOutListActivity issue = OldYcTests.next(menu, StoreOutListActivity.class);
        OldYcTests.await(() -> ScreenKit.find(issue.findViewById(R.id.baseRefreshUI_recyclerView), "大白菜") != null);
    }
}
